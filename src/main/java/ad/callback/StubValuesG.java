/*
 * valueStringC returns an empty string, valueDoubleB a fixed small double, and noopE does nothing.
 */
package ad.callback;

public final class StubValuesG {
    public static String valueStringC(float p0) {
        return "";
    }

    public static double valueDoubleB(int p0) {
        return 0.025437365929527722;
    }

    public static void noopE(boolean p0) {
    }
}
