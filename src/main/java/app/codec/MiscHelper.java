/*
 * Each method ignores its arguments and either returns a fixed literal or does nothing, so every
 * call gives the same result.
 */
package app.codec;

public final class MiscHelper {

    public static long getSeed(float input) {
        return -2253379140742633311L;
    }

    public static void logEvent(int input1, String input2, long input3) {
    }

    public static int getCode() {
        return -1178679835;
    }

    public static float getWeight(float input1, String input2, boolean input3, String input4) {
        return 0.8469805f;
    }
}
