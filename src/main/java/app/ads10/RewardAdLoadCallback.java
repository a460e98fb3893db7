/*
 * Reports a reward ad load as either an error code and message, or the loaded ad.
 */
package app.ads10;

import com.bytedance.msdk.api.reward.TTRewardAd;

public interface RewardAdLoadCallback extends AdCallback {
    void onError(int code, String message);

    void onRewardAdLoad(TTRewardAd ad);
}
