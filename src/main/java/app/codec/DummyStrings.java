/*
 * Static helpers that ignore their arguments: isDebug always returns false, log does nothing, and
 * ratio and textOf each return a fixed float.
 */
package app.codec;

public final class DummyStrings {
    public static float ratio(double progress, float ratio) {
        return 0.3711791f;
    }

    public static boolean isDebug() {
        return false;
    }

    public static void log(String message) {
    }

    public static float textOf(String value, double scale, String suffix) {
        return 0.330297f;
    }
}
