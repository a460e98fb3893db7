// Stand-in for Kuaishou: loads ads for a scene.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
    void loadConfigFeedAd(KsScene scene, FeedAdListener listener);
    String getBidRequestTokenV2(KsScene scene);

    interface FeedAdListener {
        void onError(int code, String message);
        void onFeedAdLoad(List<KsFeedAd> ads);
    }
}
