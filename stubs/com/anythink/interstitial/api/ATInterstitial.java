// Stand-in for AnyThink: an interstitial; show reports shown, video start and end, closed.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBaseAd;

public class ATInterstitial extends ATBaseAd {
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATInterstitialExListener l = listener;
        if (l != null) request(l::onInterstitialAdLoadFail, l::onInterstitialAdLoaded);
    }

    public void show(Activity activity) {
        ATInterstitialExListener l = listener;
        if (l == null) return;
        // Fires all four at once, unlike AnyThink, where end and close follow playback and the
        // user.
        present(activity, l::onInterstitialAdVideoError, info -> {
            l.onInterstitialAdShow(info);
            l.onInterstitialAdVideoStart(info);
            l.onInterstitialAdVideoEnd(info);
            l.onInterstitialAdClose(info);
        });
    }
}
