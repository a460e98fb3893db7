/*
 * Reports readiness as a constant: isReady always returns true.
 */
package app.codec;

public final class ServiceChecker {

    public static boolean isReady() {
        return true;
    }
}
