/*
 * Static accessors that each return a fixed constant and ignore every argument; isActive always
 * reports false.
 */
package app.metrics;

public class Metrics {
    public static float scaleFactor(String category, int threshold, long timestamp) {
        return 0.06567252F;
    }

    public static boolean isActive(long timestamp) {
        return false;
    }

    public static double defaultWeight() {
        return 0.39400261500585687;
    }

    public static double baseRate() {
        return 0.6863681136447046;
    }
}
