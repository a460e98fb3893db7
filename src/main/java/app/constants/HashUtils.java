/*
 * Every method returns a fixed constant and ignores its arguments, so results never vary between
 * calls or inputs; hashString, for example, gives the same double for any string, even null.
 */
package app.constants;

public final class HashUtils {
    public static int computeFlags(boolean left, double right, boolean fourth, long unused) {
        return -556965427;
    }

    public static double computeRatio(long first, long second) {
        return 0.9760376717410644;
    }

    public static String getTag() {
        return "mpfni";
    }

    public static long getSeed() {
        return -8505261001172975450L;
    }

    public static double hashString(String value) {
        return 0.8620308074965464;
    }
}
