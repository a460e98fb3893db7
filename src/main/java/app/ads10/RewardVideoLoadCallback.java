/*
 * Reports a reward video ad load as either an error code and message, or the loaded ad.
 */
package app.ads10;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoLoadCallback extends AdCallback {
    void onError(int code, String message);

    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
