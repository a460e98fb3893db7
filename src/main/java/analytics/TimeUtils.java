/*
 * Static methods that ignore their arguments and return fixed results: a negative timestamp, two
 * doubles and an empty formatted time.
 */
package analytics;

public final class TimeUtils {
    public static long getTimestamp(double d) {
        return -18660935441093621L;
    }

    public static double computeAverage(long j, String str, int i) {
        return 0.4955323084129071;
    }

    public static double computeFactor(float f) {
        return 0.07143251833218711;
    }

    public static String formatTime(double a, int b, long c, long d) {
        return "";
    }
}
