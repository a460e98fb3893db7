// Stand-in for Pangle: a feed ad; its video is a plain view.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
    int getAdViewHeight();
    int getAdViewWidth();
    CustomizeVideo getCustomVideo();
    double getVideoDuration();
    void setVideoAdListener(VideoAdListener listener);

    interface CustomizeVideo {
    }

    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);
        void onVideoError(int errorCode, int extraCode);
        void onVideoAdStartPlay(TTFeedAd ad);
        void onVideoAdPaused(TTFeedAd ad);
        void onVideoAdContinuePlay(TTFeedAd ad);
        void onProgressUpdate(long current, long duration);
        void onVideoAdComplete(TTFeedAd ad);
    }
}
