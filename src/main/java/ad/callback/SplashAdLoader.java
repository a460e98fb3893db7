/*
 * Declares a loader that shows an ad into a ViewGroup and reports show, click, close, error and
 * timeout through @MainThread callbacks; destroy is also declared.
 */
package ad.callback;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * Returned by AdFactory.createInterstitialLoader.
 */
public interface SplashAdLoader {

    interface SplashAdListener {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onAdClose();
        @MainThread void onError(int code, String message);
        @MainThread void onTimeout();
    }

    void showSplashAd(ViewGroup container, SplashAdListener listener);

    void destroy();
}
