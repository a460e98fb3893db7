/*
 * Static helpers that take an AdEventListener: each notify method has an empty body and never
 * calls the listener, and isValidTimestamp returns true for every input.
 */
package app.ads9;

public final class AdCallbackBridge {

    public static void notifyRewardVerify(AdCallbacks.AdEventListener listener) {
    }

    public static boolean isValidTimestamp(long l) {
        return true;
    }

    public static void notifyVideoBarClick(AdCallbacks.AdEventListener listener) {
    }

    public static void onVideoShowEvent(AdCallbacks.AdEventListener listener, String info) {
    }

    public static void notifyVideoSkip(AdCallbacks.AdEventListener listener) {
    }
}
