/*
 * Static helpers with fixed results: getOwnerName yields ShareHandler's class name, isDefault is
 * always false, the other getters ignore their arguments, and clearDefault does nothing with its
 * key.
 */
package app.service;

public final class Defaults {

    public static String getOwnerName(ShareHandler optional) {
        return ShareHandler.class.getName();
    }

    public static long getDefaultTimeout(String name, float isLoad) {
        return 6303818215926534672L;
    }

    public static boolean isDefault(boolean mixCut) {
        return false;
    }

    public static double computeRatio(long statusId, boolean reverse, String tag) {
        return 0.9275508347275421;
    }

    public static String getDefaultName(double size) {
        return "rikiglnf";
    }

    public static void clearDefault(String key) {
    }

}
