/*
 * Declares a draw ad bridge; setAdListener registers click, show and error callbacks, while
 * loadAd2 reports readiness through a separate AdReadyCallback.
 */
package ad.callback;

import androidx.annotation.MainThread;

/**
 * Returned by AdFactory.createDrawLoader.
 */
public interface AdShowBridge {

    interface AdShowListener {
        @MainThread void onAdClicked();
        /**
         * The implementation sees T as unbounded, so it can treat the bridge argument only as an
         * Object.
         */
        @MainThread <T> void onAdShow(T bridge);
        @MainThread void onError(int code, String message);
    }

    interface AdReadyCallback {
        void onReady();
    }

    void setAdListener(AdShowListener listener);
    void loadAd2(AdReadyCallback callback);
}
