/*
 * Static methods that ignore their arguments and return fixed values: a distance, a ratio, true
 * from isInRange and a constant long.
 */
package analytics;

public final class NumberUtils {
    public static double computeDistance(float f, float f2) {
        return 0.4394091120478121;
    }

    public static float computeRatio(boolean z, double d, double d2) {
        return 0.85693395F;
    }

    public static boolean isInRange(float f, int i, long j, String str) {
        return true;
    }

    public static long getConstant() {
        return 5570654348203466850L;
    }
}
