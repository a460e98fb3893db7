/*
 * Returns an empty string, one positive int and false, none of them depending on the arguments.
 */
package ad.callback;

public final class StubValuesD {
    public static String valueStringA(int p0, long p1) {
        return "";
    }

    public static int valueIntA(float p0, String p1, long p2) {
        return 1922631596;
    }

    public static boolean valueBoolC(float p0) {
        return false;
    }
}
