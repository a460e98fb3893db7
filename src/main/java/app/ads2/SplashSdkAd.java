/*
 * A splash unit that SplashAdManager creates for the splash type. It reports to the manager
 * through AdRequestOptions built from the error on failure (debug false) or from the ad data on
 * load (debug true). When chosen, it hands over its loaded splash view instead of the container.
 */
package app.ads2;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;

import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;
import ad.privacy.AdRequestOptions;
import androidx.annotation.NonNull;
import constants.AdConstants;

public class SplashSdkAd extends AbstractSplashAd {

    public SplashSdkAd(Activity activity, AdParams params) {
        super(activity, params);
    }

    @Override
    public void onAdFailed(@NonNull AdError error) {
        super.onAdFailed(error);
        reportAdInfo(new AdRequestOptions()
                .setSlotType(AdConstants.AdType.SPLASH)
                .setDebug(false)
                .setUserId(error.ഥ())
                .setScene(error.ᜀ())
                .setSizes(error.ძ())
                .setTimeoutMillis(error.ཛྷ())
                .setCodeId(error.उ()));
    }

    @Override
    public void setAdData(@NonNull b info, long loadStartTime) {
        this.adData = info;
        handleAdLoaded(info, loadStartTime);
    }

    /**
     * Calls the view's Ἅ() before delivering it; before any load splashView is null, so failure
     * 40218 is sent instead.
     */
    @Override
    public void resetSessionId() {
        if (callback != null) {
            if (splashView != null) {
                splashView.Ἅ();
                callback.onAdReady(splashView);
                showTime = System.currentTimeMillis();
            } else {
                callback.onAdFailed(new VivoAdError2(40218, "没有广告，建议过一会儿重试"));
            }
        }
    }

    @Override
    public void notifyAdLoaded() {
        // The report follows the handover, so the listener already holds the view.
        super.notifyAdLoaded();
        reportAdInfo(new AdRequestOptions()
                .setSlotType(AdConstants.AdType.SPLASH)
                .setDebug(true)
                .setUserId(adData.e())
                .setScene(adData.Y())
                .setSizes(adData.S())
                .setExtra(adData.P()));
    }
}
