// Stand-in for Kuaishou: loads ads for a scene.
package com.kwad.sdk.api;

import java.util.List;

/**
 * Loads ads for a scene; each load answers through its own listener.
 */
public interface KsLoadManager {
    void loadConfigFeedAd(KsScene scene, FeedAdListener listener);
    String getBidRequestTokenV2(KsScene scene);
    void loadNativeAd(KsScene scene, NativeAdListener listener);
    void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener);

    interface NativeAdListener {
        void onError(int code, String message);
        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    interface FeedAdListener {
        void onError(int code, String message);
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }
}
