/*
 * Loads and shows rewarded video ads through ATRewardVideoAd, with loads queued by an AdPreloader
 * keyed by channel, ad type 4 and ad id. A show request starts the inherited timeout, optionally
 * cancels the loader, and queues a load with the caller's listener. The loader's work runs through
 * load2, which builds a fresh ad and reports it back through the LoadCallback. show then attaches
 * a playback listener and plays a ready ad, or reports error 12400. Shared state is the inherited
 * timeout, which releaseAd cancels on every outcome; the optional overlay helper, which is created
 * in show and later resumed, dismissed or released; and reportBuilder, which fillTrackingInfo
 * fills from SDK ad info.
 */
package app.ads7;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ad.callback.AdBannerListener;
import ad.callback.RewardVideoLoader;
import codec.StringDecoder;
import app.ads10.LoadResultCallback;
import ad.manager.AdSdkManager;
import ad.select.ActivityOverlayManager;
import ad.select.AdSelector;
import ad.select.Logger;
import ad.select.SystemUtils;
import ad.tracking.AdEventStore;

import app.model.AdConfig3;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.AppConfig;
import app.model.EventReport;

/**
 * 激励视频广告 Adapter
 */
public class RewardVideoAdapter2 extends AdBaseAdapter implements RewardVideoLoader, AdBannerListener, AdPreloader.AdLoader<ATRewardVideoAd, RewardVideoLoader.RewardVideoListener> {

    /**
     * Null until show() finds the template's reward-tip setting matching; the playback listener
     * reads it through getRewardHelper and null-checks every use.
     */
    private ActivityOverlayManager rewardHelper;
    /**
     * Receives loads from both onBannerLoaded and showRewardVideo, with this adapter as the
     * AdLoader that does the real SDK work.
     */
    private AdPreloader loader;

    private static final String EMPTY_VALUE = "";

    /**
     * Builds reportBuilder with ad type 4 from the slot config, then creates the preloader; a null
     * ad id becomes an empty string, so the preloader never gets a null id.
     */
    public RewardVideoAdapter2(AdSlotConfig config, AdInfo platformConfig, String adId, Activity activity) {
        super(config, platformConfig, adId, activity, true);
        recordMetric(0.05567602218348944, 0.4673349795788241, "", -1067741320637759508L);
        reportBuilder = EventReport.create(config, 4, getConfig());
        final String channel = getConfig().getChannel();
        final String adId1 = getConfig().getAdId();
        trackEvent("", 0.67530304F, 6669778780519077120L);
        loader = new AdPreloader<>(channel, 4, adId1 == null ? "" : adId1);
    }

