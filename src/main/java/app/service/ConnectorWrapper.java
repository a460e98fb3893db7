/*
 * Holds one static method that returns the same fixed integer on every call.
 */
package app.service;

public final class ConnectorWrapper {

    public static int getCode() {
        return 610693096;
    }

}
