// Stand-in for AnyThink: a loaded native ad; it renders as a plain view in the ATNativeAdView, prepare reports the impression, a tap the click.
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(ATAdInfo info) {
        this.info = info;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView adView, View selfRenderView) {
        // A plain view stands in for the network's creative.
        View creative = selfRenderView != null ? selfRenderView : new FrameLayout(adView.getContext());
        creative.setContentDescription(info.getNetworkPlacementId());
        creative.setOnClickListener(v -> { if (eventListener != null) eventListener.onAdClicked(adView, info); });
        adView.addView(creative, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void prepare(ATNativeAdView adView, View closeView) {
        if (closeView != null) closeView.setOnClickListener(v -> { if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(adView, info); });
        // Reports the impression right away, unlike AnyThink, which waits until the ad view is
        // shown.
        new Handler(Looper.getMainLooper()).post(() -> { if (eventListener != null) eventListener.onAdImpressed(adView, info); });
    }
}
