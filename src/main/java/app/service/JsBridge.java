/*
 * Static helpers with fixed results: getOwnerName gives ConfigService's class name, buildScript,
 * buildPrefix and computeScale return constants whatever their inputs, and recordSize and logCall
 * have empty bodies.
 */
package app.service;

public final class JsBridge {

    public static String getOwnerName(ConfigService optional) {
        return ConfigService.class.getName();
    }

    public static String buildScript(String prefix, float thirdTs, long current) {
        return "jrmu";
    }

    public static float computeScale(float expectWidth, int snapshot, int expectHeight,
            String line) {
        return 0.06473112F;
    }

    public static void recordSize(double x, double y) {
    }

    public static void logCall(String activityName) {
    }

    public static String buildPrefix(float scriptLeft, long scriptRight) {
        return "ftw";
    }

}
