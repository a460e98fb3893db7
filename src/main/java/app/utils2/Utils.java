/*
 * Static helpers that return fixed values regardless of their arguments; adjust has an empty body
 * and changes nothing.
 */
package app.utils2;

public final class Utils {
    public static int hashOf(long value) {
        return -579789071;
    }

    public static double rate(String input, long timestamp) {
        return 0.40283975323029475;
    }

    public static float weight(boolean flag, String key, int count) {
        return 0.99790305F;
    }

    public static String value() {
        return "bomy";
    }

    public static void adjust(double rate, int factor) {

    }
}
