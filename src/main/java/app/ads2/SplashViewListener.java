package app.ads2;

import android.view.View;

import ad.loader2.VivoAdError2;

/**
 * What a vivo splash tells its listener.
 */
public interface SplashViewListener {
    void onAdReady(View adView);

    void onAdFailed(VivoAdError2 error);

    void onAdShow();

    void onAdClick();

    /**
     * Timing out and skipping come as separate events.
     */
    void onAdTimeOver();

    void onAdSkip();
}
