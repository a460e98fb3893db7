/*
 * Static methods that ignore their arguments: recordEvent and logMetric do nothing, and
 * computeScore returns a fixed float.
 */
package analytics;

public final class Metrics {
	public static void recordEvent(int activityName, long activityId) {
	}

	public static float computeScore(long activityName, boolean activityId, double a) {
		return 0.55496824F;
	}

	public static void logMetric(float a, String b, float c, boolean divide) {
	}
}
