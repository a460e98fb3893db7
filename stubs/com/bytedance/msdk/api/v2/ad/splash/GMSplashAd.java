// Stand-in for ByteDance GroMore: a splash ad; show puts a plain view into the container, reports shown, then dismissed.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * The fallback request is ignored here, while the real GroMore splash uses it as the Pangle ad
     * to show when its own waterfall fails.
     */
    public void loadAd(GMAdSlotSplash request, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        load(request, callback::onSplashAdLoadFail, callback::onSplashAdLoadSuccess);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        GMSplashAdListener l = listener;
        if (l == null) return;
        show(container, l::onAdShowFail, () -> {
            FrameLayout view = new FrameLayout(container.getContext());
            view.setContentDescription(adUnitId);
            view.setOnClickListener(v -> l.onAdClicked());
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            l.onAdShow();
            l.onAdDismiss();
        });
    }
}
