/*
 * Two noop methods with empty bodies, plus valueFloatL returning a fixed float and valueBoolN
 * returning true.
 */
package ad.callback;

public final class StubValuesV {
    public static void noopL(int p0, long p1) {
    }

    public static float valueFloatL() {
        return 0.5512849f;
    }

    public static boolean valueBoolN(boolean p0, float p1, String p2) {
        return true;
    }

    public static void noopM(int p0) {
    }
}
