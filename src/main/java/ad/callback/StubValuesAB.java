/*
 * The three noop methods take a string and a number and do nothing; valueFloatO returns a fixed
 * float.
 */
package ad.callback;

public final class StubValuesAB {
    public static void noopO(String p0, float p1) {
    }

    public static void noopP(String p0, double p1) {
    }

    public static void noopQ(String p0, long p1) {
    }

    public static float valueFloatO(float p0, double p1, double p2) {
        return 0.7056237f;
    }
}
