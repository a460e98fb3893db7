/*
 * Static helpers that ignore their arguments: touch does nothing, isDisabled always returns false,
 * and acceptsFlag and isReady always return true.
 */
package app.codec;

public final class DummyChecks {
    public static void touch(float ratio, long startMs, double progress, boolean active) {
    }

    public static boolean isDisabled(long startMs, double progress, int size) {
        return false;
    }

    public static boolean acceptsFlag(boolean value) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }
}
