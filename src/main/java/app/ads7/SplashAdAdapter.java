/*
 * Adapts a splash ad from the ATSplashAd SDK to the app's ad lifecycle interfaces, with loading
 * and showing driven through an AdPreloader queue. showAdWithOptions (or onBannerLoaded for
 * preloading) hands this adapter to the loader, which calls back into load2, show and notifyError.
 * load2 builds an ATSplashAd whose listener only reports load success or failure. show then uses
 * reflection to swap in a second listener built by createListener, which tracks clicks,
 * impressions and dismissals and forwards them to the lifecycle listener. A dismissal is reported
 * to that listener as onTimeout. The container and shown fields are shared between the show-time
 * entry points and the SDK callbacks.
 */
package app.ads7;

import app.ads10.LoadResultCallback;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.model.AdInfo;
import app.model.EventReport;
import app.model.AdSlotConfig;

import ad.callback.AdBannerListener;
import ad.callback.AdLifecycleLoader;
import ad.select.Logger;
import ad.select.SystemUtils;
import codec.StringDecoder;
import ad.tracking.AdEventStore;

/**
 * 开屏广告适配器
 * 使用ATSplashAd类，采用拦截回调方式实现onTimeout行为
 */
public class SplashAdAdapter extends AdBaseAdapter implements
    AdLifecycleLoader,
    AdBannerListener,
    AdPreloader.AdLoader<ATSplashAd, AdLifecycleLoader.AdLifecycleListener> {
    
    /**
     * Passed to the ATSplashAd constructor in load2 as its load timeout; a load that runs past it
     * ends in onAdLoadTimeout.
     */
    private static final int TIMEOUT_MS = 10_000;
    /**
     * Set by showAdWithOptions; show renders into it, and load2's error callbacks post to it when
     * it is present.
     */
    private ViewGroup container;
    /**
     * Replaced on every load2 call, and the value passed to callback.onLoaded is whatever this
     * field holds when the SDK reports success.
     */
    public ATSplashAd splashAd;
    private AdPreloader loader;
    /**
     * One-shot guard that is never reset: once show has run, later show calls on this adapter do
     * nothing. onAdShow forwards onAdEvent only while it is true.
     */
    private boolean shown = false;
    
    public SplashAdAdapter(AdSlotConfig config, AdInfo task, String adTag, Activity activity) {
        super(config, task, activity, false);
        reportBuilder = EventReport.create(config, 1, getConfig()); // 初始化事件上报
        String channel = getConfig().getChannel();
        String adId = getConfig().getAdId();
        // A null ad id is queued under the empty string rather than passing null to the preloader.
        this.loader = new AdPreloader<>(channel, 1, (adId != null ? adId : ""));
    }

    
    /**
     * Builds the listener that replaces the load-time one at show time. Each callback may receive
     * a null l, and then it only records and reports the event.
     */
    private ATSplashExListener createListener(final AdLifecycleLoader.AdLifecycleListener l) {
        return new ATSplashExListener() {
            @Override public void onAdClick(ATAdInfo info) {
                updateAdInfo(info);
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), ""); // 上报广告点击事件
                if (l != null) l.onAdClicked();
                // 记录广告点击事件到缓存
                String networkFirmId = SystemUtils.codeToLabel(info.getNetworkFirmId());
                String sceneId = info.getShowId();
                // The click is stored under the id resolved from the network label and show id,
                // the same pair onAdShow uses, so a click and its impression share a request id.
                String requestId = resolveRequestId(networkFirmId, sceneId);
                AdEventStore.getInstance().recordClick(requestId, 3, networkFirmId);
            }
            @Override public void onAdLoaded(boolean b) { /* 加载成功回调 */ }
            @Override public void onNoAdError(AdError adError) { /* 无广告 */ }
            @Override public void onAdLoadTimeout() { /* 加载超时回调 */ }
            @Override public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo) {
                Logger.logDefault(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                updateAdInfo(info);
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (l != null) { 
                    // Ad dismissal is surfaced to the lifecycle listener as onTimeout, not as a
                    // separate close event.
                    l.onTimeout(); 
                }
            }
            @Override public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) { /* deep link 回调 */ }
            @Override public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo networkInfo) { /* 下载确认 */ }
            @Override public void onAdShow(final ATAdInfo atAdInfo) {
                Logger.logDefault(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                String price = String.valueOf(atAdInfo.getEcpm());
                String networkFirmId = SystemUtils.codeToLabel(atAdInfo.getNetworkFirmId());
                updateAdInfo(atAdInfo);
                // 记录开屏广告曝光事件到缓存
                String sceneId = atAdInfo.getShowId();
                String requestId = resolveRequestId(networkFirmId, sceneId);
                // The impression is cached with the raw eCPM string before the event report goes
                // out with the same requestId.
                AdEventStore.getInstance().recordImpression(requestId, 3, price, networkFirmId);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                if (l != null) {
                    if (shown) {
                        // ecpm无法解析时按0上报
                        String ecpmValue;
                        try {
                            // Round-trips the price through a double. For example "12.5" stays
                            // "12.5", while a string that does not parse, such as "abc", is sent
                            // as "0.0".
                            ecpmValue = String.valueOf(Double.parseDouble(price));
                        } catch (Exception e) {
                            ecpmValue = String.valueOf(0.0);
                        }
                        l.onAdEvent(atAdInfo.getNetworkPlacementId(), ecpmValue);
                    }
                }
            }
        };
    }
    
    /**
     * Fills the report with the serving network's details, but only when the builder's platform
     * equals one decoded value. A null info, or a builder for any other platform, leaves the
     * report unchanged.
     */
    private void updateAdInfo(ATAdInfo info) {
        if (info != null) {
            // 仅当reportBuilder存在且平台匹配时更新信息
            if (this.reportBuilder != null
                    && StringDecoder.decode(new byte[]{}, new byte[]{-119, 96}).equals(this.reportBuilder.getPlatform())) {
                String realPlatform = SystemUtils.codeToLabel(info.getNetworkFirmId());
                // An empty network label keeps the existing platform, yet the code id, eCPM and
                // extra value are still overwritten.
                if (!SystemUtils.isNullOrEmpty(realPlatform)) this.reportBuilder.platform(realPlatform);
                String ecpm = String.valueOf(info.getEcpm());
                reportBuilder.codeId(info.getNetworkPlacementId())
                          .ecpm(ecpm)
                          .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    
    // 加载广告
    @Override
    public void load2(final AdPreloader.LoadCallback<ATSplashAd> callback) {
        Logger.logDefault(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This listener handles only load outcomes. Show, click and dismiss events are dropped
        // here until show swaps in createListener's listener.
        splashAd = new ATSplashAd(getActivity(),
            getConfig().getAdId(),
            new ATSplashExListener() {
                @Override public void onAdLoaded(boolean b) { 
                    if (callback != null) {
                        callback.onLoaded(getConfig().getAdId(), splashAd); 
                    }
                }
                @Override public void onNoAdError(AdError adError) { 
                    if (callback != null) {
                        String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                adError.getCode(), adError.getFullErrorInfo());
                        if (container != null) {
                            // When a container exists, the error is delivered on the container's
                            // UI thread through View.post. Otherwise it runs on whichever thread
                            // the SDK used. Every load failure uses code 12100.
                            container.post(new Runnable() { @Override public void run() { if (callback != null) { callback.onError3(12100, errorMessage); }}});
                        } else {
                            if (callback != null) {
                                callback.onError3(12100, errorMessage);
                            }
                        }
                    }
                }
                @Override public void onAdLoadTimeout() { 
                    if (container != null) {
                        container.post(new Runnable() { @Override public void run() { if (callback != null) { callback.onError3(12100, StringDecoder.decode(new byte[]{}, new byte[]{})); }}});
                    } else {
                        if (callback != null) {
                            callback.onError3(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
                @Override public void onAdShow(ATAdInfo atAdInfo) { /* 曝光 */ }
                @Override public void onAdClick(ATAdInfo atAdInfo) { /* 点击 */ }
                @Override public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) { /* 关闭 */ }
                @Override public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) { /* deep link 回调 */ }
                @Override public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) { /* 下载确认 */ }
            },
            TIMEOUT_MS, null);

        // The ad size from the task and a boolean flag are passed to the SDK as local extras
        // before loadAd, so they apply to this request.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), task.getAdWidth());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), task.getAdHeight());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(localExtra);
        splashAd.loadAd();
    }
    
    // 显示广告 - 实现AdLifecycleLoader接口
    @Override
    public void showAd(ViewGroup container, @NonNull AdLifecycleListener listener) {
        // A plain show is the afterTime=false case, so any pending loader work is cancelled first.
        showAdWithOptions(container, listener, false);
    }


    @Override
    public void onBannerLoaded(@NonNull LoadResultCallback e) {
        // Preload path: the loader gets a LoadResultCallback instead of a lifecycle listener.
        loader.enqueueLoad(this, e);
        // 预加载
    }

    @Override
    public void notifyError(int code, String message, AdLifecycleListener l) {
        // 加载失败回调
        reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message); 
        // With a null listener the failure is only reported, not forwarded.
        if(l != null) l.onError(12100, message, getAdTag());
    }

    @Override
    public void show(ATSplashAd ad, AdLifecycleListener listener) {
        if (!shown) {
            try {
                // 通过反射替换广告对象的监听器
                Field listenerField = ad.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                listenerField.setAccessible(true);
                listenerField.set(ad, createListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            Logger.logDefault(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Uses the container stored by showAdWithOptions, so that method must run before the
            // loader calls show.
            ad.show(getActivity(), container);
            shown=true;
        }
    }

    // 显示广告 - 实现AdLifecycleLoader接口
    @Override
    public void showAdWithOptions(ViewGroup container, @NonNull AdLifecycleListener listener, boolean afterTime) {
        reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        // The container must be non-null. A container that is not VISIBLE fails immediately with
        // 12100 and nothing is queued, but the event reported above has already been sent.
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{88, -87}), getAdTag());
            return;
        }
        // With afterTime true the cancel step is skipped and the request goes straight to the
        // loader.
        if(!afterTime) {
            loader.cancel();
        }

        loader.enqueueLoadWithListener(this, listener);
    }
    
    @Override
    public void destroy() {
    }
}
