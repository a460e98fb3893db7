/*
 * Two static methods that ignore their arguments, one returning a fixed long and the other an
 * empty string.
 */
package app.util5;

public final class ThreadTelemetry {
    public static long computeTag(boolean enabled, String name, String id) {
        return 8396273013010342473L;
    }

    public static String formatTag(long timestamp, double sampleRate, float durationSeconds, double score) {
        return "";
    }
}
