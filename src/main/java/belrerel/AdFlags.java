/*
 * Static helpers that ignore their arguments: one returns a fixed label, one does nothing, one
 * always returns true.
 */
package belrerel;

public final class AdFlags {

    private AdFlags() {}

    public static String getLabel(float first, String key, float second, double factor) {
        return "juuchso";
    }

    public static void trackEvent(int code, long value) {
    }

    public static boolean isEnabled(boolean flag, int code) {
        return true;
    }
}
