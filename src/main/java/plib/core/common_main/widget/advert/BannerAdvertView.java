package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ad.callback.AdSdkInitializer;
import ad.callback.SplashAdLoader;
import analytics.AppBridge;
import app.model.AdSlotConfig;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * 页面内 banner 广告：放在 H5 指定的位置，挂到窗口上时加载并展示
 */
public class BannerAdvertView extends FrameLayout {

    private final AdvertViewModel model;
    private SplashAdLoader.SplashAdListener listener;
    private SplashAdLoader loader;

    public BannerAdvertView(Context context, AdvertViewModel model) {
        super(context);
        this.model = model;
        setX(model.posX);
        setY(model.posY);
    }

    public void setListen(SplashAdLoader.SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loader != null) {
            return;
        }
        AdSlotConfig slot = new AdSlotConfig.Builder()
                .adCode(model.adCode)
                .adViewAcceptedSize(model.width > 0 ? model.width : getResources().getDisplayMetrics().widthPixels, 0)
                .userId(AppBridge.getUserId())
                .build();
        loader = AdSdkInitializer.getAdRepository().createInterstitialLoader(slot, (Activity) getContext());
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "BannerAdLoader is null");
            }
            return;
        }
        loader.showSplashAd(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loader != null) {
            loader.destroy();
        }
    }
}
