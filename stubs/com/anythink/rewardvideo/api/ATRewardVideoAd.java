// Stand-in for AnyThink: a rewarded video; show reports play start, play end, reward, closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATBaseAd;

public class ATRewardVideoAd extends ATBaseAd {
    private ATRewardVideoExListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATRewardVideoExListener l = listener;
        if (l != null) request(l::onRewardedVideoAdFailed, l::onRewardedVideoAdLoaded);
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(isAdReady());
    }

    public void show(Activity activity) {
        ATRewardVideoExListener l = listener;
        if (l == null) return;
        // Fires all four at once, unlike AnyThink, where end, reward and close follow playback and
        // the user.
        present(activity, error -> l.onRewardedVideoAdPlayFailed(error, null), info -> {
            l.onRewardedVideoAdPlayStart(info);
            l.onRewardedVideoAdPlayEnd(info);
            l.onReward(info);
            l.onRewardedVideoAdClosed(info);
        });
    }
}
