// Stand-in for AnyThink: a splash ad; show puts a plain view into the container, reports shown, then dismissed.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATBaseAd;

public class ATSplashAd extends ATBaseAd {
    private final ATSplashExListener listener;

    /**
     * The timeout and the default source config are dropped, so onAdLoadTimeout never fires;
     * AnyThink uses the timeout to end slow loads.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeoutMillis, String defaultAdSourceConfig) {
        super(context, placementId);
        this.listener = listener;
    }

    public void loadAd() {
        request(listener::onNoAdError, () -> listener.onAdLoaded(false));
    }

    public void show(Activity activity, ViewGroup container) {
        present(activity == null ? null : container, listener::onNoAdError, info -> {
            FrameLayout view = new FrameLayout(container.getContext());
            view.setContentDescription(placementId);
            view.setOnClickListener(v -> listener.onAdClick(info));
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdShow(info);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
