/*
 * valueBoolJ returns true for any double, float and int passed.
 */
package ad.callback;

public final class StubValuesM {
    public static boolean valueBoolJ(double p0, float p1, int p2) {
        return true;
    }
}
