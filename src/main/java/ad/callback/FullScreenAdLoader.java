/*
 * Declares a loader that shows a full-screen ad into a ViewGroup and reports show, click, dismiss
 * and error through callbacks all marked @MainThread; destroy2 is also declared.
 */
package ad.callback;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Returned by AdFactory.createBannerLoader / createFullScreenAdLoader.
 */
public interface FullScreenAdLoader {

    interface FullScreenAdListener {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onDismiss();
        @MainThread void onError(int code, String message);
    }

    void showFullScreenAd(ViewGroup container, @NonNull FullScreenAdListener listener);

    void destroy2();
}
