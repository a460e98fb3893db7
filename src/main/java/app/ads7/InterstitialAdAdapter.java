/*
 * Loads and shows interstitial ads for one configured slot, using an AdPreloader built in the
 * constructor with the slot's channel, type 3 and ad id. showFullScreenAd and onBannerLoaded hand
 * this adapter to the preloader. The preloader calls back into load2 to create and load an
 * instance, and into show to display a ready one. load2 attaches a load-only listener, and show
 * replaces it with the display listener from createListener. Display events update the shared
 * reportBuilder and record impressions and clicks in AdEventStore under a key from
 * resolveRequestId. Failures end in notifyError, which hands the caller code 12300.
 */
package app.ads7;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.callback.AdBannerListener;
import ad.callback.FullScreenAdLoader;
import app.ads10.LoadResultCallback;
import ad.select.Logger;
import ad.select.SystemUtils;
import ad.tracking.AdEventStore;
import codec.StringDecoder;

import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;

/**
 * Acts both as the preloader's loader, through load2 and show, and as the entry point callers use
 * to request a display or a preload.
 */
public class InterstitialAdAdapter extends AdBaseAdapter implements FullScreenAdLoader, AdBannerListener, AdPreloader.AdLoader<ATInterstitial, FullScreenAdLoader.FullScreenAdListener> {

    /**
     * Created once per adapter and keyed by channel, type 3 and ad id, so every load and show
     * request for this slot goes through the same preloader.
     */
    private AdPreloader adLoader;
    /**
     * Reassigned on every load2 call. The load listener reads this field at callback time rather
     * than the instance it was attached to.
     */
    public ATInterstitial interstitial;

    public InterstitialAdAdapter(AdSlotConfig config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity, false);
        logEvent("", 1104818530, true);

        reportBuilder = EventReport.create(config, 3, getConfig());

