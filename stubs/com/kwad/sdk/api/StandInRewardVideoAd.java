// Stand-in for Kuaishou: a reward video ad built from its scene; showing it reports play start, reward and page close at once.
package com.kwad.sdk.api;

import android.app.Activity;

final class StandInRewardVideoAd implements KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (listener == null) return;
        listener.onVideoPlayStart();
        listener.onRewardVerify();
        listener.onPageDismiss();
    }
}
