/*
 * Runs a native ad request across several ad sources and hands the winning ad to the listener.
 * requestAds posts a task that checks the parsed slot configuration, gathers bidding extras from
 * each enabled third-party network and saves the shared AggregateAdRequest. onAdsLoaded builds a
 * loader for each returned ad from its source type, records it in adsByType, wires it to that
 * shared helper as its error listener and shows it. onSuccess then completes the loader for the
 * given type and clears the map, while failures are sent to the NativeAdListener as an AdError.
 * onResult keeps codeId current so that the final setSdkVersion call receives the latest value.
 */
package ad.loader;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import java.util.HashMap;
import java.util.List;

import ad.loader2.AdCallback;
import ad.loader2.AggregateAdRequest;
import ad.privacy.AdButtonUtils;
import ad.privacy.AdCacheSettings;
import ad.privacy.AdConfigParser;
import ad.privacy.AdExtraParser;
import ad.privacy.AdFeatureFlags;
import ad.privacy.AdLogger;
import ad.privacy.AdReportUtil;
import ad.privacy.AdReporter3;
import ad.privacy.CsjBiddingTokens;
import ad.privacy.DeviceIds;
import ad.privacy.KsBiddingTokens;
import ad.privacy.MainThreadPoster;
import ads.BaseAdLoader;
import app.nativead.NativeAdListener;
import constants.AdConstants;
import thread.HandlerUtil;
import thread.UiTask;

public class VivoAdLoader extends BaseAdLoader implements AdCallback {

    /**
     * Tag used only for logging in onAdFailure.
     */
    private static final String TAG = "m";
    /**
     * Keyed by source type, so when two ads share a type the later loader replaces the earlier one
     * here, even though both are still shown.
     */
    private HashMap<Integer, BaseNativeAdWrap> adsByType;
    private final String sessionId;
    /**
     * Parsed from slotId and keyed by source type; each entry's c field is that network's code id.
     */
    private HashMap<Integer, v> adInfoMap;
    private final Activity activity;
    private final NativeAdListener listener;
    private AggregateAdRequest requestHelper;
    private final NativeAdParams adConfig;
    /**
     * Maps a source type to the name passed to AdReportUtil.reportSuccess.
     */
    private final HashMap<Integer, String> typeNames;
    /**
     * Starts as the app code and is replaced by any non-empty result.g. It feeds the request-start
     * report and the winning loader's setSdkVersion.
     */
    private String codeId;

    public VivoAdLoader(Activity activity, NativeAdParams params, NativeAdListener listener) {
        super(activity, params);
        adsByType = new HashMap<>(3);
        this.activity = activity;
        this.adConfig = params;
        this.listener = listener;
        this.sessionId = DeviceIds.generateSessionId();
        this.codeId = DeviceIds.getAppCode();
        this.adInfoMap = AdConfigParser.parse(slotId);
        // The helper shares adInfoMap and sessionId with this loader.
        this.requestHelper = new AggregateAdRequest(adInfoMap, sessionId, slotId);
        this.typeNames = AdConfigParser.getDefaultParams();
    }

    /**
     * Returns null for an unknown type, a disabled network or a missing config entry, and callers
     * skip null. The VIVO branch builds its params from adConfig on slotId, while the other
     * networks use their own code id with adCount.
     */
    private AbstractAdSlot createLoader(int adType) {
        if (adType == AdConstants.AdType.TYPE_VIVO) {
            NativeAdParams config = new NativeAdParams.Builder(slotId)
                    .setAdType(adConfig.getAdType())
                    .setTimeout(adConfig.getTimeout())
                    .setBackUrlInfo(adConfig.getBackUrlInfo())
                    .setSessionId(adConfig.getSessionId())
                    .build();
            return new NativeAdProxy(activity, config, listener);
        } else if (adType == AdConstants.AdType.TYPE_TT) {
            if (AdFeatureFlags.isTtEnabled()) {
                v csjConfig = adInfoMap.get(AdConstants.AdType.TYPE_TT);
                if (csjConfig != null) {
                    return new TtFeedAdLoader(activity, new NativeAdParams.Builder(csjConfig.c)
                            .setAdType(adCount)
                            .build(), listener);
                }
            }
        } else if (adType == AdConstants.AdType.TYPE_GDT) {
            if (AdFeatureFlags.isGdtEnabled()) {
                v gdtConfig = adInfoMap.get(AdConstants.AdType.TYPE_GDT);
                if (gdtConfig != null) {
                    return new GdtNativeAdWrap(activity, new NativeAdParams.Builder(gdtConfig.c)
                            .setAdType(adCount)
                            .build(), listener);
                }
            }
        } else if (adType == AdConstants.AdType.TYPE_KS) {
            if (AdFeatureFlags.isKsEnabled()) {
                v ksConfig = adInfoMap.get(AdConstants.AdType.TYPE_KS);
                if (ksConfig != null) {
                    return new KsNativeAdLoader(activity, new NativeAdParams.Builder(ksConfig.c)
                            .setAdType(adCount)
                            .build(), listener);
                }
            }
        }
        return null;
    }

