/*
 * Wraps a feed ad: the ad, code id and position go to FeedAdWrapperBase, while this class keeps a
 * TTFeedAd reference and passes the feed-specific size, video and custom-video calls straight
 * through to it.
 */
package app.ads11;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class FeedAdWrapper extends FeedAdWrapperBase implements TTFeedAd {
    private final TTFeedAd feedAd;

    public FeedAdWrapper(TTFeedAd tTFeedAd, String str, int i) {
        super(tTFeedAd, str, i);
        feedAd = tTFeedAd;
    }

    @Override
    public int getAdViewHeight() {
        return feedAd.getAdViewHeight();
    }

    @Override
    public int getAdViewWidth() {
        return feedAd.getAdViewWidth();
    }

    @Override
    public CustomizeVideo getCustomVideo() {
        return feedAd.getCustomVideo();
    }

    @Override
    public double getVideoDuration() {
        return feedAd.getVideoDuration();
    }

    @Override
    public void setVideoAdListener(VideoAdListener videoAdListener) {
        feedAd.setVideoAdListener(videoAdListener);
    }
}
