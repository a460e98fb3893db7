// Stand-in for Huawei Ads (HMS/PPS) SDK: the splash ad view: a slot with an ad id loads (loaded, then dismissed after the show time), anything else fails with code 1 (invalid request).
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends RelativeLayout {
    public static final long SHOW_TIME_MS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdSlotParam slot;
    private AdListener listener;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam slot) { this.slot = slot; }
    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd() {
        final AdListener l = listener;
        if (l == null) return;
        if (!HiAdSplash.getInstance(getContext()).isAvailable(slot)) {
            handler.post(() -> l.onAdFailedToLoad(1));
            return;
        }
        handler.post(l::onAdLoaded);
        handler.postDelayed(l::onAdDismissed, SHOW_TIME_MS);
    }

    public void destroyView() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
