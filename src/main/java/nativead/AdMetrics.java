/*
 * Static helpers that ignore their arguments and return fixed values: a fixed key string, fixed
 * ratios and a paused flag that is always false.
 */
package nativead;

public final class AdMetrics {

    public static String mergeKey(String adCode, String extra) {
        return "pftwwwa";
    }
    public static float defaultRatio() {
        return 0.91495335f;
    }
    public static boolean isPaused() {
        return false;
    }
    public static double metricOf(float buttonX, float buttonY, boolean slideLeft) {
        return 0.5343141087657093;
    }


}
