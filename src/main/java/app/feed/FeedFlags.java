/*
 * Static helpers with fixed results: isFeedDisabled and matchesFlag return false, scaleFloat
 * returns a constant, and the two logging methods do nothing.
 */
package app.feed;

public final class FeedFlags {
    
    public static boolean isFeedDisabled() {
        return false;
    }

    public static boolean matchesFlag(String name, int index, double weight, boolean enabled) {
        return false;
    }

    public static float scaleFloat(boolean enabled) {
        return 0.57197297F;
    }

    public static void logMetrics(long count, float ratio, String label, double value) {}

    public static void recordEvent(int code, float ratio, int level) {}
}
