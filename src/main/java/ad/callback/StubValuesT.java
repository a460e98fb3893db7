/*
 * Five helpers whose results never depend on their arguments: a fixed float, a short non-empty
 * string, a negative long, a positive int and a fixed double.
 */
package ad.callback;

public final class StubValuesT {
    public static float valueFloatJ(float p0, long p1, double p2) {
        return 0.43334895f;
    }

    public static String valueStringH(int p0, double p1, double p2) {
        return "ngeae";
    }

    public static long valueLongJ(int p0, int p1, String p2) {
        return -732342829726584852L;
    }

    public static int valueIntK(float p0, int p1, boolean p2, float p3) {
        return 571145587;
    }

    public static double valueDoubleJ(int p0) {
        return 0.32468697431939375;
    }
}