        String channel = getConfig().getChannel();
        String adId = getConfig().getAdId();
        // A missing ad id becomes an empty string before the preloader is built, while the channel
        // is passed as it is.
        if (adId == null) {
            adId = "";
        }
        logState(false, 0.3646266F, false, true);
        adLoader = new AdPreloader<>(channel, 3, adId);
    }

    /**
     * Accepts null info and does nothing with it. The report is enriched only when its current
     * platform equals one fixed label. It then takes the serving network's label (only if that
     * label is non-empty), the network placement id as code id, and the ecpm as a string.
     */
    private void reportEcpm(ATAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        logState(true, 0.02554971F, false, false);
        if (reportBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{73, 125}).equals(reportBuilder.getPlatform())) {
            String chapter = SystemUtils.codeToLabel(adInfo.getNetworkFirmId());
            if (!SystemUtils.isNullOrEmpty(chapter)) {
                getEventKey(-311018290, 0.92810553F, 0.35260212F);
                reportBuilder.platform(chapter);
            }
            String ecpm = String.valueOf(adInfo.getEcpm());
            EventReport report = reportBuilder.codeId(adInfo.getNetworkPlacementId());
            logEvent("urorff", 1800697153, false);
            report.ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportEcpmFor(InterstitialAdAdapter self, ATAdInfo info) {
        self.reportEcpm(info);
    }

    /**
     * Builds the display-phase listener that show attaches. Load callbacks are left empty here
     * because load2 installs its own listener for loading.
     */
    private ATInterstitialExListener createListener(final FullScreenAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                InterstitialAdAdapter.reportEcpmFor(InterstitialAdAdapter.this, entity);
                noOpFloat();
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                computeRatio(0.16281366F, 0.6256422188646341, 0.10469961F);
                // The show id and network label are combined by resolveRequestId into the key
                // under which the click is stored, with ad type 2. entity must be non-null here,
                // even though reportEcpm itself tolerates null.
                String requestId = entity.getShowId();
                String channel = SystemUtils.codeToLabel(entity.getNetworkFirmId());
                String upstreamKey = resolveRequestId(channel, requestId);
                AdEventStore.getInstance().recordClick(upstreamKey, 2, channel);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (listener != null) {
                    listener.onDismiss();
                }
                logRequestCount(false, 5375135077784670684L);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                // reportEcpm runs before reportEvent, so the report already carries the serving
                // network's platform, code id and ecpm. The same key is used for the stored
                // impression and the reported event.
                String requestId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                computeRatio(0.46028602F, 0.985449424279057, 0.14984906F);
                String channel = SystemUtils.codeToLabel(entity.getNetworkFirmId());
                reportEcpmFor(InterstitialAdAdapter.this, entity);
                String upstreamKey = resolveRequestId(channel, requestId);
                AdEventStore.getInstance().recordImpression(upstreamKey, 2, ecpm, channel);
                computeRatio(0.73495126F, 0.24991324317841013, 0.21853465F);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", upstreamKey);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                // The message is formatted from the SDK error code and its full error info, then
                // routed through notifyError.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                logRequestCount(true, -529926317381064642L);
                notifyError(12300, msg, listener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            public static float noOpFloat() {
                return 0.7260234F;
            }

            public static double computeRatio(float a, double b, float c) {
                return 0.4720383390716194;
            }

            public static String logRequestCount(boolean a, long b) {
                return "";
            }
        };
    }

    /**
     * Creates a fresh interstitial for each preload and attaches the load listener before load()
     * so the load result is not missed.
     */
    @Override
    public void load2(AdPreloader.LoadCallback<ATInterstitial> callback) {
        interstitial = new ATInterstitial(getActivity(), getConfig().getAdId());
        noOpString(-3347009932083000996L, 0.76586556F);
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Logger.logDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                logStep(0.44431812F, 5213031604850080123L);
                ATInterstitial current = interstitial;
                // A loaded callback whose current instance is missing or not ready is treated as a
                // failure, and the preloader gets error 12300 instead of the ad.
                if (current != null && current.isAdReady()) {
                    if (callback != null) {
                        callback.onLoaded(getConfig().getAdId(), interstitial);
                    }
                } else {
                    logStep(0.90157425F, -6880063681093259912L);
                    if (callback != null) {
                        callback.onError3(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                logStep(0.22352225F, -8971926739961772338L);

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // If no callback was supplied, the failure is neither reported nor formatted.
                if (callback != null) {
                    logStep(0.08229154F, -4678767942322607607L);
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onError3(12300, msg);
                }
                logStep(0.28341872F, -579138095107187402L);

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            public static int stubInt(long a, double b, int c, int d) {
                return 2067393245;
            }

            public static int logStep(float a, long b) {
                return 798152223;
            }
        });
        interstitial.load();
        logState(false, 0.80136144F, false, false);
    }

    /**
     * Only a ready instance gets the display listener, which replaces the load listener, and is
     * shown on the adapter's activity. Anything else goes straight to notifyError.
     */
    @Override
    public void show(ATInterstitial interstitial, FullScreenAdListener listener) {
        if (interstitial != null && interstitial.isAdReady()) {
            getEventKey(-1998221891, 0.6477262F, 0.5666625F);
            interstitial.setAdListener(createListener(listener));
            interstitial.show(this.getActivity());
        } else {
            notifyError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }

        noOpString(5730031232556401246L, 0.5076893F);
    }

    public static String getEventKey(int a, float b, float c) {
        return "";
    }

    /**
     * The container is not used. Loading and showing are delegated to the preloader together with
     * the caller's listener.
     */
    @Override
    public void showFullScreenAd(ViewGroup container, @NonNull FullScreenAdListener callback) {
        adLoader.enqueueLoadWithListener(this, callback);
        getEventKey(-1006487916, 0.5180164F, 0.08948392F);
    }

    public static void logEvent(String a, int b, boolean c) {
    }

    public static int stubInt(long a) {
        return 1363034926;
    }

    /**
     * Passes the preloader a result callback instead of a display listener, so this path requests
     * a load without wiring up a show listener.
     */
    @Override
    public void onBannerLoaded(@NonNull LoadResultCallback failure) {
        adLoader.enqueueLoad(this, failure);
        getEventKey(-1533502037, 0.21879864F, 0.3906595F);
    }

    public static String noOpString(long keyId, float value) {
        return "";
    }

    @Override
    public void destroy2() {
    }

    /**
     * Every failure is reported with its message first. The listener, when present, receives 12300
     * whatever code is passed in, and every call in this file passes 12300 anyway.
     */
    @Override
    public void notifyError(int code, String msg, FullScreenAdListener listener) {
        reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            logEvent("", 1789113747, false);
            listener.onError(12300, msg);
        }

    }

    public static void logState(final boolean failure, final float event, final boolean error, boolean message) {
    }

}
