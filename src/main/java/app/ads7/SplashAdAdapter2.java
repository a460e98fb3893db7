/*
 * Loads and shows a full-screen splash ad through the GMSplashAd mediation SDK, with both steps
 * queued through an AdPreloader. Loading starts in onBannerLoaded, which enqueues this adapter.
 * load2 and show implement AdPreloader.AdLoader, so the preloader's queue decides when they run.
 * load2 builds the slot and reports either the loaded ad or error code 11100 to its LoadCallback.
 * Showing starts in showAd or showAdWithOptions, which store the container and enqueue again; show
 * then attaches lifecycle callbacks and posts the display onto that container.
 */
package app.ads7;

import app.ads10.LoadResultCallback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Locale;

import ad.bidding.BaiduAdOptions;
import ad.bidding.BiddingEcpmTracker;
import ad.callback.AdBannerListener;
import ad.callback.AdLifecycleLoader;
import ad.manager.AdSdkManager;
import ad.select.AdSelector;
import ad.select.DisplayUtils;
import ad.select.SystemUtils;
import ad.select.ThreadUtils;
import ad.tracking.AdEventStore;
import codec.StringDecoder;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;

public class SplashAdAdapter2 extends AdBaseAdapter implements AdLifecycleLoader, AdBannerListener
        , AdPreloader.AdLoader<GMSplashAd, AdLifecycleLoader.AdLifecycleListener> {

    /**
     * Set by each load2 call, replaced on the next one, and released by destroy; show works on the
     * ad passed to it rather than on this field.
     */
    private GMSplashAd splashAd;
    /**
     * Queue that both load and show requests go into; it is built once per adapter from the
     * channel, type 1 and the ad id.
     */
    private final AdPreloader presenter;
    /**
     * Passed to the slot as its load timeout; when it expires, the SDK fires onAdLoadTimeout.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Set by showAdWithOptions and read when the posted display runs, so show must follow a
     * showAdWithOptions call or this is still null.
     */
    private ViewGroup container;
    /**
     * Guards onAdEvent so the listener hears only the first impression of this adapter; nothing in
     * this class resets it.
     */
    private boolean shown;

    public SplashAdAdapter2(AdSlotConfig adConfig, AdInfo task, String key, Activity activity) {
        super(adConfig, task, key, activity, false);
        shown=false;
        // The inherited reportBuilder gets type 1, the same type the preloader is built with.
        reportBuilder = EventReport.create(adConfig, 1, getConfig());
        String channel = getConfig().getChannel();
        String adId = getConfig().getAdId();
        // A null ad id becomes empty so the preloader is never built with a null id.
        if (adId == null) adId = "";
        presenter = new AdPreloader<>(channel, 1, adId);
    }

    @Override
    public void onBannerLoaded(@NonNull LoadResultCallback listener) {
        presenter.enqueueLoad(this, listener);
    }

    @Override
    public void load2(AdPreloader.LoadCallback<GMSplashAd> callback) {
        splashAd = new GMSplashAd(getActivity(), getConfig().getAdId());
        // A zero width or height in the task means the screen size is used; for example, width 0
        // on a 1080-pixel-wide screen gives 1080, while a task width of 720 is kept as 720.
        int sw = task.getAdWidth() == 0 ? DisplayUtils.getScreenWidth(getActivity()) : task.getAdWidth();
        int sh = task.getAdHeight() == 0 ? DisplayUtils.getScreenHeight(getActivity()) : task.getAdHeight();
        int adPopConfirm = AdSdkManager.getInstance().getAdConfig().getAdPopConfirm();
        // Download type is 0 only when adPopConfirm is 0; any other value, such as 2, selects 1.
        // Both extras are keyed to the splashAd just created, so its bidding tracker and hash code
        // tie later ecpm reporting back to this instance.
        GMAdSlotSplash slot = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduAdOptions.getBaiduOption(reportBuilder.getType()))
                .setImageAdSize(sw, sh).setMuted(false).setVolume(1.0f)
                .setTimeOut(TIMEOUT_MS).setSplashButtonType(1)
                .setDownloadType(adPopConfirm == 0 ? 0 : 1)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingEcpmTracker.getOrCreate(splashAd).getParams())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode()))
                .build();
        // Stays null under a forced waterfall, so loadAd then gets no extra network request info.
        PangleNetworkRequestInfo networkInfo = null;
        // Without a forced waterfall, both the CSJ splash id and a fallback code are required
        if (!isForceWaterfall()) {
            String csjSplash = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String pangleCode = null;
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null
                    && !SystemUtils.isNullOrEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                pangleCode = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            // If either id is missing, the load fails with 11100 before loadAd runs; splashAd has
            // already been created and stays in the field.
            if (SystemUtils.isNullOrEmpty(csjSplash) || SystemUtils.isNullOrEmpty(pangleCode)) {
                if (callback != null) callback.onError3(11100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            networkInfo = new PangleNetworkRequestInfo(csjSplash, pangleCode);
        }
        splashAd.loadAd(slot, networkInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // Hands the same splashAd instance to the callback together with the configured ad
                // id.
                if (callback != null) callback.onLoaded(getConfig().getAdId(), splashAd);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
            // Failure is reported from the main thread, while success and timeout call back on
            // whatever thread the SDK uses.
            ThreadUtils.runOnMainThread(() -> {
                String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.code, adError.message);
                if (callback != null) callback.onError3(11100, msg);
            });
            }

            @Override
            public void onAdLoadTimeout() {
                if (callback != null) {
                    callback.onError3(11100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @Override
    public void showAd(ViewGroup adContainer, @NonNull AdLifecycleLoader.AdLifecycleListener listener) {
        showAdWithOptions(adContainer, listener, false);
    }

    @Override
    public void showAdWithOptions(ViewGroup adContainer, @NonNull AdLifecycleLoader.AdLifecycleListener listener, boolean preload) {
        // The show event is reported before the visibility check, so it is logged even when
        // showing fails.
        reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = adContainer;
        // An invisible container ends the request with 11100 without touching the preloader.
        if (adContainer.getVisibility() != View.VISIBLE) {
            notifyError(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }
        // Unless this is a preload show, pending preloader work is cancelled before the show
        // request is queued.
        if (!preload) presenter.cancel();
        presenter.enqueueLoadWithListener(this, listener);
    }

    @Override
    public void show(GMSplashAd ad, AdLifecycleLoader.AdLifecycleListener listener) {
        GMSplashAd currentAd = ad;
        BiddingEcpmTracker tracker = BiddingEcpmTracker.getOrCreate(ad);
        // Refreshes the tracker with the best and cached ecpm values before display, so onAdShow
        // can report the loss against them.
        tracker.updateEcpm(ad.getBestEcpm(), ad.getCacheList());
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                // Platform, code id and ecpm come from the ecpm info of the ad actually shown;
                // when that info is null, all of them stay null and are still passed to the event
                // store.
                GMAdEcpmInfo bestEcpm = currentAd.getShowEcpm();
                String platform = null;
                String rId = null;
                String requestId = null;
                String ecpm = null;
                if (bestEcpm != null) {
                    platform = SystemUtils.resolveChannel(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    rId = bestEcpm.getAdNetworkRitId();
                    // The report builder's platform and code id change only when a platform name
                    // resolved.
                    if (!SystemUtils.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform).codeId(rId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = bestEcpm.getRequestId();
                    ecpm = bestEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                String requestKey = resolveRequestId(platform, requestId);
                AdEventStore.getInstance().recordImpression(requestKey, 3, ecpm, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestKey);
                BaiduAdOptions.saveConfig(reportBuilder.getType(), platform, ecpm);
                BiddingEcpmTracker.getOrCreate(currentAd).reportLoss(ecpm);
                if (listener != null && !shown) {
                    listener.onAdEvent(rId, ecpm);
                    shown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                notifyError(11100, msg, listener);
            }

            @Override
            public void onAdClicked() {
                GMAdEcpmInfo bestEcpm = currentAd.getShowEcpm();
                String platform = null;
                String rId = null;
                if (bestEcpm != null) {
                    platform = SystemUtils.resolveChannel(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    // Unlike onAdShow, this reads the request id, not the rit id, as the second
                    // value.
                    rId = bestEcpm.getRequestId();
                }
                String requestKey = resolveRequestId(platform, rId);
                AdEventStore.getInstance().recordClick(requestKey, 3, platform);
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().onAdShown(platform, 1);
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdDismiss() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // An SDK dismiss reaches the listener as onTimeout, while a skip reaches it as
                // onAdDismiss.
                if (listener != null) listener.onTimeout();
            }

            @Override
            public void onAdSkip() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) listener.onAdDismiss();
            }
        });
        // The display runs on a later turn of the container's UI message loop, where visibility is
        // checked again.
        container.post(() -> showAd(listener, currentAd));
    }

    private void showAd(AdLifecycleLoader.AdLifecycleListener listener, GMSplashAd ad) {
        // Both the window and the view must be visible; otherwise the ad is not shown and 11100
        // goes to the listener.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            ad.showAd(container);
        } else {
            notifyError(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    private boolean isForceWaterfall() {
        // Only the value 1 forces the waterfall; any other value makes load2 require both platform
        // ids.
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void notifyError(int code, String message, AdLifecycleListener listener) {
        reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) listener.onError(11100, message, getAdTag());
    }

    @Override
    public void destroy() {
        // Only the ad from the latest load2 is destroyed; earlier instances are no longer
        // referenced here.
        if (splashAd != null) splashAd.destroy();
    }
}
