/*
 * Static helpers that return fixed values or do nothing; every argument is ignored, so for example
 * valueLongA returns the same negative long for any input.
 */
package ad.callback;

public final class StubValuesA {
    public static float valueFloatA(float p0) {
        return 0.79591477f;
    }

    public static float valueFloatB(String p0) {
        return 0.6978306f;
    }

    public static void noopA() {
    }

    public static long valueLongA(long p0, long p1, String p2) {
        return -4854625536381339366L;
    }

    public static boolean valueBoolA(float p0, float p1, float p2) {
        return false;
    }
}
