/*
 * Declares loadAd3 and showAd, which both report show, skip, bar-click, close and error events
 * through one AdEventListener type; showAd adds a showDuration flag.
 */
package ad.callback;

/**
 * Returned by AdFactory.createFeedLoader / createAdLoader.
 */
public interface AdLoader {

    interface AdEventListener {
        void onAdShow(String paramValue);
        void onSkippedVideo();
        void onAdVideoBarClick();
        void onAdClose(String paramValue);
        void onError(int code, String message);
    }

    void loadAd3(AdEventListener adEventListener);

    void showAd(AdEventListener adEventListener, boolean showDuration);
}
