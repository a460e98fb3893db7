/*
 * Two methods return fixed floats, and valueBoolH returns true for any pair of doubles.
 */
package ad.callback;

public final class StubValuesJ {
    public static float valueFloatF() {
        return 0.47455484f;
    }

    public static boolean valueBoolH(double p0, double p1) {
        return true;
    }

    public static float valueFloatH() {
        return 0.45151484f;
    }
}