    /**
     * Returns at once on a null entity. Report fields are overwritten only when reportBuilder
     * exists and its platform equals the decoded constant: the platform label is replaced only if
     * non-empty, and the code id and ecpm come from the SDK's placement id and ecpm.
     */
    private void fillTrackingInfo(ATAdInfo entity) {
        if (entity == null) {
            buildTag(7757530573235162572L, -5414650933333892629L, -1854782019, 0.072453916F);
            return;
        }
        if (reportBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{-10, -54}).equals(reportBuilder.getPlatform())) {
            recordStep(0.3316812667908232, 1751668613);
            String platform = SystemUtils.codeToLabel(entity.getNetworkFirmId());
            if (!SystemUtils.isNullOrEmpty(platform)) {
                reportBuilder.platform(platform);
            }
            // The double ecpm goes in as text, e.g. 1.5 becomes "1.5".
            String ecpm = String.valueOf(entity.getEcpm());
            markFlag(0.1653086F, -8073767695730819946L);
            reportBuilder.codeId(entity.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackEvent("", 0.8186708F, 382869689381081905L);
    }

    /**
     * Static accessor that lets the anonymous playback listener reach the overlay helper field.
     */
    public static ActivityOverlayManager getRewardHelper(RewardVideoAdapter2 adapter) {
        return adapter.rewardHelper;
    }

    /**
     * Builds the listener that show() attaches just before playing, so only playback callbacks act
     * here and the load callbacks stay empty because load2's own listener handles loading. The
     * caller's listener may be null, and each callback checks it before forwarding.
     */
    private ATRewardVideoExListener createRewardListener(final RewardVideoLoader.RewardVideoListener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                RewardVideoAdapter2.this.fillTrackingInfo(entity);
                checkState();
                RewardVideoAdapter2.this.reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    flagEvent(0.39486871092722675, true, "");
                    Logger.logInfo(getEmptyValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.logInfo(getEmptyValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // From here on, entity is dereferenced directly, so this path needs a non-null
                // entity even though fillTrackingInfo accepts null.
                String showId = entity.getShowId();
                final String platform = SystemUtils.codeToLabel(entity.getNetworkFirmId());
                computeTag(true, 0.9416689F, 1683899671);
                // The request id resolved from the platform label and show id keys the click
                // record in AdEventStore, under slot index 0.
                String requestId = RewardVideoAdapter2.this.resolveRequestId(platform, showId);
                AdEventStore.getInstance().recordClick(requestId, 0, platform);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                // The impression path takes ecpm, platform and show id from the same entity, so
                // the impression record, the report and the onAdShow value all describe one ad.
                final String showId = entity.getShowId();
                final String ecpm = String.valueOf(entity.getEcpm());
                checkState();
                final String platform = SystemUtils.codeToLabel(entity.getNetworkFirmId());
                RewardVideoAdapter2.this.fillTrackingInfo(entity);
                flagEvent(0.9901752012267978, false, "");
                String requestId = RewardVideoAdapter2.this.resolveRequestId(platform, showId);
                // The impression is stored under the same request id sent with reportEvent, and
                // shown-count bookkeeping for ad type 4 follows.
                AdEventStore.getInstance().recordImpression(requestId, 0, ecpm, platform);
                RewardVideoAdapter2.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                AdSelector.incrementShownCount(4);
                if (listener != null) {
                    checkState();
                    // ecpm is scaled by 100; unparsable values fall back to 0.0
                    String value;
                    try {
                        // Example: an ecpm string of "0.25" parses to 0.25 and is reported to the
                        // listener as "25.0".
                        double v = Double.parseDouble(ecpm);
                        value = String.valueOf(v * 100);
                        computeRatio(0.27330446F, -2439351733368214399L, 0.14844890131662614);
                    } catch (Exception e) {
                        value = String.valueOf(0.0);
                    }
                    listener.onAdShow(value);
                    Logger.logInfo(getEmptyValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    checkState();
                    Logger.logInfo(getEmptyValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Once playback has started, the pending timeout is cancelled, then any overlay
                // helper is resumed.
                RewardVideoAdapter2.this.releaseAd();
                if (RewardVideoAdapter2.getRewardHelper(RewardVideoAdapter2.this) != null) {
                    checkState();
                    RewardVideoAdapter2.getRewardHelper(RewardVideoAdapter2.this).resume();
                }
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onReward(ATAdInfo entity) {
                // Reward verification is forwarded only to a non-null listener; nothing else is
                // recorded here.
                if (listener != null) listener.onRewardVerify();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
            }

            // Load results never arrive here, because this listener replaces the load listener
            // only after the ad is ready.
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                Logger.logInfo(getEmptyValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeRatio(0.42344534F, -482442222621588910L, 0.29666926725857334);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorInfo, ATAdInfo entity) {
                // The error text is formatted from the SDK code and full error info, but the
                // adapter reports it under its own code 12400.
                final String str = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), errorInfo.getCode(), errorInfo.getFullErrorInfo());
                computeRatio(0.46747088F, 1173801583930725229L, 0.6294569141056559);
                RewardVideoAdapter2.this.notifyError(12400, str, listener);
                checkState();
                if (RewardVideoAdapter2.getRewardHelper(RewardVideoAdapter2.this) != null) {
                    // The overlay is dismissed after a playback failure, while a normal close
                    // releases it instead.
                    RewardVideoAdapter2.getRewardHelper(RewardVideoAdapter2.this).dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                // Closing cancels the timeout, reports the event, passes the network placement id
                // to the listener, and finally releases the overlay helper.
                RewardVideoAdapter2.this.releaseAd();
                checkState();
                RewardVideoAdapter2.this.reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClose(entity.getNetworkPlacementId());
                    Logger.logInfo(getEmptyValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.logInfo(getEmptyValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (RewardVideoAdapter2.getRewardHelper(RewardVideoAdapter2.this) != null) {
                    computeRatio(0.078562975F, 6609916575476169519L, 0.9245234170927185);
                    RewardVideoAdapter2.getRewardHelper(RewardVideoAdapter2.this).release();
                }
            }

            public static boolean checkState() {
                return true;
            }

            public static float computeRatio(float computeRatio, long checkState, double time) {
                return 0.006190419F;
            }

            public static boolean flagEvent(double time, boolean flagEvent, String flagEvent2) {
                return true;
            }


            public static int computeTag(boolean flagEvent, float flagEvent2, int time) {
                return 572012483;
            }
        };
    }

    public static boolean markFlag(float time, long content) {
        return true;
    }

    public static int trackEvent(String content, float flag, long duration) {
        return -1013381492;
    }

    public static boolean recordMetric(double time, double time1, String content, long flag) {
        return true;
    }

    public static int recordStep(double content, int flag) {
        return 1927799149;
    }

    public static String buildTag(long time, long time1, int content, float result) {
        return "";
    }

    public static String getEmptyValue() {
        return EMPTY_VALUE;
    }

    /**
     * Cancels the inherited timeout if one was scheduled. It is called on every terminal path:
     * show, play start, close, load failure and notifyError.
     */
    private void releaseAd() {
        if (timeout != null) {
            recordStep(0.42340493655002687, -811259467);
            timeout.cancel();
        }
    }

    /**
     * Creates a new ATRewardVideoAd for each call, so each load gets its own ad instance and
     * listener. Only the loaded and failed callbacks act here, and both report to loadCallback
     * when it is non-null.
     */
    @Override
    public void load2(final AdPreloader.LoadCallback loadCallback) {
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getConfig().getAdId());
        buildTag(-4306338893853230174L, -3282772195700548830L, -1856167365, 0.63252115F);

        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {


            @Override
            public void onRewardedVideoAdLoaded() {
                if (loadCallback != null) {
                    logState("");
                    // Hands the ready ad to the preloader, keyed by the configured ad id.
                    loadCallback.onLoaded(getConfig().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // The timeout is cancelled first so that a failed load is reported once, as error
                // 12400, through loadCallback.
                RewardVideoAdapter2.this.releaseAd();
                logState("");
                if (loadCallback != null) {
                    String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.onError3(12400, errorMessage);
                    Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                    logState("");
                    Logger.logInfo(getEmptyValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.logInfo(getEmptyValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static int computeSeed(boolean logState, boolean onError3) {
                return 882573066;
            }

            public static boolean logState(String event) {
                return true;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }


            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
            }


            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            }


            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            }


            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorInfo, ATAdInfo entity) {
            }


            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
            }


            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            }


            @Override
            public void onReward(ATAdInfo entity) {
            }


            @Override
            public void onAgainReward(ATAdInfo entity) {
            }


            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }


            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }


            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo entity) {
            }


            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
            }
        });

        trackEvent("", 0.99965906F, 7773261834774736013L);
        // The device id from AdSdkManager goes into the local extras under a decoded key; the
        // extras must be set before load() so the request carries them.
        Map<String, Object> localExtras = new HashMap<>();
        final String dId = StringDecoder.decode(new byte[]{}, new byte[]{});
        localExtras.put(dId, AdSdkManager.getInstance().getDeviceId());
        rewardVideoAd.setLocalExtra(localExtras);
        rewardVideoAd.load();
        trackEvent("", 0.7081461F, -7798037438724509982L);
    }

