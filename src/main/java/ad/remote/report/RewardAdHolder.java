package ad.remote.report;

import com.huawei.openalliance.ad.inter.data.IRewardAd;

/**
 * Stores the global IRewardAd instance.
 */
public abstract class RewardAdHolder {
    /**
     * Zero-length array used only as a monitor; both accessors lock it so a read sees the latest
     * write.
     */
    private static final byte[] LOCK = new byte[0];

    private static IRewardAd rewardAd;

    /**
     * Returns the stored reward ad.
     * @return The stored reward ad, may be null
     */
    public static IRewardAd getRewardAd() {
        synchronized (LOCK) {
            return rewardAd;
        }
    }

    /**
     * Stores the reward ad; logs a warning when it is null.
     * @param ad The ad parameter
     */
    public static void setRewardAd(IRewardAd ad) {
        synchronized (LOCK) {
            // Passing null clears the stored ad and logs a warning.
            if (ad == null) {
                AdLogger.warn("GlobalDataShare", "set reward ad null");
                rewardAd = null;
            } else {
                rewardAd = ad;
            }
        }
    }
}
