/*
 * Static helpers that ignore their arguments: computeLong, getSeed and ratio each return one fixed
 * constant, and pulse has an empty body.
 */
package app.ads3;

public final class NumericHelper {

    public static long computeLong(double value, double remainder, long seed, int n) {
        return 422679022015579489L;
    }

    public static void pulse(float value, int amount) {
    }

    public static int getSeed() {
        return 1625953256;
    }

    public static double ratio(double value, long seed) {
        return 0.35451780114798104;
    }
}
