/*
 * valueLongG and valueLongI return positive longs, valueBoolM returns true and valueIntJ a
 * negative int; no argument changes any result.
 */
package ad.callback;

public final class StubValuesR {
    public static long valueLongG(long p0) {
        return 2891871513917796864L;
    }

    public static boolean valueBoolM(long p0, float p1, boolean p2, long p3) {
        return true;
    }

    public static int valueIntJ(float p0, boolean p1, String p2) {
        return -788514256;
    }

    public static long valueLongI() {
        return 6245802439460084212L;
    }
}