    @Override
    public void onError(int errorCode, String message) {
        // With no listener the error is dropped. It is called on the current thread, not through
        // MainThreadPoster as in onAdFailure.
        if (listener != null) {
            AdError error = new AdError(errorCode, message, null, null);
            listener.onAdError(error);
        }
    }

    @Override
    public void onResult(f result) {
        // An empty result.g keeps the previous codeId.
        if (!TextUtils.isEmpty(result.g)) {
            codeId = result.g;
        }
        AdReporter3.reportAdResult("4", result.b, String.valueOf(result.d), result.e, result.f, result.g, result.h, result.i, result.c, result.j, adCount, true);
    }

    public void requestAds() {
        // Everything below runs later in a task posted through HandlerUtil.
        HandlerUtil.post(new UiTask() {
            @Override
            public void run() {
                // Cleared before the config checks, so a failed request leaves no loaders from an
                // earlier round.
                adsByType.clear();
                if (adInfoMap == null || adInfoMap.isEmpty()) {
                    onError(40212, "\u5e7f\u544a\u914d\u7f6e\u672a\u83b7\u53d6\uff0c\u8bf7\u6740\u6389\u8fdb\u7a0b\u91cd\u65b0\u8fdb\u5e94\u7528\u5c1d\u8bd5");
                    return;
                }
                v vivoConfig = adInfoMap.get(AdConstants.AdType.TYPE_VIVO);
                if (vivoConfig == null || TextUtils.isEmpty(vivoConfig.c)) {
                    onError(40212, "\u5e7f\u544a\u914d\u7f6e\u672a\u83b7\u53d6\uff0c\u8bf7\u6740\u6389\u8fdb\u7a0b\u91cd\u65b0\u8fdb\u5e94\u7528\u5c1d\u8bd5");
                    return;
                }
                // Collect bidding extras and the list of sources from every enabled third-party network
                HashMap<String, Object> extras = new HashMap<>();
                // Starts with the VIVO type and adds each enabled network in the order TT, GDT,
                // KS, joined by commas; with TT and KS enabled it holds the three numeric types in
                // that order.
                StringBuilder priorityBuilder = new StringBuilder();
                priorityBuilder.append(AdConstants.AdType.TYPE_VIVO);
                v csjConfig = adInfoMap.get(AdConstants.AdType.TYPE_TT);
                if (AdFeatureFlags.isTtEnabled() && csjConfig != null) {
                    // Extras are merged with putAll, so a key repeated by a later network
                    // overwrites the earlier value.
                    extras.putAll(CsjBiddingTokens.getBiddingTokens(csjConfig.c, 5));
                    priorityBuilder.append(",").append(AdConstants.AdType.TYPE_TT);
                }
                v gdtConfig = adInfoMap.get(AdConstants.AdType.TYPE_GDT);
                if (AdFeatureFlags.isGdtEnabled() && gdtConfig != null) {
                    extras.putAll(AdExtraParser.parse(gdtConfig.c));
                    priorityBuilder.append(",").append(AdConstants.AdType.TYPE_GDT);
                }
                v ksConfig = adInfoMap.get(AdConstants.AdType.TYPE_KS);
                if (AdFeatureFlags.isKsEnabled() && ksConfig != null) {
                    extras.putAll(KsBiddingTokens.getKsBiddingTokens(ksConfig.c));
                    priorityBuilder.append(",").append(AdConstants.AdType.TYPE_KS);
                }
                applyExtras(5, extras);
                AdCacheSettings.save(requestHelper, AdConfigParser.getCacheLimit(5));
                // adCount is reported as at least 1.
                AdReporter3.reportRequestStart("4", priorityBuilder.toString(), sessionId, codeId, Math.max(1, adCount), true);
            }
        });
    }

