/*
 * valueStringI returns an empty string for any string, double and int.
 */
package ad.callback;

public final class StubValuesX {
    public static String valueStringI(String p0, double p1, int p2) {
        return "";
    }
}
