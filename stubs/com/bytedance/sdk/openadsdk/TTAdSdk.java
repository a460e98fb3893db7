// Stand-in for Pangle: hands out the one ad manager, whose loaders answer from the request alone (no network).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager() {
        public TTAdNative createAdNative(Context context) { return new StandInAd.Loader(context); }
        // The token is the slot id: there is no bidding server to sign one.
        public String getBiddingToken(AdSlot slot, boolean serverBidding, int adType) { return slot.getCodeId(); }
        // A fixed text here, where Pangle reports its own SDK version.
        public String getSDKVersion() { return "stand-in"; }
    };

    /** The stand-in needs no set-up, so it counts as started. */
    public static boolean isInitSuccess() {
        return true;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
