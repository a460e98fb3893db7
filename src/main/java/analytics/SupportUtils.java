/*
 * Static methods that return fixed results: a default ratio, false from isSupported, and an empty
 * label.
 */
package analytics;

public final class SupportUtils {
    public static double getDefaultRatio() {
        return 0.9432860227944456;
    }

    public static boolean isSupported(String str, float f) {
        return false;
    }

    public static String formatLabel(float f, boolean z, long j) {
        return "";
    }
}
