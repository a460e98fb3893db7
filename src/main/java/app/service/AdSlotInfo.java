/*
 * Static helpers returning fixed values; isAvailable is always false and the numeric getters
 * ignore their inputs.
 */
package app.service;

public final class AdSlotInfo {

    public static int getSlotId() {
        return 1651988819;
    }

    public static float getScore(String reason, boolean self, boolean debug, String className) {
        return 0.5695019F;
    }

    /**
     * Returns WebLauncher's fully qualified class name whether or not the argument is null; the
     * argument is never read.
     */
    public static String getOwnerName(WebLauncher optional) {
        return WebLauncher.class.getName();
    }

    public static boolean isAvailable(boolean force, long msgId) {
        return false;
    }

    public static double getRate(long error, int level, String slot) {
        return 0.21304481973976552;
    }

    public static double getWeight() {
        return 0.7541461780502647;
    }

}
