/*
 * Loads and shows full-screen interstitial ads through the GroMore mediation SDK
 * (GMMediationAdSdk), with AdPreloader queueing the work. onBannerLoaded and showFullScreenAd wait
 * until the SDK configuration is available, then pass this adapter, as its AdPreloader.AdLoader,
 * to the per-adapter AdPreloader. load2 and show are that interface's load and display steps.
 * load2 builds a slot and loads a GMInterstitialFullAd. show attaches a listener from
 * createAdListener that records impressions, clicks and failures through reportBuilder and
 * AdEventStore, then forwards them to the caller's FullScreenAdListener. Every failure path passes
 * through notifyError with code 11300.
 */
package app.ads7;

import app.ads10.LoadResultCallback;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;

import ad.callback.AdBannerListener;
import ad.callback.FullScreenAdLoader;
import ad.callback.FullScreenAdLoader.FullScreenAdListener;

import ad.tracking.AdEventStore;
import ad.select.SystemUtils;
import ad.manager.AdSdkManager;
import ad.bidding.BaiduAdOptions;
import ad.bidding.BiddingEcpmTracker;
import codec.StringDecoder;

// 全屏插屏广告 Adapter
public class InterstitialFullAdapter extends AdBaseAdapter implements FullScreenAdLoader, AdBannerListener, AdPreloader.AdLoader<GMInterstitialFullAd, FullScreenAdListener> {

    /**
     * One preloader per adapter, built in the constructor from this slot's channel, ad type 3 and
     * ad id.
     */
    private AdPreloader adLoader;

    public InterstitialFullAdapter(AdSlotConfig adSlotConfig, AdInfo adInfo, Activity act) {
        super(adSlotConfig, adInfo, act, false);
        // reportBuilder is not declared here, so it comes from AdBaseAdapter; type 3 here matches
        // the 3 given to AdPreloader and to AdSdkManager.onAdShown.
        reportBuilder = EventReport.create(adSlotConfig, 3, getConfig());
        // A null ad id is replaced with an empty string, so the preloader never receives null;
        // load2 still reads getAdId() unchanged.
        adLoader = new AdPreloader(getConfig().getChannel(), 3, getConfig().getAdId() == null ? "" : getConfig().getAdId());
    }

    /**
     * Static accessor used inside the anonymous config callbacks below to reach this adapter's
     * adLoader.
     */
    public static AdPreloader getLoader(InterstitialFullAdapter interstitialFullAdapter) { return interstitialFullAdapter.adLoader; }

    /**
     * A new listener is built on every show call, bound to one ad instance and one caller
     * listener, so callbacks from that ad reach only that caller.
     */
    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd gmInterstitialFullAd, FullScreenAdListener fullScreenAdListener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                String ecpm = null;
                String channel = null;
                String requestId = null;
                // getShowEcpm may return null; channel, requestId and ecpm then stay null and are
                // passed on as null to resolveRequestId, recordImpression, reportLoss and
                // saveConfig.
                GMAdEcpmInfo showEcpm = gmInterstitialFullAd.getShowEcpm();
                if (showEcpm != null) {
                    channel = SystemUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // platform and codeId are set only for a non-empty channel, but ecpm is set
                    // whenever show eCPM info exists.
                    if (!SystemUtils.isNullOrEmpty(channel)) {
                        reportBuilder.platform(channel)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                // The click handler derives its id the same way, so the impression and click
                // records for one ad share their id.
                String resolvedId = resolveRequestId(channel, requestId);
                AdEventStore.getInstance().recordImpression(resolvedId, 2, ecpm, channel);

                // Uses the tracker that buildSlot and show created or updated for this same ad
                // instance.
                BiddingEcpmTracker.getOrCreate(gmInterstitialFullAd).reportLoss(ecpm);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", resolvedId);
                BaiduAdOptions.saveConfig(reportBuilder.getType(), channel, ecpm);

                // All reporting finishes before the caller hears onAdShow.
                if (fullScreenAdListener != null) {
                    fullScreenAdListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The SDK's error code and message are formatted into the text, but the caller
                // still receives 11300 from notifyError.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                notifyError(11300, errorMsg, fullScreenAdListener);
            }

            @Override
            public void onInterstitialFullClick() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String channel = null;
                String requestId = null;
                GMAdEcpmInfo showEcpm = gmInterstitialFullAd.getShowEcpm();
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    channel = SystemUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String resolvedId = resolveRequestId(channel, requestId);
                AdEventStore.getInstance().recordClick(resolvedId, 2, channel);
                // Only the click path calls onAdShown; the show callback does not.
                AdSdkManager.getInstance().onAdShown(channel, 3);
                if (fullScreenAdListener != null) {
                    fullScreenAdListener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss, so a closed ad cannot be shown again and
                // the caller must load a new one.
                if (gmInterstitialFullAd != null) {
                    gmInterstitialFullAd.destroy();
                }
                if (fullScreenAdListener != null) {
                    fullScreenAdListener.onDismiss();
                }
            }

            @Override public void onAdLeftApplication() {}
            @Override public void onAdOpened() {}
            // Video playback errors are reported to the caller the same way as show failures.
            @Override public void onVideoError() {
                notifyError(11300, StringDecoder.decode(new byte[]{}, new byte[]{61, 21}), fullScreenAdListener);
            }
            @Override public void onVideoComplete() {}
            @Override public void onSkippedVideo() {}
            @Override public void onRewardVerify(@NonNull RewardItem rewardItem) {}
        };
    }

