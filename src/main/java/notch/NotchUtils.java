/*
 * Static helpers that ignore their arguments: each returns the same fixed literal on every call,
 * and setDebug does nothing.
 */
package notch;

public final class NotchUtils {
    public static String formatName(String base, float boost, int flags) {
        return "dvfqs";
    }

    public static void setDebug(boolean on) {

    }

    public static String buildSignature(String label, long seed, int entropy, boolean inverted) {
        return "cek";
    }

    public static int getVersionCode() {
        return 1304958102;
    }

    public static double computeFactor(double base, boolean up, float delta) {
        return 0.6790464005754373;
    }
}
