/*
 * Timing and sample helpers. Both calculators return fixed constants whatever their arguments, and
 * both record methods have empty bodies.
 */
package app.ads9;

public final class AdTimingUtils {
    public static double calculateDelayRatio(int attempts, int window) {
        return 0.6940442392854964;
    }

    public static void recordSample(double value, int count, float splashHeight) {
    }

    public static long getTimeoutMillis(int delayMs) {
        return -791395634352856891L;
    }

    public static void recordTiming(long time, int width, double ratio) {
    }
}
