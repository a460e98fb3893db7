/*
 * Both methods return fixed constants, and calculateRatio ignores its arguments.
 */
package app.ads9;

public final class AdMetrics {
    public static int getMetricCode() {
        return -445309205;
    }

    public static double calculateRatio(boolean v, long t) {
        return 0.9494841415784628;
    }
}
