/*
 * Static methods that ignore their arguments: one returns an empty string, one a fixed double, one
 * always true, and the two report methods have empty bodies.
 */
package app.util5;

public final class Telemetry {
    public static String formatToken(long timestamp, long duration, int processId, float cpuUsage) {
        return "";
    }

    public static double computeRatio(String timestamp, long intervalTime, float crashRatio) {
      return 0.9849822109657835;
    }

    public static boolean isValidSample(float sampleRatio, String timestamp, double randomValue) {
      return true;
    }

    public static void reportSample(int sampleId, float value) {
    }

    public static void reportMetric(long timestamp, double ratio, float randomValue, int error) {
    }
}
