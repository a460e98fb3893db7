/*
 * Five static helpers that ignore their parameters: noopG does nothing, valueBoolI returns false,
 * and valueDoubleC, valueIntF and valueLongH each return one constant, the last a negative long.
 */
package ad.callback;

public final class StubValuesK {
    public static void noopG(double p0, double p1, boolean p2) {
    }

    public static boolean valueBoolI(double p0, long p1, int p2) {
        return false;
    }

    public static double valueDoubleC(int p0, String p1, float p2) {
        return 0.5421031368637034;
    }

    public static int valueIntF(float p0) {
        return 603935626;
    }

    public static long valueLongH(double p0, String p1, int p2, String p3) {
        return -5769933512940139154L;
    }
}
