/*
 * Interface the app implements and places in QfqSdkInfo through setQfqAdLoader. Each load call
 * takes the screen and either an AdConfig or its loose parts, and reports through one of the
 * nested callback interfaces. Overloads differ by whether the ad id is a string or an int paired
 * with a type string, and by which callback they report to.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * The app's ad loading handed to the client SDK: caching by ad type (0 feed, 1 native feed,
 * 3 interaction, 4 video, 5 full screen, 6 splash) and each ad format with its callback.
 */
public interface QfqAdLoader {
    /**
     * adType uses the numbers listed above, so a caller can pair this with isAdCached and the same
     * type and id to check before showing.
     */
    void cacheAd(Activity activity, int adType, String adId);

    /**
     * Caches a mixed video from a video id and a full-screen id together.
     */
    void cacheMixVideo(Activity activity, String vId, String fsId);

    boolean isAdCached(Activity activity, int adType, String adId);

    void loadFeed(Activity activity, ViewGroup container, String adId);

    void loadFeed(Activity activity, ViewGroup container, String adId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int adId, String type, QfqFeedCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adId, QfqCpuAdCallback callback);

    void loadInteraction(Activity activity, int adId, String type, QfqInteractionCallback callback);

    /**
     * The AdConfig forms carry the activity, container, codes and dialog texts in one object, and
     * AdConfig.isInvalid reports a finished screen or a missing code before a call.
     */
    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback);

    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    /**
     * Reward dialog built from a message, a number and its unit.
     */
    void loadVideoWithDialog(Activity activity, int adId, String type, String message1, int number, String unit, QfqVideoCallback callback);

    /**
     * Dialog variant with a preview URL and a description.
     */
    void loadVideoWithDialog(Activity activity, int adId, String type, String previewUrl, String desc, QfqVideoCallback callback);

    void loadNativeFeed(Activity activity, int adId, ViewGroup container, String type, QfqFeedCallback callback);

    /**
     * Same as the overload above, with an explicit width and height.
     */
    void loadNativeFeed(Activity activity, int adId, ViewGroup container, int width, int height, String type, QfqFeedCallback callback);

    void loadVideo(Activity activity, int adId, String type, QfqVideoCallback callback);

    /**
     * QfqVideoCallback2 adds onAdShow to the finish result of QfqVideoCallback.
     */
    void loadVideo(Activity activity, int adId, String type, QfqVideoCallback2 callback);

    void loadSplash(Activity activity, ViewGroup container, String type, QfqSplashGoCallback callback);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    /**
     * Adds a typed ad object on show and a dislike; T is a method type parameter, so each call of
     * onAdShow picks the ad's type.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {
        void onFinish(boolean finished);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean finished);
    }

    /**
     * A splash reports only a click, a close or an error; it has no separate success callback.
     */
    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }
}
