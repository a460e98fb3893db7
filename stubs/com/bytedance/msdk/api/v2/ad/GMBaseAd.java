// Stand-in for ByteDance GroMore: what all its ads share; a load answers on the main thread with the refusal or the ad built from the request, a show runs once per load.
package com.bytedance.msdk.api.v2.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

public abstract class GMBaseAd implements TTLoadBase {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final Context context;
    protected final String adUnitId;
    protected GMAdSlotBase slot;
    private GMAdEcpmInfo ecpm;
    private boolean ready;

    protected GMBaseAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    protected void load(GMAdSlotBase request, Consumer<AdError> failed, Runnable loaded) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                failed.accept(new AdError(AdError.ERROR_CODE_NO_AD_UNIT, "ad unit id is empty"));
            } else if (context == null) {
                failed.accept(new AdError(AdError.ERROR_CODE_NO_ACTIVITY, "activity is null"));
            } else {
                slot = request;
                ecpm = new GMAdEcpmInfo(adUnitId, request.getPrice(), UUID.randomUUID().toString());
                ready = true;
                loaded.run();
            }
        });
    }

    protected void show(Object host, Consumer<AdError> failed, Runnable shown) {
        MAIN.post(() -> {
            if (!ready) {
                failed.accept(new AdError(AdError.ERROR_CODE_NOT_READY, "ad is not loaded"));
            } else if (host == null) {
                failed.accept(new AdError(AdError.ERROR_CODE_NO_ACTIVITY, "no activity to show in"));
            } else {
                ready = false;
                shown.run();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpm;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return ecpm == null ? Collections.emptyList() : Collections.singletonList(ecpm);
    }

    /**
     * This stub returns the mediation ad unit id; GroMore returns the slot id of the ad network
     * that served the ad.
     */
    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public void destroy() {
        ready = false;
    }
}
