package app.ads9;

import androidx.annotation.MainThread;

public interface AdCallbacks {

    interface DownloadListener {
        void onDownloadFinish(String url, String path, String key);

        void onDownloadError(int code);
    }

    interface AdEventListener {
        void onResponse(boolean success, String message);

        void onRewardVerify();

        void onVideoShow(String info);

        void onVideoSkip();

        void onAdVideoBarClick();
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

    interface NativeAdListener {
        @MainThread
        void onAdClicked();

        /**
         * Sits beside the generic onAdShow(T), so implementers must supply both overloads.
         */
        @Deprecated
        @MainThread
        void onAdShow(int requestId, String ritId);

        @MainThread
        <T> void onAdShow(T ads);

        void onDislike();

        @MainThread
        void onError(int code, String msg);
    }

    interface AdEventListener2 {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);

        void onResponse(boolean success);
    }

    interface InterstitialAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }
}
