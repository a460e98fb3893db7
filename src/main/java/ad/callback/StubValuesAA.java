/*
 * valueStringL returns an empty string, and valueFloatN returns a fixed float.
 */
package ad.callback;

public final class StubValuesAA {
    public static String valueStringL() {
        return "";
    }

    public static float valueFloatN(boolean p0, int p1, boolean p2) {
        return 0.23762971f;
    }
}
