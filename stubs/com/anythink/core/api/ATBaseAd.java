// Stand-in for AnyThink: what its ad loaders share; a load refuses an empty placement id or a missing context, else loads the ad from the request, on the main thread; a show runs once per load.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public abstract class ATBaseAd {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final Context context;
    protected final String placementId;
    protected ATAdInfo info;

    protected ATBaseAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Sizes and ids for the networks behind AnyThink; the stand-in has none to hand them to. */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    protected void request(Consumer<AdError> failed, Runnable loaded) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                failed.accept(new AdError(AdError.NO_PLACEMENT, "placement id is empty"));
            } else if (context == null) {
                failed.accept(new AdError(AdError.NO_ACTIVITY, "activity is null"));
            } else {
                info = new ATAdInfo(placementId, UUID.randomUUID().toString());
                loaded.run();
            }
        });
    }

    protected void present(Object host, Consumer<AdError> failed, Consumer<ATAdInfo> shown) {
        MAIN.post(() -> {
            ATAdInfo shownInfo = info;
            if (shownInfo == null) {
                failed.accept(new AdError(AdError.NOT_READY, "ad is not loaded"));
            } else if (host == null) {
                failed.accept(new AdError(AdError.NO_ACTIVITY, "no activity to show in"));
            } else {
                info = null;
                shown.accept(shownInfo);
            }
        });
    }

    public boolean isAdReady() {
        return info != null;
    }
}
