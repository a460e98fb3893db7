/*
 * Wraps an InterstitialAdLoader built with the app id from AdConfigManager and registers itself as
 * the loader's callback. load, the expiry check and show go straight to the loader, while the
 * loader's events are passed on to whichever callback setCallback set last. Events that arrive
 * while no callback is set are dropped.
 */
package app.ad.load;

import android.app.Activity;
import android.content.Context;

import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;
import app.ads4.AdConfigManager;

/**
 * The SDK's own interstitial: a grid batch for the app's position, whose events go to the
 * callback set last.
 */
public class InterstitialAd implements AdCallback {

    private final InterstitialAdLoader loader;
    private AdCallback callback;

    public InterstitialAd(Context context) {
        // Passing this as the listener routes every loader event through the overrides below.
        loader = new InterstitialAdLoader(context, new AdParams.Builder(AdConfigManager.getInstance().getAppId()).build(), this);
    }

    public void load() {
        loader.requestAdDefault();
    }

    public boolean isExpired() {
        return loader.isCacheExpired();
    }

    public void setCallback(AdCallback callback) {
        // Only one callback is held; setting a new one redirects all later events to it.
        this.callback = callback;
    }

    public void show(Activity activity) {
        loader.showDialog(activity);
    }

    @Override
    public void onAdStatus(int status) {
        if (callback != null) callback.onAdStatus(status);
    }

    @Override
    public void onAdError(VivoAdError2 error) {
        if (callback != null) callback.onAdError(error);
    }

    @Override
    public void onAdReady() {
        if (callback != null) callback.onAdReady();
    }

    @Override
    public void onAdShow() {
        if (callback != null) callback.onAdShow();
    }

    @Override
    public void onAdClose() {
        if (callback != null) callback.onAdClose();
    }
}
