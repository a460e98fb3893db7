/*
 * Fills the view with an ad from the repository's interstitial loader, drawn through showSplashAd,
 * and hands back that loader's destroy so detaching the view releases it.
 */
package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.content.Context;

import ad.callback.AdSdkInitializer;
import ad.callback.SplashAdLoader;
import app.model.AdSlotConfig;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * 页面内 banner 广告
 */
public class BannerAdvertView extends BaseAdvertView<SplashAdLoader.SplashAdListener> {

    public BannerAdvertView(Context context, AdvertViewModel model) {
        super(context, model);
    }

    @Override
    protected Runnable load(AdSlotConfig slot, Activity activity) {
        SplashAdLoader loader = AdSdkInitializer.getAdRepository().createInterstitialLoader(slot, activity);
        // With no loader the listener, if already set, gets code 404 and null is returned, leaving
        // nothing to destroy.
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "BannerAdLoader is null");
            }
            return null;
        }
        loader.showSplashAd(this, listener);
        return loader::destroy;
    }
}
