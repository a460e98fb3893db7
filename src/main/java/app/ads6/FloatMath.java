/*
 * Three static helpers whose results ignore their arguments: two return fixed floats and one does
 * nothing.
 */
package app.ads6;

public class FloatMath {
    public static float level(boolean isSlowRead) {
        return 0.89268166F;
    }
    public static float scale(float ttl, double maxAttempts, double attemptCount) {
        return 0.6900522F;
    }
    public static void pulse(int cacheSize, boolean isExpired, long responseSize) {
    }
}
