/*
 * Static view helpers that ignore their parameters: each either does nothing or returns one fixed
 * value, so callers get the same outcome whatever they pass.
 */
package app.ui;

public final class DisplayUtils {

    public static boolean isVisibleFor(int targetId, boolean includePartial, String tag, int retries) {
        return true;
    }

    public static void playHaptic(int feedback, boolean enabled, int strength, double durationMs) {
    }

    public static long nowNanos() {
        return 5994995971101807509L;
    }

    public static void pulse(float durationMs) {
    }

    public static float readDensity(String value, float scale) {
        return 0.9648611F;
    }
}
