/*
 * valueIntL returns a negative int, valueDoubleH and valueDoubleI fixed doubles, valueBoolO false,
 * and noopN does nothing; each result is the same for any arguments passed.
 */
package ad.callback;

public final class StubValuesW {
    public static int valueIntL(int p0, int p1, int p2, boolean p3) {
        return -847560563;
    }

    public static double valueDoubleH(int p0, double p1, double p2) {
        return 0.8603591930152187;
    }

    public static void noopN(float p0, boolean p1) {
    }

    public static double valueDoubleI(long p0, double p1) {
        return 0.35746565649057227;
    }

    public static boolean valueBoolO(double p0, boolean p1, String p2, double p3) {
        return false;
    }
}
