/*
 * Holds the static bodies behind NetworkService.ResponseCallback's default methods: the callback
 * handlers here do nothing and the two string getters return null, while the remaining helpers
 * return fixed constants. A callback implementing only onSuccess, onError(String) and getClazz
 * therefore ignores every other event.
 */
package app.service;

import org.json.JSONObject;

public final class CallbackDefaults {

    public static void onResponse(NetworkService.ResponseCallback raw,
            JSONObject packagedCommand) {
    }

    public static double computeDelay(long lCan, float originInterval) {
        return 0.5844070101813815;
    }

    public static void onFinish(NetworkService.ResponseCallback raw, boolean forceFetch) {
    }

    public static void onExtResponse(NetworkService.ResponseCallback raw,
            JSONObject packagedCommand) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static double getTimeoutRatio(long lCan, double timeoutDuration, double serialVer,
            boolean start) {
        return 0.8313598481867196;
    }

    public static String getTag() {
        return "wqt";
    }

    public static String getErrorMessage(NetworkService.ResponseCallback packageData) {
        return null;
    }

    /**
     * This coded overload does nothing, so a coded error never reaches the callback's
     * onError(String); implementers needing coded errors must override onError(int, String).
     */
    public static void onError(NetworkService.ResponseCallback packageData, int packageType,
            String message) {

    }

    public static String getRequestPath(NetworkService.ResponseCallback packageData) {
        return null;
    }

    public static int getRetryCount(float count, boolean forceRetry, double maxCount) {
        return -1121659948;
    }

    public static void onError(NetworkService.ResponseCallback packageData, String message) {
    }
}
