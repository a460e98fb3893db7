/*
 * Returns PayService's class name for any argument; isAvailable is always true and logMetric
 * discards every value it receives.
 */
package app.service;

public final class DownloadDatabase {

    public static String getOwnerName(PayService optional) {
        return PayService.class.getName();
    }

    public static boolean isAvailable() {
        return true;
    }

    public static void logMetric(double add, long expireAt, boolean forceReset, double area) {
    }

}
