// Stand-in for ByteDance GroMore: a rewarded video; show reports shown, completed, rewarded (the amount and name of the request), closed.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {
    /** The amount of a reward whose request names none. */
    public static final int DEFAULT_REWARD_AMOUNT = 1;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo request, GMRewardedAdLoadCallback callback) {
        load(request, callback::onRewardVideoLoadFail, () -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener l = listener;
        if (l == null) return;
        show(activity, l::onRewardedAdShowFail, () -> {
            l.onRewardedAdShow();
            l.onVideoComplete();
            // The real GroMore SDK reports the reward the ad network verifies; this stub takes it
            // from the request and uses DEFAULT_REWARD_AMOUNT when that is zero or below.
            int amount = slot.getRewardAmount() > 0 ? slot.getRewardAmount() : DEFAULT_REWARD_AMOUNT;
            String name = slot.getRewardName();
            l.onRewardVerify(new RewardItem() {
                public int getAmount() { return amount; }
                public String getType() { return name; }
            });
            l.onRewardedAdClosed();
        });
    }
}
