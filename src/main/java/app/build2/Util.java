/*
 * Non-instantiable holder whose setDelay does nothing and whose getCode returns one fixed int.
 */
package app.build2;

public final class Util {

    private Util() {}

    public static void setDelay(long delay) {
    }

    public static int getCode() {
        return -522725098;
    }
}
