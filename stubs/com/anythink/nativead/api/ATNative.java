// Stand-in for AnyThink: the native loader; makeAdRequest loads one native ad from the request.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATBaseAd;

public class ATNative extends ATBaseAd {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        super(context, placementId);
        this.listener = listener;
    }

    public void makeAdRequest() {
        request(listener::onNativeAdLoadFail, listener::onNativeAdLoaded);
    }

    /** The loaded ad, handed out once; null if none is loaded. */
    public NativeAd getNativeAd() {
        if (info == null) return null;
        NativeAd ad = new NativeAd(info);
        info = null;
        return ad;
    }
}
