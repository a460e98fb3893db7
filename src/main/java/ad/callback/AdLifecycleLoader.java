/*
 * Declares a loader that shows an ad into a ViewGroup, with or without a show flag, and reports
 * events, clicks, timeout, dismissal and errors to an AdLifecycleListener; destroy is also
 * declared.
 */
package ad.callback;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Returned by AdFactory.createSimpleLifecycleLoader / createLifecycleLoader.
 */
public interface AdLifecycleLoader {

    interface AdLifecycleListener {
        @MainThread void onAdEvent(String paramValue, String step);
        @MainThread void onAdClicked();
        void onTimeout();
        @MainThread void onAdDismiss();
        @MainThread void onError(int extra, String message, String code);
    }

    void showAd(ViewGroup container, @NonNull AdLifecycleListener listener);

    void showAdWithOptions(ViewGroup container, @NonNull AdLifecycleListener listener, boolean showFlag);

    void destroy();
}
