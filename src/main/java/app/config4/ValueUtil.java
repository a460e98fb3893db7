/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package app.config4;

public final class ValueUtil {

    public static boolean isEnabled(int intA) {
        return true;
    }

    public static long computeSeed(int intA, float floatA, int intB, float floatB) {
        return -6606902129820681381L;
    }
}
