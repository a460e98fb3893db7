package ad.callback;

/**
 * Callback passed to AdSdkInitializer.initWithReward / setRewardCallback.
 */
public interface RewardCallback {

    void onRewardResult(String adData);

    void onRewardClosed();
}
