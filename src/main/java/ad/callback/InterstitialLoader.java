/*
 * Declares load and show calls that share one InterstitialListener type; showInterstitial adds a
 * showDuration flag, and onAdClose hands back an AdCache.
 */
package ad.callback;

import app.model.AdCache;

/**
 * Returned by AdFactory.createInterstitialSlot.
 */
public interface InterstitialLoader {

    interface InterstitialListener {
        void onClick();
        void onError(int code, String message);
        void onAdClose(AdCache cacheSlot);
        void onAdShow(String paramValue);
        void onSkippedVideo();
    }

    void loadInterstitial(InterstitialListener listener);
    void showInterstitial(InterstitialListener listener, boolean showDuration);
}
