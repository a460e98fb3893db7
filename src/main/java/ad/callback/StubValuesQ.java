/*
 * noopI and noopJ do nothing; valueLongF returns a negative long and valueBoolL returns false,
 * whatever the inputs.
 */
package ad.callback;

public final class StubValuesQ {
    public static void noopI(int p0) {
    }

    public static long valueLongF(long p0, long p1) {
        return -2641691404253035186L;
    }

    public static boolean valueBoolL() {
        return false;
    }

    public static void noopJ(boolean p0) {
    }
}
