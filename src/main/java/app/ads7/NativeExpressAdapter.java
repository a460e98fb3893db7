/*
 * Wraps a GroMore mediation native express ad so it can be loaded through an AdPreloader and
 * rendered into a caller's ViewGroup. showNativeAd and onBannerLoaded wait for the mediation
 * config if it has not loaded, then enqueue this adapter on the preloader. load2 fetches one ad,
 * show records its eCPM and starts rendering, and bindListener's callbacks place the view and
 * report impression, click and failure events. The container field is shared between showNativeAd
 * and the later render and dislike callbacks.
 */
package app.ads7;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.bidding.BaiduAdOptions;
import ad.bidding.BiddingEcpmTracker;
import ad.callback.AdBannerListener;
import ad.callback.NativeAdLoader;
import codec.StringDecoder;
import ad.manager.AdSdkManager;
import app.ads10.LoadResultCallback;
import ad.tracking.AdEventStore;
import ad.select.DisplayUtils;
import ad.select.SystemUtils;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;

public class NativeExpressAdapter extends AdBaseAdapter
        implements NativeAdLoader, AdBannerListener,
        AdPreloader.AdLoader<GMNativeAd, NativeAdLoader.NativeAdListener> {

    /**
     * Keyed on the config's channel, 0 and the ad id. load2, show and notifyError take this
     * preloader's type parameters GMNativeAd and NativeAdListener.
     */
    private AdPreloader<GMNativeAd, NativeAdListener> loader;
    /**
     * Replaced on every showNativeAd call, so a render or dislike callback that arrives later acts
     * on the most recently passed container.
     */
    private ViewGroup container;

    public NativeExpressAdapter(AdSlotConfig config, AdInfo data, Activity activity) {
        super(config, data, activity, false);
        reportBuilder = EventReport.create(config, 0, getConfig());
        // A null ad id becomes an empty string so the preloader always gets a non-null key.
        loader = new AdPreloader<>(getConfig().getChannel(), 0,
                getConfig().getAdId() == null ? "" : getConfig().getAdId());
    }

    @Override
    public void showNativeAd(ViewGroup container, @NonNull NativeAdListener callback, boolean forceReload) {
        this.container = container;

        // The registered callback unregisters itself before enqueueing, so it fires at most once.
        // On this path forceReload is ignored and nothing is cancelled.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Defer loading until the mediation config is available
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueLoadWithListener(NativeExpressAdapter.this, callback);
                }
            });
            return;
        }

        // Without a forced reload, whatever the preloader still has pending is cancelled before
        // the new request is queued; bindNativeAd passes true and skips this.
        if (!forceReload) {
            loader.cancel();
        }
        loader.enqueueLoadWithListener(NativeExpressAdapter.this, callback);
    }

    @Override
    public void load2(final AdPreloader.LoadCallback<GMNativeAd> callback) {
        // A fresh GMUnifiedNativeAd per load; its tracker supplies the bid parameters below and is
        // linked to the returned ad.
        final GMUnifiedNativeAd unifiedAd = new GMUnifiedNativeAd(getActivity(), getConfig().getAdId());

        // Width is the task's pixel width converted to dp, and height 0. Download type is 1
        // whenever adPopConfirm is non-zero (for example 2 gives 1) and 0 otherwise. Only one ad
        // is requested, with bid notification on.
        GMAdSlotNative slot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduAdOptions.getBaiduOption(reportBuilder.getType()))
                .setImageAdSize(DisplayUtils.pxToDp(getActivity(), task.getAdWidth()), 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        BiddingEcpmTracker.getOrCreate(unifiedAd).getParams())
                .build();

        unifiedAd.loadAd(slot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is used. An empty list is reported as error 11000 rather than
                // a success with nothing in it.
                if (ads.size() > 0) {
                    if (callback != null) {
                        GMNativeAd ad = ads.get(0);
                        // Linking the ad to its unifiedAd lets show and onAdShow recover the
                        // loader later via getBaseAd.
                        BiddingEcpmTracker.register(ad, unifiedAd);
                        callback.onLoaded(getConfig().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        callback.onError3(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError error) {
                // The SDK error code and message are folded into one string, and the code passed
                // on is always 11000.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Integer.valueOf(error.code), error.message);
                if (callback != null) {
                    callback.onError3(11000, msg);
                }
            }
        });
    }

    @Override
    public void onBannerLoaded(@NonNull LoadResultCallback callback) {
        // Same config wait as showNativeAd, but the request is queued with a LoadResultCallback
        // and nothing pending is cancelled.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueLoad(NativeExpressAdapter.this, callback);
                }
            });
            return;
        }
        loader.enqueueLoad(NativeExpressAdapter.this, callback);
    }

    @Override
    public void show(GMNativeAd ad, NativeAdListener callback) {
        // When the ad is linked to a unified loader, its best eCPM and cache list are pushed to
        // the tracker before rendering.
        GMBaseAd gmBaseAd = BiddingEcpmTracker.getBaseAd(ad);
        if (gmBaseAd instanceof GMUnifiedNativeAd) {
            GMUnifiedNativeAd unifiedAd = (GMUnifiedNativeAd) gmBaseAd;
            BiddingEcpmTracker.getOrCreate(unifiedAd).updateEcpm(ad.getBestEcpm(), unifiedAd.getCacheList());
        }

        // The listener is attached before render() so the render success or failure callback has a
        // handler.
        bindListener(ad, callback);
        ad.render();
    }

    @Override
    public void notifyError(int code, String msg, NativeAdListener callback) {
        // The error is reported first, then forwarded; a null callback only skips the forwarding.
        reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    @Override
    public void bindNativeAd(ViewGroup container, @NonNull NativeAdListener callback) {
        showNativeAd(container, callback, true);
    }

    @Override
    public void destroy() {

    }

    private void bindListener(final GMNativeAd ad, final NativeAdListener callback) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render failures reach notifyError with code 11000 and a message that embeds the
                // SDK's own code.
                msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(code), msg);
                notifyError(11000, msg, callback);
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // A null express view leaves the container untouched; otherwise the view replaces
                // all of the container's children.
                View expressView = ad.getExpressView();
                if (expressView != null) {
                    container.removeAllViews();
                    container.addView(expressView);
                }
            }

            @Override
            public void onAdShow() {
                // These stay null when the SDK gives no show eCPM, and the store, report and saved
                // config then receive nulls.
                String network = null, ecpm = null, reqId = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    network = SystemUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!SystemUtils.isNullOrEmpty(network)) {
                        // Platform and code id go into the report only when a non-empty network
                        // was resolved, while eCPM is set whenever show info exists.
                        reportBuilder.platform(network)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    reqId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                // The result is the one id used by the impression record and the show event.
                reqId = resolveRequestId(network, reqId);

                // 记录展示事实
                AdEventStore.getInstance().recordImpression(reqId, 5, ecpm, network);

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", reqId);
                BaiduAdOptions.saveConfig(reportBuilder.getType(), network, ecpm);

                // Loss reporting uses the shown eCPM. The link made in load2 is then removed, so
                // it ends with this impression.
                GMBaseAd gmBaseAd = BiddingEcpmTracker.getBaseAd(ad);
                if (gmBaseAd != null) {
                    BiddingEcpmTracker.getOrCreate(gmBaseAd).reportLoss(ecpm);
                }
                BiddingEcpmTracker.unregister(ad);

                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                // Click handling repeats the network and request-id lookup from onAdShow but
                // carries no eCPM, and calls onAdShown with 0.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String network = null, reqId = null;
                if (showEcpm != null) {
                    reqId = showEcpm.getRequestId();
                    network = SystemUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String finalReqId = resolveRequestId(network, reqId);

                // 记录点击事实
                AdEventStore.getInstance().recordClick(finalReqId, 5, network);

                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().onAdShown(network, 0);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        });

        // The dislike callback is only set when the ad supports it and an activity is still held.
        // Picking a reason clears the current container.
        if (ad.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                ad.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onSelected(int index, @Nullable String msg) {
                        if (container != null) {
                            container.removeAllViews();
                        }
                    }

                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                });
            }
        }
    }
}
