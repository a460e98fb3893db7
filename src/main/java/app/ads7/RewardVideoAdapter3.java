/*
 * Reward video through the mediation SDK's GMRewardAd. load2 builds a slot, starts the SDK load
 * and passes the ad to the AdPreloader LoadCallback once the video is cached. show is the AdLoader
 * side that receives a loaded ad, sets the reward listener and plays it. showRewardVideo and
 * onBannerLoaded both wait for the mediation config to load before queuing a load on the shared
 * AdPreloader. During play the listener reports impression, click, reward, close, skip and error
 * events to the tracking and bidding helpers and forwards them to the RewardVideoListener. The
 * optional tipDialog follows those events.
 */
package app.ads7;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import app.ads10.LoadResultCallback;

import ad.bidding.BaiduAdOptions;
import ad.bidding.BiddingEcpmTracker;
import ad.bidding.DynamicAdLoader;

import ad.callback.AdBannerListener;
import ad.callback.RewardVideoLoader;
import ad.callback.RewardVideoLoader.RewardVideoListener;

import codec.StringDecoder;

import ad.manager.AdSdkManager;

import ad.tracking.AdEventStore;

import ad.select.ActivityOverlayManager;
import ad.select.AdSelector;
import ad.select.SystemUtils;

import app.model.AdConfig3;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.AppConfig;
import app.model.EventReport;

import com.app.sdk.core.lifecycle.ActivityTracker;

