/*
 * Declares a manager that loads ads by slot id for seven formats, banner, interstitial, rewarded
 * video, splash, feed, full-screen and draw. Each section pairs a load method with a boolean
 * readiness check that takes the same slot id. Load methods report through AdLoadListener and
 * return an AdManager2, so calls can be chained. getAdSlot returns an EcpmResult for a tag id
 * within a timeout given in milliseconds.
 */
package ad.callback;

import app.model.EcpmResult;

/**
 * Returned by {@code AdFactory.createManager(Activity)}.
 */
public interface AdManager2 {

    // -----------------------------------------------------------------------
    // Callback
    // -----------------------------------------------------------------------

    interface AdLoadListener {
        /**
         * Reports a successful load; a failed load goes to onError with a numeric code and a
         * message instead.
         */
        void onSuccess();
        void onError(int code, String message);
    }

    // -----------------------------------------------------------------------
    // Banner
    // -----------------------------------------------------------------------

    AdManager2 loadInteractionAd(String slotId, AdLoadListener listener);

    /**
     * Paired by its section with loadInteractionAd, whose name does not mention banners.
     */
    boolean isBannerReady(String slotId);

    // -----------------------------------------------------------------------
    // Interstitial
    // -----------------------------------------------------------------------

    AdManager2 loadInterstitial(String slotId, AdLoadListener listener);

    /**
     * Readiness check in the interstitial section, matching loadInterstitial by the same slot id.
     */
    boolean isLoaded(String slotId);

    // -----------------------------------------------------------------------
    // Rewarded Video
    // -----------------------------------------------------------------------

    AdManager2 loadRewardVideo(String slotId, AdLoadListener listener);

    boolean isVideoReady(String slotId);

    // -----------------------------------------------------------------------
    // Splash
    // -----------------------------------------------------------------------

    AdManager2 loadSplash(String slotId, AdLoadListener listener);

    boolean isSplashReady(String slotId);

    // -----------------------------------------------------------------------
    // Feed
    // -----------------------------------------------------------------------

    AdManager2 loadFeed(String slotId, AdLoadListener listener);

    boolean isFeedReady(String slotId);

    // -----------------------------------------------------------------------
    // FullScreen
    // -----------------------------------------------------------------------

    AdManager2 loadFullScreen(String slotId, AdLoadListener listener);

    boolean isFullScreenReady(String slotId);

    // -----------------------------------------------------------------------
    // Draw
    // -----------------------------------------------------------------------

    AdManager2 loadDraw(String slotId, AdLoadListener listener);

    boolean isDrawReady(String slotId);

    /**
     * Chooses the slot by tag id rather than slot id, and takes a timeout that its parameter name
     * gives in milliseconds.
     */
    EcpmResult getAdSlot(int timeoutMs, String tagId);

    /**
     * Loads by slot id like the format methods, with an extra autoPlay flag; no readiness check of
     * its own is declared for it.
     */
    AdManager2 loadWithAutoPlay(String slotId, boolean autoPlay, AdLoadListener listener);

}
