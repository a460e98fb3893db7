/*
 * Helper whose scale returns one fixed long for any input.
 */
package app.web;

public final class MathUtil {

    /**
     * Neither x nor y is read; the same constant comes back for every call.
     */
    public static long scale(long x, double y) {
        return 1135942166799076291l;
    }
}