    @Override
    public void onAdFailure(AdError error) {
        AdLogger.d(TAG, "fetchADFailure");
        // Reported right away; the listener is called afterwards on the main thread.
        reportFailure(error, 1, 2, true);
        MainThreadPoster.getInstance().post(new UiTask() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdError(error);
                }
            }
        });
    }

    @Override
    public void onAdsLoaded(List<b> ads) {
        // A null or empty list goes down the failure path with code 40218.
        if (ads == null || ads.size() == 0) {
            AdError error = new AdError(40218, "\u6ca1\u6709\u5e7f\u544a\uff0c\u5efa\u8bae\u8fc7\u4e00\u4f1a\u513f\u91cd\u8bd5", null, null);
            onAdFailure(error);
            return;
        }
        // The loaded ads are reported before any loader is created.
        reportLoadedAds(ads, true);
        // Set before any slot is shown, because showAd starts a request straight away, as
        // TtFeedAdLoader.showAd does.
        requestHelper.setListener(this);
        // Set before any slot is bound so the shared request helper knows how many ads to expect;
        // ads that get no slot never report and are left out.
        AbstractAdSlot[] slots = new AbstractAdSlot[ads.size()];
        int count = 0;
        for (int i = 0; i < ads.size(); i++) {
            // createLoader runs once per ad here, and the second loop reuses the same instances.
            slots[i] = createLoader(AdButtonUtils.getAdSourceType(ads.get(i)));
            if (slots[i] != null) count++;
        }
        requestHelper.setRemaining(count);
        for (int i = 0; i < ads.size(); i++) {
            b ad = ads.get(i);
            int adSourceType = AdButtonUtils.getAdSourceType(ad);
            AbstractAdSlot nativeAd = slots[i];
            if (nativeAd != null) {
                // Records the ad's index for its source type.
                requestHelper.setRetryCount(adSourceType, i);
                adsByType.put(adSourceType, nativeAd);
                // The error listener, placement and session are set before showAd so that the
                // request started there carries them.
                nativeAd.setErrorListener(requestHelper);
                nativeAd.setPlacementId(adConfig.getPlacementId());
                nativeAd.setSessionId(sessionId);
                nativeAd.showAd(ad);
            }
        }
        // If no ad got a loader, the listener receives the error directly, without the failure
        // report that onAdFailure sends.
        if (adsByType.size() == 0) {
            onError(40218, "\u6ca1\u6709\u5e7f\u544a\uff0c\u5efa\u8bae\u8fc7\u4e00\u4f1a\u513f\u91cd\u8bd5");
        }
    }

    @Override
    public void onSuccess(Integer adType) {
        // typeNames.get returns null for a type with no name.
        AdReportUtil.reportSuccess(typeNames.get(adType));
        BaseNativeAdWrap nativeAd = adsByType.get(adType);
        if (nativeAd != null) {
            // codeId is passed as the version, which for TtFeedAdLoader sets up its loaded items
            // before notifyLoaded(null) hands them over.
            nativeAd.setSdkVersion(codeId);
            nativeAd.setDuration(System.currentTimeMillis());
            nativeAd.notifyLoaded(null);
        }
        // Cleared whether or not a loader was found, so a later onSuccess for another type finds
        // nothing.
        adsByType.clear();
    }

    @Override
    public String getPlatformCode() {
        // Matches the "4" platform value passed in every report in both loaders.
        return "4";
    }

    @Override
    public int getAdType() {
        return 2;
    }
}
