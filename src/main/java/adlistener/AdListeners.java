/*
 * Declares callback contracts only, with no state. AdLoaderService's load methods each take one of
 * them, and several formats share a type: the plain, reward, mix, full-screen and dialog video
 * loads all report through VideoAdListener.
 */
package adlistener;

/**
 * Listeners of the ad loading service (AdLoaderService), one per ad format.
 */
public interface AdListeners {

    interface SplashListener {
        void onStatus(int status);

        void reportEvent(String eventName, String eventKey, String eventValue);
    }

    interface VideoAdListener {
        void onResponse(boolean success, String message);

        void onRewardVerify();

        void onVideoShow(String impressionId);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface InteractionAdListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);

        void onResponse(boolean success);
    }

    interface NativeFeedAdListener {
        /**
         * The two onAdShow overloads differ in what they carry: this one gives the interaction
         * type and action text, the generic one hands over the ad object itself, typed by the
         * caller.
         */
        void onAdShow(int interactionType, String actionText);

        <T> void onAdShow(T ad);

        void onDislike();

        void onError(int code, String message);
    }

    interface FeedAdListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }

    interface BannerAdListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onTimeout();

        void onError(int code, String message);
    }
}
