/*
 * Loads and shows full-screen video ads through the mediation SDK, with each load going through
 * the AdPreloader built in the constructor. showAd, loadAd3 and onBannerLoaded first wait for the
 * SDK's remote config if it has not loaded, then enqueue this adapter with the preloader. The
 * adapter implements the preloader's AdLoader methods: load2 fetches and caches an ad, show
 * displays it, and notifyError reports failures. While the ad is on screen, a listener sends
 * clicks, impressions, closes and errors to the report builder, AdEventStore, the bidding tracker
 * and the caller's AdEventListener. The timeout scheduled by showAd is cancelled when a load
 * fails, when display starts and on every error path.
 */
package app.ads7;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

import com.app.sdk.core.lifecycle.ActivityTracker;
import app.model.AdInfo;
import app.model.EventReport;
import app.model.AdSlotConfig;

import ad.tracking.AdEventStore;
import ad.manager.AdSdkManager;
import ad.select.SystemUtils;
import ad.select.AdSelector;
import ad.bidding.BaiduAdOptions;
import ad.bidding.BiddingEcpmTracker;
import ad.bidding.DynamicAdLoader;
import ad.callback.AdLoader;
import ad.callback.AdBannerListener;
import app.ads10.LoadResultCallback;
import codec.StringDecoder;

