// Stand-in for Pangle: a banner ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.Map;

public interface TTBannerAd {
    View getBannerView();
    TTAdDislike getDislikeDialog(TTAdDislike.DislikeInteractionCallback callback);
    int getInteractionType();
    Map<String, Object> getMediaExtraInfo();
    void setBannerInteractionListener(AdInteractionListener listener);
    void setDownloadListener(TTAppDownloadListener listener);
    void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback);
    void setSlideIntervalTime(int interval);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
    }
}
