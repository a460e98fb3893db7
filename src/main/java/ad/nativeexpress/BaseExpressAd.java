/*
 * Base for express ad views that own a VivoNativeExpressView and hand it to the listener stored in
 * data once it is ready. Subclasses turn an ad model into a view through bindAdModel, and
 * attachView then stamps loadStartTime, runs the onPrepare hook and delivers expressView.
 * calcExpressWidth clamps a requested template width, and the bounds depend on screen orientation.
 */
package ad.nativeexpress;

import android.content.Context;
import android.content.res.Configuration;

import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import ad.loader2.AdLoader;
import ad.loader2.AdParams;
import ad.privacy.DensityUtils;

/**
 * 综合类型广告的基类，综合类型包括 loader feed 和广告包装器
 *
 */
public abstract class BaseExpressAd extends AdLoader<AdEventListener> {
    public VivoNativeExpressView expressView;
    public boolean reported;
    public long loadStartTime;


    public BaseExpressAd(Context context, AdParams params) {
        super(context, params);
    }

    /**
     * 计算容器的期望宽度
     *
     * @param context          上下文
     * @param originalExpWidth - 原始期望宽
     * @return 修正后的模板宽度
     */
    public int calcExpressWidth(Context context, int originalExpWidth) {
        int orientation = DensityUtils.getOrientation(context);
        int expectWidth = 360;
        // A positive width is clamped to at least 240; in landscape 500 gives
        // min(max(500,240),360) = 360 and 100 gives 240. A width of zero or less gives 0 in
        // portrait and 360 in landscape.
        if (originalExpWidth > 0) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // In portrait the upper bound is the screen width in dp, not the fixed 360 used
                // in landscape.
                expectWidth =
                        Math.min(
                                Math.max(originalExpWidth, 240),
                                DensityUtils.getMaxSize(context, DensityUtils.getScreenWidth(context)));
            } else {
                expectWidth = Math.min(Math.max(originalExpWidth, 240), 360);
            }
        } else {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                expectWidth = 0;
            } else {
                expectWidth = 360;
            }
        }
        return expectWidth;
    }

    public abstract void bindAdModel(b adItemInfo, long startTime);

    public void attachView() {
        loadStartTime = System.currentTimeMillis();
        // onPrepare runs before delivery so a subclass can set expressView first; if data or
        // expressView is still null, onAdReady is not called.
        onPrepare();
        if (data != null && expressView != null) {
            data.onAdReady(expressView);
        }
    }

    /**
     * Empty hook; subclasses override it to do work just before the view is delivered.
     */
    public void onPrepare(){

    }

}