public class FullVideoAdapter extends AdBaseAdapter
        implements AdLoader, AdBannerListener,
        AdPreloader.AdLoader<GMFullVideoAd, AdLoader.AdEventListener> {

    /**
     * One preloader per adapter, shared by every load path, so a cancel in showAd affects all
     * pending work.
     */
    private AdPreloader loader;

    public FullVideoAdapter(AdSlotConfig adSlot, AdInfo adInfo, String adType, Activity activity) {
        super(adSlot, adInfo, adType, activity, true);
        // The type value 5 used here is also passed to AdPreloader, onAdShown and
        // incrementShownCount.
        reportBuilder = EventReport.create(adSlot, 5, getConfig());
        String channel = getConfig().getChannel();
        String codeId = getConfig().getAdId();
        // A null ad id becomes an empty string, so the preloader always gets a non-null code id.
        loader = new AdPreloader<>(channel, 5, codeId != null ? codeId : "");
    }

    /**
     * Only cancels the timeout; the SDK ad object is released separately, in onFullVideoAdClosed.
     */
    private void destroyAd() {
        if (timeout != null) { timeout.cancel(); }
    }

    @Override
    public void load2(final AdPreloader.LoadCallback<GMFullVideoAd> callback) {
        // A new ad object is made for each load, and the same object is passed to
        // BiddingEcpmTracker.getOrCreate here and again in show.
        final GMFullVideoAd fullVideoAd = new GMFullVideoAd(getActivity(), getConfig().getAdId());
        String userId = AdSdkManager.getInstance().getDeviceId();
        // Download type is 0 when the pop-confirm setting is 0 and 1 otherwise; orientation is 1
        // when the task's orientation is 0 (for example 0 → 1, 3 → 2).
        GMAdSlotFullVideo.Builder slot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduAdOptions.getBaiduOption(reportBuilder.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{-30, 10}), BiddingEcpmTracker.getOrCreate(fullVideoAd).getParams())
                .setUserID(userId)
                .setDownloadType(AdSdkManager.getInstance().getSettings().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true).setOrientation(task.getOrientation() == 0 ? 1 : 2);
        // Reward amount and name are set only for a positive amount; zero or a negative amount
        // leaves the slot's defaults.
        if (task != null && task.getRewardAmount() > 0) {
            slot.setRewardAmount(task.getRewardAmount()).setRewardName(task.getRewardName());
        }
        fullVideoAd.loadAd(slot.build(), new GMFullVideoAdLoadCallback() {
            // Cancels the timeout, then passes the SDK error code and a message formatted from
            // code and text to onError3.
            @Override public void onFullVideoLoadFail(AdError adError) {
                destroyAd();
                if (callback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.code, adError.message);
                    callback.onError3(adError.code, msg);
                }
            }
            // Success is reported from onFullVideoCached instead, so the callback gets the ad only
            // after its media is cached.
            @Override public void onFullVideoAdLoad() {}
            @Override public void onFullVideoCached() {
                if (callback != null) { callback.onLoaded(getConfig().getAdId(), fullVideoAd); }
            }
        });
    }

    @Override
    public void loadAd3(@NonNull AdEventListener listener) {
        showAd(listener, true);
    }

    @Override
    public void showAd(@NonNull final AdEventListener listener, boolean isCache) {
        // The timeout starts before the config check, so it also runs while a load is waiting for
        // config.
        scheduleTimeout();
        // The one-shot callback unregisters itself, then enqueues; this waiting path skips the
        // cancel step below.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Defer until the mediation SDK has its remote settings
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueLoadWithListener(FullVideoAdapter.this, listener);
                }
            });
            return;
        }
        // A non-cache request drops pending loader work before enqueueing a fresh load.
        if (!isCache) { loader.cancel(); }
        loader.enqueueLoadWithListener(this, listener);
    }

    /**
     * Uses the same config wait as showAd, but enqueues with a failure callback instead of a
     * listener and schedules no timeout.
     */
    @Override public void onBannerLoaded(@NonNull LoadResultCallback failure) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueLoad(FullVideoAdapter.this, failure);
                }
            });
            return;
        }
        loader.enqueueLoad(this, failure);
    }

    @Override
    public void notifyError(int code, String msg, AdEventListener listener) {
        reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                msg);
        destroyAd();
        if (listener != null) { listener.onError(11500, msg); }
    }

    @Override
    public void show(GMFullVideoAd fullVideoAd, final AdEventListener listener) {
        // The timeout is cancelled before the readiness check, so a null or not-ready ad reports
        // an error immediately instead of waiting for the timeout.
        destroyAd();
        if (fullVideoAd == null || !fullVideoAd.isReady()) {
            notifyError(11500, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }
        // The bidding tracker gets the best ecpm and cache list before display, ahead of the loss
        // report made in onFullVideoAdShow.
        BiddingEcpmTracker.getOrCreate(fullVideoAd).updateEcpm(fullVideoAd.getBestEcpm(), fullVideoAd.getCacheList());
        // The listener is attached before showFullAd so that no show callback is missed.
        fullVideoAd.setFullVideoAdListener(createFullVideoListener(fullVideoAd, listener));
        fullVideoAd.showFullAd(getActivity());
    }

    private GMFullVideoAdListener createFullVideoListener(final GMFullVideoAd fullVideoAd, final AdEventListener listener) {
        return new GMFullVideoAdListener() {
            @Override public void onFullVideoAdClick() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // When getShowEcpm returns null, channel and request id stay null and
                // resolveRequestId receives nulls.
                GMAdEcpmInfo showEcpm = fullVideoAd.getShowEcpm();
                String channel = null;
                String creativeId = null;
                if (showEcpm != null) {
                    creativeId = showEcpm.getRequestId();
                    channel = SystemUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String requestId = resolveRequestId(channel, creativeId);
                AdEventStore.getInstance().recordClick(requestId, 1, channel);
                // Notifies the SDK manager with the resolved channel and type 5 on a click.
                AdSdkManager.getInstance().onAdShown(channel, 5);
                if (listener != null) { listener.onAdVideoBarClick(); }
            }
            @Override public void onFullVideoAdShow() {
                String creativeId = null;
                String channel = null;
                String price = null;
                GMAdEcpmInfo showEcpm = fullVideoAd.getShowEcpm();
                if (showEcpm != null) {
                    channel = SystemUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are set only for a non-empty channel; ecpm is set
                    // whenever showEcpm exists, otherwise price stays null for every later step.
                    if (!SystemUtils.isNullOrEmpty(channel)) {
                        reportBuilder.platform(channel).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    creativeId = showEcpm.getRequestId();
                    price = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(price);
                }
                // Extra fields are collected from the current top activity, keyed by the platform
                // already on the builder.
                Map<String, Object> nmFields = DynamicAdLoader.fetchAdParams(ActivityTracker.getInstance().getTopActivity(), reportBuilder.getPlatform());
                reportBuilder.collectInfo(nmFields);
                // Reports bidding loss using the price that actually won the display.
                BiddingEcpmTracker.getOrCreate(fullVideoAd).reportLoss(price);
                String requestId = resolveRequestId(channel, creativeId);
                AdEventStore.getInstance().recordImpression(requestId, 1, price, channel);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // Counts the impression against type 5, then stores the channel and price through
                // BaiduAdOptions.
                AdSelector.incrementShownCount(5);
                BaiduAdOptions.saveConfig(reportBuilder.getType(), channel, price);
                if (listener != null) {
                    listener.onAdShow(price);
                }
            }
            @Override public void onFullVideoAdClosed() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The ad is destroyed before onAdClose reads its network rit id from the same
                // object.
                fullVideoAd.destroy();
                if (listener != null) { listener.onAdClose(fullVideoAd.getAdNetworkRitId()); }
            }
            @Override public void onSkippedVideo() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) { listener.onSkippedVideo(); }
            }
            // Completion is only reported; the listener is not told.
            @Override public void onVideoComplete() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            // Playback errors and show failures both go through notifyError with code 11500.
            @Override public void onVideoError() {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{-4, -27});
                notifyError(11500, msg, listener);
            }
            // Reward verification is left empty.
            @Override public void onRewardVerify(@NonNull RewardItem rewardItem) {}
            @Override public void onFullVideoAdShowFail(AdError adError) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                notifyError(11500, msg, listener);
            }
        };
    }

    /**
     * Static helpers let other classes cancel this adapter's timeout or reach its preloader.
     */
    public static void releaseAd(FullVideoAdapter adapter)             { adapter.destroyAd(); }
    public static AdPreloader getLoader(FullVideoAdapter adapter)      { return adapter.loader; }
}
