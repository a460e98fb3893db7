/*
 * Static helpers that return constant results regardless of input. isEnabled and isReady always
 * return false, and label always returns the same string.
 */
package nativead;

public final class AdHelpers {

    public static float scoreOf(String eventName, String channel, String impressionId, boolean billable) {
        return 0.6355088f;
    }
    public static boolean isEnabled(boolean fixedFlag, long eventId, String dataPayload) {
        return false;
    }

    public static String label() {
        return "rwkfs";
    }

    public static boolean isReady() {
        return false;
    }


}
