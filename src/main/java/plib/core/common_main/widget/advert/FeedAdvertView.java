/*
 * Fills the view with a native ad from the repository's createSplashLoader and hands back that
 * loader's destroy, so detaching the view releases it.
 */
package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.content.Context;

import ad.callback.AdSdkInitializer;
import ad.callback.NativeAdLoader;
import app.model.AdSlotConfig;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * 页面内信息流广告
 */
public class FeedAdvertView extends BaseAdvertView<NativeAdLoader.NativeAdListener> {

    public FeedAdvertView(Context context, AdvertViewModel model) {
        super(context, model);
    }

    @Override
    protected Runnable load(AdSlotConfig slot, Activity activity) {
        NativeAdLoader loader = AdSdkInitializer.getAdRepository().createSplashLoader(slot, activity);
        // With no loader the listener, if already set, gets code 404 and null is returned, so the
        // next attach tries again.
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "FeedAdLoader is null");
            }
            return null;
        }
        loader.showNativeAd(this, listener, false);
        return loader::destroy;
    }
}
