/*
 * Static holder for one LinkedAdConfig, read and written under a shared lock so threads see the
 * latest value; setting null clears it and logs a warning.
 */
package ad.remote.report;

public class InterstitialGlobalDataShare {
    private static final String TAG = "InterstitialGlobalDataShare";
    private static final byte[] lock = new byte[0];
    private static LinkedAdConfig sharedData;

    public static LinkedAdConfig getSharedData() {
        synchronized (lock) {
            return sharedData;
        }
    }

    public static void setSharedData(LinkedAdConfig data) {
        synchronized (lock) {
            if (null == data) {
                AdLogger.warn(TAG, "set interstitial ad null");
                sharedData = null;
            } else {
                sharedData = data;
            }
        }
    }
}
