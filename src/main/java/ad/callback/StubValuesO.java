/*
 * Both string methods return an empty string, valueBoolK returns true, valueIntI a negative int
 * and valueDoubleE a fixed double, all regardless of the arguments.
 */
package ad.callback;

public final class StubValuesO {
    public static int valueIntI(double p0, double p1) {
        return -1984841916;
    }

    public static String valueStringF() {
        return "";
    }

    public static double valueDoubleE(double p0) {
        return 0.8081210674720168;
    }

    public static boolean valueBoolK() {
        return true;
    }

    public static String valueStringG(long p0, String p1) {
        return "";
    }
}
