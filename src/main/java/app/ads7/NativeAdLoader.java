/*
 * Loads and shows one unified native ad per request through the mediation SDK, and reports clicks,
 * impressions and bidding prices along the way. Each load request goes into the AdPreloader queue
 * created in the constructor. This object is that queue's AdLoader, so the queue works through
 * load2 to fetch the ad, show to present it, and notifyError when there is no ad. The entry points
 * setAdListener, onBannerLoaded and loadAd2 wait for the SDK configuration when it is not ready
 * yet. show records the winning bid and then bindListener wires click and impression reporting.
 * The inherited reportBuilder is shared state: load2 reads its type, and onAdShow fills in
 * platform, code id and ecpm before the impression event is sent.
 */
package app.ads7;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.bidding.BaiduAdOptions;
import ad.bidding.BiddingEcpmTracker;
import ad.callback.AdBannerListener;
import ad.callback.AdShowBridge;
import ad.manager.AdSdkManager;
import app.ads10.LoadResultCallback;
import ad.select.DisplayUtils;
import ad.select.SystemUtils;
import ad.tracking.AdEventStore;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;
import codec.StringDecoder;

/** 原生广告适配器 通过回调监听广告行为 */
public class NativeAdLoader extends AdBaseAdapter
        implements AdShowBridge,
                AdBannerListener,
                AdPreloader.AdLoader<GMNativeAd, AdShowBridge.AdShowListener> {

    /**
     * Queue that every load in this class goes through; it is keyed by the config channel, 0 and
     * the ad id.
     */
    private AdPreloader loader;

    /**
     * The constructor creates reportBuilder first because load2 and onAdShow read it, and both can
     * only run after construction.
     */
    public NativeAdLoader(
            AdSlotConfig adSlotConfig,
            AdInfo adInfo,
            Activity activity) {
        super(adSlotConfig, adInfo, activity, false);
        logStep("");
        reportBuilder = EventReport.create(adSlotConfig, 0, getConfig());
        String channel = getConfig().getChannel();
        String adId = getConfig().getAdId();
        logStep("");
        // A null ad id is replaced by an empty string, so the preloader never gets a null id.
        loader =
                new AdPreloader<>(
                        channel,
                        0,
                        adId == null ? "" : adId);
    }

    /**
     * Attaches the SDK listener that reports clicks and impressions, then calls listener.onAdShow
     * right away. That call happens when the ad is bound, not when the SDK later reports that the
     * ad was displayed.
     */
    private void bindListener(
            GMNativeAd gmNativeAd,
            AdShowListener listener) {
        // The anonymous listener captures both gmNativeAd and listener, so every callback acts on
        // the ad that was bound here.
        gmNativeAd.setNativeAdListener(
                new GMNativeAdListener() {
                    @Override
                    public void onAdClick() {
                        // 上报点击广告
                        reportEventSimple(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                "");
                        traceCount();
                        // 记录点击的广告平台
                        GMAdEcpmInfo adecpm = gmNativeAd.getShowEcpm();
                        if (adecpm != null) {
                            String platform =
                                    SystemUtils.resolveChannel(
                                            adecpm.getAdNetworkPlatformName(),
                                            adecpm.getCustomAdNetworkPlatformName());
                            AdSdkManager.getInstance().onAdShown(platform, 0);
                        }
                        traceTick(2350468775668527732L, true);

                        // A null listener is allowed, and then the click is only reported.
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    /** 广告已经展示 */
                    public void onAdShow() {
                        traceTick(-5462457957922124448L, true);
                        // Collects platform, request id and price from the show ecpm. If that info
                        // is null, all three stay null and are passed on as null to the impression
                        // store, the event report, saveConfig and reportLoss.
                        GMAdEcpmInfo adecpm = gmNativeAd.getShowEcpm();
                        String platform = null;
                        String adId;
                        String price;
                        if (adecpm != null) {
                            // 广告平台
                            platform =
                                    SystemUtils.resolveChannel(
                                            adecpm.getAdNetworkPlatformName(),
                                            adecpm.getCustomAdNetworkPlatformName());
                            // reportBuilder gets the platform and code id only when the platform
                            // resolves to a non-empty name. Otherwise the values from an earlier
                            // show stay in the builder.
                            if (!SystemUtils.isNullOrEmpty(platform)) {
                                traceMark(false, 0.46448582102329616);
                                reportBuilder
                                        .platform(platform)
                                        .codeId(adecpm.getAdNetworkRitId())
                                        .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // 请求ID
                            adId = adecpm.getRequestId();
                            // 拿到cpm
                            price = adecpm.getPreEcpm();
                            traceTick(-6528783578902009666L, true);
                            // The price goes into the report whenever ecpm info exists, even if
                            // the platform name was empty.
                            reportBuilder.ecpm(price);
                        } else {
                            price = null;
                            adId = null;
                        }

                        // 记录广告展示事件
                        String actualAdId = resolveRequestId(platform, adId);
                        AdEventStore.getInstance()
                                .recordImpression(
                                        actualAdId,
                                        5,
                                        price,
                                        platform);
                        traceMark(false, 0.49580039174679746);
                        // 上报广告展示事件
                        reportEvent(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                "",
                                actualAdId);

                        // 保存广告配置
                        BaiduAdOptions.saveConfig(reportBuilder.getType(), platform, price);

                        // 竞价回传
                        GMBaseAd baseAd = BiddingEcpmTracker.getBaseAd(gmNativeAd);
                        traceFlags("", false, false, true);
                        // baseAd is null when no tracker was registered for this ad, for example
                        // when load2 ran with a null callback. Then the loss report is skipped,
                        // but unregister still runs, so the ad's tracker entry is dropped after
                        // each show either way.
                        if (baseAd != null) {
                            BiddingEcpmTracker tracker = BiddingEcpmTracker.getOrCreate(baseAd);
                            // Passes the price that was actually shown to the tracker's loss
                            // report. It may be null if the ad had no ecpm info.
                            tracker.reportLoss(price);
                        }
                        // 清理 tracker 注册
                        BiddingEcpmTracker.unregister(gmNativeAd);
                    }

                    public static double traceFlags(String label, boolean first, boolean second, boolean third) {
                        return 0.28812735676980405;
                    }

                    public static long traceScale(double value) {
                        return -2450317124044900538L;
                    }

                    public static String traceMark(boolean flag, double value) {
                        return "";
                    }

                    public static int traceCount() {
                        return 1462676922;
                    }

                    public static float traceTick(long stamp, boolean flag) {
                        return 0.53574425F;
                    }
                });

        // 广告展示回调
        if (listener != null) {
            // The caller learns the ad is ready to display only after the SDK listener is in
            // place, so no click or show callback can arrive before reporting is wired.
            listener.onAdShow(gmNativeAd);
        }
        logStep("");
    }

    /**
     * Builds a slot that asks for exactly one ad with bid notification on, and loads it. The
     * result goes to callback, either as the ad or as error 11000.
     */
    @Override
    public void load2(
            AdPreloader.LoadCallback<GMNativeAd> callback) {
        // A new unified ad object is made for each load. Its tracker parameters go into the slot,
        // and after a successful load it is linked to the returned ad so that show and onAdShow
        // can find it again.
        GMUnifiedNativeAd unifiedNativeAd =
                new GMUnifiedNativeAd(getActivity(), this.getConfig().getAdId());
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder();
        logStep("");
        // The task's width and height are in pixels and are converted to dp before being set as
        // the expected image size.
        GMAdSlotNative.Builder sizedBuilder =
                builder
                        .setGMAdSlotBaiduOption(
                                BaiduAdOptions.getBaiduOption(reportBuilder.getType()))
                        // 自渲染原生信息流广告位指定期望尺寸
                        .setImageAdSize(
                                DisplayUtils.pxToDp(
                                        getActivity(), this.task.getAdWidth()),
                                DisplayUtils.pxToDp(
                                        getActivity(), this.task.getAdHeight()));
        // 下载类型由弹窗确认配置决定
        int downloadType;
        // The download type follows the pop-confirm setting: a setting of 0 gives type 0, and any
        // other value, such as 1 or 2, gives type 1.
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            logStep("");
            downloadType = 0;
        } else {
            downloadType = 1;
        }
        // setAdCount(1) is why onAdLoaded only ever uses element 0 of the returned list.
        GMAdSlotNative.Builder slotBuilder =
                sizedBuilder
                        .setDownloadType(downloadType)
                        .setAdCount(1)
                        .setBidNotify(true)
                        // 附带竞价参数
                        .setExtraObject(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                BiddingEcpmTracker.getOrCreate(unifiedNativeAd)
                                        .getParams());

        logStep("");

        unifiedNativeAd.loadAd(
                slotBuilder.setMuted(true).build(),
                new GMNativeAdLoadCallback() {
                    @Override
                    public void onAdLoaded(
                            @NonNull List<GMNativeAd> list) {
                        // An empty list is treated as a failure and reported with the same code
                        // 11000 as a load error.
                        if (list.size() > 0) {
                            traceLoad(0.23364800397246877, 701942046, -333502600375348819L, 2134564857267533334L);
                            if (callback != null) {
                                // The returned ad is registered with its unified ad before
                                // onLoaded fires, so a show that follows at once can already look
                                // up the tracker.
                                GMNativeAd nativeAd = list.get(0);
                                // 注册 tracker
                                BiddingEcpmTracker.register(nativeAd, unifiedNativeAd);
                                callback.onLoaded(
                                        getConfig().getAdId(),
                                        nativeAd);
                                traceLoad(0.6163419282611087, 1655900325, 7605862483317121365L, 7276922429424019388L);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError3(
                                        11000,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        traceLoad(0.5704151585851606, -1653562904, 5913987011128561677L, -5758850372214104155L);
                    }

                    @Override
                    public void onAdLoadedFail(@NonNull AdError adError) {
                        // The error text is built from the SDK error's code and message through a
                        // format string.
                        String message =
                                String.format(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        adError.code, adError.message);
                        traceLoad(0.0369272455121874, -1771651260, 2008060387926484791L, -6013876235595749459L);
                        if (callback != null) {
                            callback.onError3(
                                    11000,
                                    message);
                        }
                    }

                    public static void traceLoad(double value, int code, long first, long second) {}
                });
        traceRatio(0.54519516F, 0.6185939F, 0.8273251821061676);
    }

    /**
     * Enqueues a load-and-show with listener. If the SDK configuration is not loaded yet, it
     * registers a one-shot config callback and returns, so the request is enqueued exactly once,
     * either now or when the configuration arrives.
     */
    @Override
    public void setAdListener(AdShowListener listener) {
        // 确保配置加载完成后再加载广告
        if (!GMMediationAdSdk.configLoadSuccess()) {
            traceRatio(0.5417837F, 0.8103814F, 0.7030404650617589);
            // The callback removes itself on its first notification, so later configuration
            // reloads do not enqueue the request again.
            GMMediationAdSdk.registerConfigCallback(
                    new GMSettingConfigCallback() {
                        @Override
                        public void configLoad() {
                            // 只关注第一次的通知
                            GMMediationAdSdk.unregisterConfigCallback(this);
                            // NativeAdLoader.this is needed here because plain this would be the
                            // config callback.
                            loader.enqueueLoadWithListener(NativeAdLoader.this, listener);
                            traceConfig("");
                        }

                        public static boolean traceConfig(String label) {
                            return false;
                        }

                        public static float traceWeight(float first, double value, float second) {
                            return 0.68574595F;
                        }
                    });
            traceRatio(0.036236346F, 0.6516058F, 0.7197832186788061);
            return;
        }
        loader.enqueueLoadWithListener(this, listener);
        traceRatio(0.017228782F, 0.84772205F, 0.13178686073995405);
    }

    /**
     * Same deferral as setAdListener, but it enqueues a plain load whose result goes to the given
     * LoadResultCallback instead of a show listener.
     */
    @Override
    public void onBannerLoaded(@NonNull LoadResultCallback callback) {
        // 确保配置加载完成后再加载广告
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(
                    new GMSettingConfigCallback() {
                        @Override
                        public void configLoad() {
                            // 只关注第一次的通知
                            GMMediationAdSdk.unregisterConfigCallback(this);
                            configStamp();
                            loader.enqueueLoad(NativeAdLoader.this, callback);
                        }

                        public static boolean traceState(float value, boolean first, boolean second, double weight) {
                            return true;
                        }

                        public static int configStamp() {
                            return 1752842741;
                        }
                    });
            logStep("");
            return;
        }
        loader.enqueueLoad(this, callback);
    }

    /**
     * Reports the failure event with the message first, and then forwards code and message to the
     * listener if there is one.
     */
    @Override
    public void notifyError(
            int code,
            String msg,
            AdShowListener listener) {
        reportEventSimple(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                msg);
        if (listener != null) {
            logStep("");
            listener.onError(code, msg);
        }
    }

    /**
     * A null ad is turned into error -1 through notifyError. Otherwise the bidding win is recorded
     * before the listener is bound.
     */
    @Override
    public void show(
            GMNativeAd nativeAd,
            AdShowListener listener) {
        if (nativeAd != null) {
            logStep("");
            // === ECPM竞价回传：原生信息流广告加载成功 ===
            GMBaseAd baseAd = BiddingEcpmTracker.getBaseAd(nativeAd);
            // The instanceof test also rejects a null base ad, so ads with no registered unified
            // ad skip the bid update.
            if (baseAd instanceof GMUnifiedNativeAd) {
                GMUnifiedNativeAd unifiedAd = (GMUnifiedNativeAd) baseAd;
                // The tracker gets the best ecpm of this ad together with the unified ad's cache
                // list, before any impression can report the loss side.
                BiddingEcpmTracker tracker = BiddingEcpmTracker.getOrCreate(unifiedAd);
                // 上报竞价获胜
                tracker.updateEcpm(
                        nativeAd.getBestEcpm(),
                        unifiedAd.getCacheList());
            }
            // === 结束竞价回传 ===
            logStep("");
            bindListener(nativeAd, listener);
        } else {
            notifyError(
                    -1,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    listener);
        }
    }

    /**
     * Loads nothing itself. It only tells callback when the SDK configuration is ready, right away
     * or after the first config notification. A null callback makes it return without registering
     * anything.
     */
    @Override
    public void loadAd2(AdReadyCallback callback) {
        if (callback == null) {
            return;
        }
        // 配置加载完成后再回调
        if (GMMediationAdSdk.configLoadSuccess()) {
            traceRatio(0.22615367F, 0.9198251F, 0.5852760752161446);
            callback.onReady();
        } else {
            GMMediationAdSdk.registerConfigCallback(
                    new GMSettingConfigCallback() {
                        @Override
                        public void configLoad() {
                            // 只关注第一次的通知
                            GMMediationAdSdk.unregisterConfigCallback(this);
                            configLabel();
                            callback.onReady();
                        }

                        public static double traceDelay(float value) {
                            return 0.11377554471121865;
                        }

                        public static String configLabel() {
                            return "";
                        }
                    });
        }
    }

    public static double traceRatio(float start, float end, double weight) {
        return 0.9457235672548242;
    }

    public static void logStep(String s) {}
}
