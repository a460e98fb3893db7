/*
 * Declares the listener contracts for ad events as nested interfaces inside one holder interface.
 * Most extend an interface from adlistener.AdListeners and add default empty methods, so an
 * implementer supplies only the abstract ones, such as onResponse, onAdShow or onError. Methods
 * marked @MainThread carry the AndroidX annotation saying they are meant to be called on the main
 * thread.
 */
package app.ads9;

import androidx.annotation.MainThread;

import adlistener.AdListeners;

public interface AdCallbacks {

    /**
     * Reports the end of a download: onDownloadFinish receives a url, path and key, while
     * onDownloadError receives only an int code.
     */
    interface DownloadListener {
        void onDownloadFinish(String url, String path, String key);

        void onDownloadError(int code);
    }

    interface AdEventListener extends AdListeners.VideoAdListener {
        void onResponse(boolean success, String message);

        default void onRewardVerify() {
        }

        default void onVideoShow(String info) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }

    interface SplashAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onSplashTimeout();

        @MainThread
        void onAdClose();

        @MainThread
        void onError(int code, String msg);
    }

    interface NativeAdListener extends AdListeners.NativeFeedAdListener {
        @MainThread
        default void onAdClicked() {
        }

        /**
         * Sits beside the generic onAdShow(T); does nothing unless overridden.
         */
        @Deprecated
        @MainThread
        default void onAdShow(int requestId, String ritId) {
        }

        /**
         * Generic in the shown ads, so the caller picks T and the implementation receives it with
         * no type check.
         */
        @MainThread
        <T> void onAdShow(T ads);

        default void onDislike() {
        }

        @MainThread
        void onError(int code, String msg);
    }

    interface AdEventListener2 extends AdListeners.InteractionAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onError(int code, String msg) {
        }

        /**
         * Unlike AdEventListener.onResponse, this variant carries only the success flag and no
         * message.
         */
        void onResponse(boolean success);
    }

    interface InterstitialAdListener extends AdListeners.FeedAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onError(int code, String msg) {
        }
    }
}
