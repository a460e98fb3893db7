/*
 * Each method returns a constant, namely a float, a positive long and a positive int, and ignores
 * its parameters.
 */
package ad.callback;

public final class StubValuesI {
    public static float valueFloatE() {
        return 0.62297547f;
    }

    public static long valueLongB(long p0) {
        return 7338969344579478565L;
    }

    public static int valueIntE(boolean p0, int p1, float p2) {
        return 1540180508;
    }
}
