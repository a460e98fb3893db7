// Stand-in for ByteDance GroMore: the native loader; a load yields as many native ads as the request asks for, of its size.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd extends GMBaseAd {
    public GMUnifiedNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void loadAd(GMAdSlotNative request, GMNativeAdLoadCallback callback) {
        load(request, callback::onAdLoadedFail, () -> {
            List<GMNativeAd> ads = new ArrayList<>();
            // Always the full count here; GroMore may return fewer.
            for (int i = 0; i < Math.max(1, request.getAdCount()); i++) {
                ads.add(new GMNativeAd(context, request.getWidth(), request.getHeight(), getBestEcpm()));
            }
            callback.onAdLoaded(ads);
        });
    }
}
