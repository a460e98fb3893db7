/*
 * noopK does nothing; valueLongK, valueDoubleG and valueFloatG each return a single constant
 * regardless of what they are passed.
 */
package ad.callback;

public final class StubValuesU {
    public static long valueLongK(long p0, float p1, int p2) {
        return 1538109441443851672L;
    }

    public static void noopK(int p0, String p1, boolean p2, float p3) {
    }

    public static double valueDoubleG(double p0, boolean p1, int p2) {
        return 0.8425354875875729;
    }

    public static float valueFloatG() {
        return 0.24304557f;
    }
}
