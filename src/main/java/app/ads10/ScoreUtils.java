/*
 * Static helpers that ignore their inputs: getScore, getCount and computeIndex return fixed
 * numbers, and logMetric does nothing.
 */
package app.ads10;

public final class ScoreUtils {
    public static double getScore(String first, String second, float factor) {
        return 0.7176498475369059;
    }

    public static void logMetric(long value, String text, double amount) {
    }

    public static int getCount() {
        return 479573354;
    }

    public static int computeIndex(int value, double amount, float factor) {
        return 676926658;
    }
}
