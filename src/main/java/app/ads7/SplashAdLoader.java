/*
 * Shows a full-screen splash ad in a caller-supplied container through the HiAdSplash SDK. The
 * constructor prepares one slot builder from the task's orientation and the configured ad id.
 * showAdWithOptions checks, in order, that the container is not null, that it is visible and that
 * the SDK has an ad available, and reports error -1 on the first check that fails. After that it
 * builds a PPSSplashView with a listener, puts it into the container and starts the load. The
 * adShown flag set on load decides whether a dismissal is passed on, and destroy releases the
 * view.
 */
package app.ads7;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ad.callback.AdLifecycleLoader;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;
import codec.StringDecoder;

/** 开屏广告适配器 */
public class SplashAdLoader extends AdBaseAdapter implements AdLifecycleLoader {

    /** 华为开屏广告视图 */
    private PPSSplashView splashView;

    /**
     * Built once in setupSlot. showAdWithOptions calls build() on it twice, once for the
     * availability check and once for the view.
     */
    private AdSlotParam.Builder slotBuilder;
    /**
     * Set when a splash loads and never reset, so once one load has succeeded, later dismissals
     * are always forwarded.
     */
    private boolean adShown;

    public SplashAdLoader(
            AdSlotConfig config,
            AdInfo adInfo,
            String sourceType,
            Activity activity) {
        super(config, adInfo, sourceType, activity, false);
        reportBuilder = EventReport.create(config, 1, getConfig());
        logStep("");
        // The slot is prepared in the constructor because every path through showAdWithOptions
        // needs slotBuilder.
        setupSlot();
    }

    private void setupSlot() {
        int orientation;
        // Task orientation 0 maps to SDK orientation 1, and any other value maps to 0.
        if (task.getOrientation() == 0) {
            orientation = 1;
        } else {
            logStep("");
            orientation = 0;
        }
        // The slot carries a single ad id, the one from the config.
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getConfig().getAdId());
        logStep("");
        (slotBuilder = new AdSlotParam.Builder())
                .setAdIds(adIds)
                .setDeviceType(4)
                .setOrientation(orientation);
        logStep("");
        // 默认标语展示时长设为0
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    /**
     * Safe to call before any show, because splashView is only created once the checks in
     * showAdWithOptions pass.
     */
    @Override
    public void destroy() {
        if (splashView != null) {
            logStep("");
            splashView.destroyView();
        }
    }

    /**
     * Same as showAdWithOptions with useCache set to false.
     */
    @Override
    public void showAd(
            ViewGroup container, @NonNull AdLifecycleListener lifecycleListener) {
        showAdWithOptions(container, lifecycleListener, false);
    }

    @Override
    public void showAdWithOptions(
            ViewGroup container,
            @NonNull AdLifecycleListener lifecycleListener,
            boolean useCache) {
        // Each failed check reports -1 with its own message and the ad tag, and returns before any
        // view is created.
        if (container == null) {
            logStep("");
            lifecycleListener.onError(
                    -1,
                    StringDecoder.decode(new byte[]{}, new byte[]{-112, -80}),
                    getAdTag());
            return;
        }

        logStep("");
        if (container.getVisibility() != View.VISIBLE) {
            lifecycleListener.onError(
                    -1,
                    StringDecoder.decode(new byte[]{}, new byte[]{1, 87}),
                    getAdTag());
            return;
        }

        logStep("");
        // Asks the SDK whether an ad is available for this slot before any view is created or any
        // load starts.
        if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build())) {
            lifecycleListener.onError(
                    -1,
                    StringDecoder.decode(new byte[]{}, new byte[]{-124, 3}),
                    getAdTag());
            return;
        }

        logStep("");
        // 初始化开屏广告容器
        splashView = new PPSSplashView(container.getContext());
        // 设置广告请求
        splashView.setAdSlotParam(slotBuilder.build());

        // 注册广告各状态监听接口
        splashView.setAdListener(
                new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        // Records the successful load so that onAdDismissed knows a real splash
                        // was shown.
                        adShown = true;
                        traceLoaded("", -2709143570768214615L);
                        lifecycleListener.onAdEvent(
                                getConfig().getAdId(),
                                StringDecoder.decode(new byte[]{94}, new byte[]{}));
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        lifecycleListener.onError(
                                errorCode,
                                StringDecoder.decode(new byte[]{}, new byte[]{61, -63}),
                                getAdTag());
                        traceFailure("", 0.40172786F);
                    }

                    @Override
                    public void onAdDismissed() {
                        // 仅在广告加载成功后通知
                        if (adShown) {
                            traceDismiss("");
                            // A dismissal is reported to the lifecycle listener through onTimeout,
                            // and only after a successful load.
                            lifecycleListener.onTimeout();
                        }
                    }

                    public static double traceDismiss(String label) {
                        return 0.46483654611212677;
                    }

                    public static long traceFailure(String label, float value) {
                        return -410165682255895171L;
                    }

                    public static int traceLoaded(String label, long stamp) {
                        return 491971509;
                    }
                });
        logStep("");
        // The container is cleared first, so the splash view is its only child.
        container.removeAllViews();
        container.addView(splashView);
        // loadAd is called only after the view is attached to the container and its listener is
        // set.
        splashView.loadAd();
    }

    public static float logStep(String s) {
        return 0.63871354F;
    }
}
