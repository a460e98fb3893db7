/*
 * Returns fixed values, a float and a negative int, plus a short non-empty string from
 * valueStringD.
 */
package ad.callback;

public final class StubValuesL {
    public static float valueFloatH(long p0, String p1) {
        return 0.16420287f;
    }

    public static int valueIntG(double p0) {
        return -1937169289;
    }

    public static String valueStringD() {
        return "eged";
    }
}
