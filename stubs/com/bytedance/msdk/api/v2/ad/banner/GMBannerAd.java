// Stand-in for ByteDance GroMore: a banner; its view is a plain FrameLayout of the requested size that reports shown once attached and a click when tapped.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {
    private GMBannerAdListener listener;
    private FrameLayout view;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotBanner request, GMBannerAdLoadCallback callback) {
        load(request, callback::onAdFailedToLoad, () -> {
            float density = context.getResources().getDisplayMetrics().density;
            view = new FrameLayout(context);
            view.setContentDescription(adUnitId);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    request.getWidth() > 0 ? (int) (request.getWidth() * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                    request.getHeight() > 0 ? (int) (request.getHeight() * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(); });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                public void onViewAttachedToWindow(View v) { if (listener != null) listener.onAdShow(); }
                public void onViewDetachedFromWindow(View v) { }
            });
            callback.onAdLoaded();
        });
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return view;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }
}
