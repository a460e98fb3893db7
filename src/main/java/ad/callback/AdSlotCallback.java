package ad.callback;

import android.view.ViewGroup;

/**
 * An interstitial-full ad slot: shown into a container, answering through its listener.
 */
public interface AdSlotCallback {

    /**
     * The ad is shown into the container, and every outcome, failure included, reaches the
     * listener.
     */
    void loadBanner(ViewGroup container, AdEventListener listener);

    void release();

    interface AdEventListener {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String message, String rit, String requestId);
    }
}
