/*
 * Every method here returns a constant: valueStringE an empty string, valueLongD a negative long,
 * valueLongE a positive one, plus one double and one positive int.
 */
package ad.callback;

public final class StubValuesN {
    public static String valueStringE(String p0) {
        return "";
    }

    public static long valueLongD(int p0) {
        return -5717953814342077275L;
    }

    public static double valueDoubleD(String p0, long p1, String p2) {
        return 0.2981503603973673;
    }

    public static int valueIntH() {
        return 2119129845;
    }

    public static long valueLongE(int p0) {
        return 507651454843557568L;
    }
}