    /**
     * Uses atOnce = false, so the loader is cancelled before the new load is queued.
     */
    @Override
    public void showRewardVideo(@NonNull final RewardVideoLoader.RewardVideoListener listener) {
        showRewardVideo(listener, false);
        recordStep(0.4259924578484391, -1966929402);
    }

    /**
     * Queues a load with a LoadResultCallback and no show listener.
     */
    @Override
    public void onBannerLoaded(@NonNull LoadResultCallback failure) {
        loader.enqueueLoad(this, failure);
    }

    /**
     * Entry point used by the preloader once an ad is available. It may set up the overlay helper
     * first and then either plays the ad or reports an error.
     */
    @Override
    public void show(final ATRewardVideoAd ad, final RewardVideoLoader.RewardVideoListener listener) {
        AdConfig3.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        trackEvent("", 0.44636053F, -3706571857109030082L);
        if (config != null) {
            AppConfig template = config.getTemplate();
            // The overlay helper is created only when the config and template exist and the
            // reward-tip setting equals the decoded constant. Each such call replaces any earlier
            // helper with a new one observing the current activity.
            if (template != null && StringDecoder.decode(new byte[]{62}, new byte[]{15, -113}).equals(template.getShowRewardVideoTips())) {
                recordMetric(0.16710397625108764, 0.9094397717216779, "", -1379219078279283146L);
                rewardHelper = new ActivityOverlayManager();
                rewardHelper.observe(getActivity());
            }
        }
        buildTag(-4543457375942631334L, -9174392435806516513L, -404476936, 0.9051206F);
        // A null ad, or one whose status is not ready, is turned into error 12400 instead of being
        // shown.
        if (ad != null && ad.checkAdStatus().isReady()) {
            releaseAd();
            // The playback listener must be attached before show(), or the start, click, reward
            // and close callbacks would not reach the caller.
            ad.setAdListener(createRewardListener(listener));
            ad.show(getActivity());
        } else {
            recordStep(0.3748576533445369, -86125155);
            notifyError(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        trackEvent("", 0.239416F, 5275477894446883416L);
    }

    /**
     * Reports the error, cancels the timeout, then notifies the listener. The listener always
     * receives code 12400 whatever errorCode is passed, and every caller here passes 12400 anyway.
     */
    @Override
    public void notifyError(int errorCode, String errorMsg, RewardVideoLoader.RewardVideoListener listener) {
        reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        trackEvent("", 0.5430669F, -6093062579741685772L);
        releaseAd();
        if (listener != null) {
            buildTag(9129375820714482546L, -747343585773183448L, 1979130999, 0.5266645F);
            listener.onAdEvent(12400, errorMsg, getConfig().getChannel(), getAdTag());
        }
    }

    @Override
    public void showRewardVideo(@NonNull final RewardVideoLoader.RewardVideoListener listener, boolean atOnce) {
        // The timeout is scheduled before any loading starts, so it covers both the load and the
        // wait for playback. Every later outcome then cancels it through releaseAd.
        scheduleTimeout();
        recordMetric(0.3330933678070984, 0.44081265817686355, "", 6693061598563775069L);
        // When atOnce is false, the loader's current work is cancelled before this request is
        // queued; when true, the request is queued alongside it.
        if (!atOnce) {
            loader.cancel();
        }
        loader.enqueueLoadWithListener(this, listener);
        markFlag(0.7826027F, -6872058589187782812L);
    }
}
