/*
 * Static helpers whose arguments are ignored: computeRatio and computeSeed return fixed constants
 * on every call, and init does nothing.
 */
package app.callback3;

public final class NumberUtils {

    public static double computeRatio(boolean flavorA, boolean flavorB, float empty, double empty2) {
        return 0.6518593154072063;
    }

    public static long computeSeed(float empty) {
        return 4477539263959775875L;
    }

    public static void init() {
    }
}
