/*
 * Each view sits at the model's posX and posY, loads its ad on attach through the subclass's load,
 * and runs the returned destroy on detach.
 */
package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import analytics.AppBridge;
import app.model.AdSlotConfig;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * 页面内广告：放在 H5 指定的位置，挂到窗口上时加载并展示
 */
public abstract class BaseAdvertView<L> extends FrameLayout {

    private final AdvertViewModel model;
    protected L listener;
    private Runnable destroy;

    public BaseAdvertView(Context context, AdvertViewModel model) {
        super(context);
        this.model = model;
        setX(model.posX);
        setY(model.posY);
    }

    public void setListen(L listener) {
        this.listener = listener;
    }

    /** Loads the ad for the slot into this view; gives how to destroy its loader, or null when there is no loader. */
    protected abstract Runnable load(AdSlotConfig slot, Activity activity);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Once destroy is set it is kept, so later attaches, even after a detach ran it, load
        // nothing; a null from load lets the next attach try again.
        if (destroy != null) {
            return;
        }
        // Width is the model's when above 0, else the screen width in pixels, so width 0 on a
        // 1080-pixel screen gives 1080; height is 0.
        AdSlotConfig slot = new AdSlotConfig.Builder()
                .adCode(model.adCode)
                .adViewAcceptedSize(model.width > 0 ? model.width : getResources().getDisplayMetrics().widthPixels, 0)
                .userId(AppBridge.getUserId())
                .build();
        // The context must be an Activity, or this cast throws ClassCastException.
        destroy = load(slot, (Activity) getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (destroy != null) {
            destroy.run();
        }
    }
}
