/*
 * Static helpers that ignore their arguments and return fixed values: isEnabled always returns
 * true, and the others return constant numbers.
 */
package analytics;

public final class ValueHelper {
    public static boolean isEnabled() {
        return true;
    }

    public static float computeRatio(double base, float offset) {
        return 0.5199481F;
    }

    public static long getSeedValue(int depth) {
        return -8778752031750812762L;
    }

    public static long scaleValue(int depth, long i) {
        return 1579576876807427079L;
    }
}