    /**
     * Image size 600x600, volume 0.5 and orientation 1 are fixed. The tracker's params go in as an
     * extra object, so bidding data follows this ad instance from load to show.
     */
    private GMAdSlotInterstitialFull buildSlot(GMInterstitialFullAd gmInterstitialFullAd) {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        builder.setGMAdSlotBaiduOption(BaiduAdOptions.getBaiduOption(reportBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f).setOrientation(1)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{69, 83}), BiddingEcpmTracker.getOrCreate(gmInterstitialFullAd).getParams())
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId());
        // downloadType is 0 only when getAdPopConfirm() returns 0; any other value, such as 1 or
        // 2, gives 1.
        int downloadType = 1;
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            downloadType = 0;
        }
        builder.setDownloadType(downloadType);
        return builder.build();
    }

    @Override
    public void load2(AdPreloader.LoadCallback<GMInterstitialFullAd> loadCallback) {
        // Without an activity, the load fails at once and no SDK ad object is created.
        if (getActivity() == null) {
            if (loadCallback != null) {
                loadCallback.onError3(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        GMInterstitialFullAd gmInterstitialFullAd = new GMInterstitialFullAd(getActivity(), getConfig().getAdId());
        gmInterstitialFullAd.loadAd(buildSlot(gmInterstitialFullAd), new GMInterstitialFullAdLoadCallback() {
            // Nothing is reported here; success is reported only once the ad is cached.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (loadCallback != null) {
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    loadCallback.onError3(11300, errorMsg);
                }
            }

            @Override
            public void onInterstitialFullCached() {
                // An ad that is cached but not ready is reported as a load error, so callers never
                // get an unusable ad through onLoaded.
                if (gmInterstitialFullAd.isReady()) {
                    if (loadCallback != null) {
                        loadCallback.onLoaded(getConfig().getAdId(), gmInterstitialFullAd);
                    }
                } else {
                    if (loadCallback != null) {
                        loadCallback.onError3(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });
    }

    /**
     * Reports a failure event carrying the message, then informs the listener if one was given.
     */
    @Override
    public void notifyError(int errorCode, String errorMsg, FullScreenAdListener fullScreenAdListener) {
        reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);

        if (fullScreenAdListener != null) {
            fullScreenAdListener.onError(11300, errorMsg);
        }
    }

    @Override
    public void show(GMInterstitialFullAd gmInterstitialFullAd, FullScreenAdListener fullScreenAdListener) {
        // A null or not-ready ad goes to notifyError and showAd is never called.
        if (gmInterstitialFullAd != null && gmInterstitialFullAd.isReady()) {
            // Best eCPM and the cache list are stored before showing, so reportLoss in the show
            // callback has the bidding data for this ad.
            BiddingEcpmTracker.getOrCreate(gmInterstitialFullAd).updateEcpm(gmInterstitialFullAd.getBestEcpm(), gmInterstitialFullAd.getCacheList());

            // The listener must be set before showAd, or the show and click callbacks would be
            // missed.
            gmInterstitialFullAd.setAdInterstitialFullListener(createAdListener(gmInterstitialFullAd, fullScreenAdListener));
            gmInterstitialFullAd.showAd(getActivity());
        } else {
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            notifyError(11300, errorMsg, fullScreenAdListener);
        }
    }

    @Override
    public void onBannerLoaded(@NonNull LoadResultCallback adFailure) {
        // Before the SDK config is loaded, a one-shot callback is registered that removes itself
        // and then enqueues. The return prevents a second enqueue now.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(InterstitialFullAdapter.this).enqueueLoad(InterstitialFullAdapter.this, adFailure);
                }
            });
            return;
        }
        adLoader.enqueueLoad(this, adFailure);
    }

    @Override
    public void showFullScreenAd(ViewGroup viewGroup, @NonNull FullScreenAdListener fullScreenAdListener) {
        // Same deferral as onBannerLoaded, but enqueues with the caller's show listener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(InterstitialFullAdapter.this).enqueueLoadWithListener(InterstitialFullAdapter.this, fullScreenAdListener);
                }
            });
            return;
        }
        adLoader.enqueueLoadWithListener(this, fullScreenAdListener);
    }

    /**
     * Nothing to release here; each ad is destroyed in its own closed callback.
     */
    @Override public void destroy2() {}
}
