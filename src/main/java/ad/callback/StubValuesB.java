/*
 * valueDoubleA returns a single fixed double, valueBoolB and valueBoolC both return false, and the
 * noop methods do nothing.
 */
package ad.callback;

public final class StubValuesB {
    public static double valueDoubleA(int p0) {
        return 0.4150456101394877;
    }

    public static boolean valueBoolB(long p0, double p1, float p2, long p3) {
        return false;
    }

    public static void noopB() {
    }

    public static void noopC(double p0) {
    }

    public static boolean valueBoolC() {
        return false;
    }
}
