// Stand-in for Pangle: creates loaders and bidding tokens.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
    String getBiddingToken(AdSlot slot, boolean serverBidding, int adType);
    String getSDKVersion();
}
