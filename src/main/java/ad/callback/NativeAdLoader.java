/*
 * Declares a loader that places a native ad in a ViewGroup through bindNativeAd or showNativeAd,
 * the latter taking a closeAfterShow flag, and reports through @MainThread callbacks; destroy is
 * also declared.
 */
package ad.callback;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Returned by AdFactory.createNativeLoader / createSplashLoader.
 */
public interface NativeAdLoader {

    interface NativeAdListener {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onError(int code, String message);
    }

    void bindNativeAd(ViewGroup container, @NonNull NativeAdListener listener);

    void showNativeAd(ViewGroup container, @NonNull NativeAdListener listener, boolean closeAfterShow);

    void destroy();
}