public class RewardVideoAdapter3 extends AdBaseAdapter implements RewardVideoLoader, AdBannerListener,
        AdPreloader.AdLoader<GMRewardAd, RewardVideoListener> {
    /**
     * There is one preloader per adapter, built from the config's channel, type 4 and the ad id,
     * using an empty string when the config has no ad id.
     */
    private AdPreloader loader;
    /**
     * Created in show only when the template's tip setting matches. Otherwise it stays null, which
     * is why every use is null-checked.
     */
    private ActivityOverlayManager tipDialog;

    public RewardVideoAdapter3(AdSlotConfig task, AdInfo config, String adTag, Activity activity) {
        super(task, config, adTag, activity, true);
        getDummyCode();
        reportBuilder = EventReport.create(task, 4, getConfig());
        String channel = getConfig().getChannel();
        String adId = getConfig().getAdId();
        getDummyCode();
        loader = new AdPreloader(channel, 4, adId != null ? adId : "");
    }

    /**
     * Cancels the timeout that showRewardVideo scheduled. It runs on a successful show, on a load
     * failure and in notifyError, so a finished request cannot later time out.
     */
    private void clearAd() {
        if (null != timeout) {
            timeout.cancel();
        }
        getDummyCode();
    }

    /**
     * Binds one ad and one caller listener. The ecpm and channel are read from the ad at the
     * moment each event fires, not when the listener is created.
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd adNetwork, RewardVideoListener listener) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                getDummyCode();
                // When getShowEcpm returns null, ecpm, request id and channel all stay null and
                // are passed on as null below.
                GMAdEcpmInfo ad = adNetwork.getShowEcpm();
                String ecpm = null;
                String requestId = null;
                String channel = null;
                if (ad != null) {
                    // The channel comes from the platform name and the custom platform name. The
                    // report's platform and code id change only when that channel is non-empty.
                    channel = SystemUtils.resolveChannel(ad.getAdNetworkPlatformName(), ad.getCustomAdNetworkPlatformName());
                    if (!SystemUtils.isNullOrEmpty(channel)) {
                        reportBuilder.platform(channel).codeId(ad.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    getDummyCode();
                    requestId = ad.getRequestId();
                    ecpm = ad.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                getDummyCode();
                Map<String, Object> params = DynamicAdLoader.fetchAdParams(ActivityTracker.getInstance().getTopActivity(), reportBuilder.getPlatform());
                reportBuilder.collectInfo(params);
                getDummyCode();
                // Reports the shown ecpm to the bidding tracker of this same ad, the one show
                // updated just before play.
                BiddingEcpmTracker.getOrCreate(adNetwork).reportLoss(ecpm);
                // The same key is built in the click handler from channel and request id, so
                // impression and click records for one ad match.
                String requestKey = resolveRequestId(channel, requestId);
                AdEventStore.getInstance().recordImpression(requestKey, 0, ecpm, channel);
                getDummyCode();
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestKey);
                // Saves the ecpm under the report type, the same type that load2 passes to
                // BaiduAdOptions.getBaiduOption.
                BaiduAdOptions.saveConfig(reportBuilder.getType(), channel, ecpm);
                getDummyCode();
                AdSelector.incrementShownCount(4);
                if (null != listener) {
                    // The caller receives the ecpm string, which is null when the SDK gave no ecpm
                    // info.
                    listener.onAdShow(ecpm);
                }
                getDummyCode();
                if (null != tipDialog) {
                    // On show the tip overlay is resumed. It is released on close, dismissed on
                    // errors and cleared on skip.
                    tipDialog.resume();
                }
            }

            @Override
            public void onRewardClick() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                getDummyCode();
                GMAdEcpmInfo ad = adNetwork.getShowEcpm();
                String requestId = null;
                String channel = null;
                if (ad != null) {
                    requestId = ad.getRequestId();
                    getDummyCode();
                    channel = SystemUtils.resolveChannel(ad.getAdNetworkPlatformName(), ad.getCustomAdNetworkPlatformName());
                }
                String requestKey = resolveRequestId(channel, requestId);
                AdEventStore.getInstance().recordClick(requestKey, 0, channel);
                getDummyCode();
                // AdSdkManager.onAdShown is called from the click handler with type 4, not from
                // onRewardedAdShow.
                AdSdkManager.getInstance().onAdShown(channel, 4);
                if (null != listener) {
                    listener.onAdVideoBarClick();
                }
                getDummyCode();
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                getDummyCode();
                if (null != listener) {
                    // The caller is told only that the reward was verified. The RewardItem itself
                    // is not passed on.
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{-116, 126}), StringDecoder.decode(new byte[]{}, new byte[]{13, 41}), "");
                getDummyCode();
                String key = "";
                if (adNetwork != null) {
                    // The rit id is read before destroy, because the ad must not be used
                    // afterwards. The listener receives that id, or an empty string.
                    key = adNetwork.getAdNetworkRitId();
                    adNetwork.destroy();
                }
                getDummyCode();
                if (null != listener) {
                    listener.onAdClose(key);
                }
                if (null != tipDialog) {
                    getDummyCode();
                    tipDialog.release();
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported. The caller's listener hears nothing here.
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                getDummyCode();
            }

            @Override
            public void onVideoError() {
                String error = StringDecoder.decode(new byte[]{}, new byte[]{-13, -21});
                // Both play errors go through notifyError with code 11400, which also cancels the
                // timeout before the overlay is dismissed.
                notifyError(11400, error, listener);
                getDummyCode();
                if (null != tipDialog) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                // The format string receives the SDK error's code and message, in that order.
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                getDummyCode();
                notifyError(11400, message, listener);
                if (null != tipDialog) {
                    getDummyCode();
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (null != listener) {
                    listener.onSkippedVideo();
                }
                getDummyCode();
                if (null != tipDialog) {
                    tipDialog.clear();
                }
            }
        };
    }

    /**
     * Always forwards code 11400 to the listener, whatever code the caller passed. It reports the
     * message and cancels the timeout first.
     */
    @Override
    public void notifyError(int code, String msg, RewardVideoListener listener) {
        reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        clearAd();
        getDummyCode();
        if (null != listener) {
            getDummyCode();
            listener.onAdEvent(11400, msg, getConfig().getChannel(), getAdTag());
        }
    }

    /**
     * Each call creates a new GMRewardAd. The callback gets the ad only from onRewardVideoCached,
     * so a loaded but uncached video is never handed on.
     */
    @Override
    public void load2(AdPreloader.LoadCallback loadCallback) {
        GMRewardAd adNetwork = new GMRewardAd(getActivity(), getConfig().getAdId());
        getDummyCode();
        // The device id becomes the user id on the slot.
        String oaId = AdSdkManager.getInstance().getDeviceId();

        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        getDummyCode();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(22));

        getDummyCode();
        // The extra object carries this ad's bidding tracker parameters, from the same
        // getOrCreate(adNetwork) tracker that show and the listener use later.
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder()
                .setMuted(true) //静音播放
                .setVolume(0) // 范围[0-1]，0表示静音
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduAdOptions.getBaiduOption(reportBuilder.getType()))
                .setCustomData(map)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingEcpmTracker.getOrCreate(adNetwork).getParams())
                .setUserID(oaId) //用户id
                .setUseSurfaceView(false) // 设置播放器渲染一方是Textureview or SurfaceView
                .setOrientation(task.getOrientation() == 0 ? 1 : 2)//期望视频的播放方向：1为竖向，2为横向
                .setDownloadType(0 != AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() ? 1 : 0)//需要二次确认时为1
                .setBidNotify(true);
        // Reward amount and name are set only for a positive amount. Zero or a negative amount
        // leaves them unset on the slot.
        if (task != null && task.getRewardAmount() > 0) {
            builder.setRewardAmount(task.getRewardAmount())
                    .setRewardName(task.getRewardName());
        }
        GMAdSlotRewardVideo adSlot = builder.build();
        getDummyCode();
        adNetwork.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                getDummyCode();
            }

            @Override
            public void onRewardVideoCached() {
                // With a null callback the cached ad is not handed to anyone.
                if (null != loadCallback) {
                    getDummyCode();
                    loadCallback.onLoaded(getConfig().getAdId(), adNetwork);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError error) {
                // A load failure cancels the pending timeout before the callback hears of it. The
                // message is formatted from the SDK's code and message.
                clearAdOf(RewardVideoAdapter3.this);
                getDummyCode();
                if (null != loadCallback) {
                    String error2 = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                    loadCallback.onError3(error.code, error2);
                }
                getDummyCode();
            }
        });
        getDummyCode();
    }

    @Override
    public void showRewardVideo(@NonNull RewardVideoListener listener) {
        // The one-argument form always passes load as true, so the preloader's queue is not
        // cancelled.
        showRewardVideo(listener, true);
    }

    private static void clearAdOf(RewardVideoAdapter3 self) {
        self.clearAd();
    }

    @Override
    public void showRewardVideo(@NonNull RewardVideoListener listener, boolean load) {
        // The timeout starts before any wait for the config, so time spent waiting for the config
        // counts against it.
        scheduleTimeout();
        getDummyCode();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The callback unregisters itself, so it fires once. On this path the load flag is
            // ignored, and loader.cancel is never called.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueLoadWithListener(RewardVideoAdapter3.this, listener);
                    getDummyCode();
                }
            });
            getDummyCode();
            return;
        }
        if (!load) {
            getDummyCode();
            // With load false, the preloader is cancelled before the new request is queued.
            loader.cancel();
        }
        loader.enqueueLoadWithListener(RewardVideoAdapter3.this, listener);
    }

    @Override
    public void show(GMRewardAd ad, RewardVideoListener listener) {
        // A loaded ad has arrived, so the timeout from showRewardVideo is cancelled even if the ad
        // then turns out not to be ready.
        clearAd();
        getDummyCode();
        AdConfig3.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (null != config) {
            AppConfig template = config.getTemplate();
            // A new overlay is created on every show that matches, replacing any earlier one. It
            // observes the adapter's activity.
            if (template != null && StringDecoder.decode(new byte[]{-13}, new byte[]{-62, 124}).equals(template.getShowRewardVideoTips())) {
                getDummyCode();
                tipDialog = new ActivityOverlayManager();
                tipDialog.observe(getActivity());
            }
        }
        getDummyCode();
        // A null or not-ready ad goes to notifyError with code 11400. Any overlay created just
        // above stays in tipDialog.
        if (null == ad || !ad.isReady()) {
            notifyError(11400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            getDummyCode();
            return;
        }
        // The bidding tracker of this ad is updated with its best ecpm and cache list before play,
        // so the show listener reports against current values.
        BiddingEcpmTracker.getOrCreate(ad).updateEcpm(ad.getBestEcpm(), ad.getCacheList());
        ad.setRewardAdListener(createRewardListener(ad, listener));
        getDummyCode();
        ad.showRewardAd(getActivity());
        getDummyCode();
    }

    /**
     * The preload path uses the same config wait as showRewardVideo, but it schedules no timeout.
     */
    @Override
    public void onBannerLoaded(@NonNull LoadResultCallback loadFailure) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            getDummyCode();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueLoad(RewardVideoAdapter3.this, loadFailure);
                    getDummyCode();
                }
            });
            getDummyCode();
            return;
        }
        loader.enqueueLoad(RewardVideoAdapter3.this, loadFailure);
    }
    /**
     * Returns a fixed constant and changes no state, so the bare calls through this class do not
     * affect control flow.
     */
    public static int getDummyCode(){
      return -231796354;
    }
}
