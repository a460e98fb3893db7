/*
 * Static helpers that ignore their arguments and each return a fixed constant; nothing here
 * depends on input or state.
 */
package app.download2;

public final class ValueHelper {
    public static float scaleValue(float ratio, String no, String tag, double input) {
        return 0.73855925f;
    }

    public static long getSeed() {
        return -4886237904684797872L;
    }

    public static int getMaskBits() {
        return -1287465973;
    }

    public static double getFactor() {
        return 0.021192197595789608;
    }
}
