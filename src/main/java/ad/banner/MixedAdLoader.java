/*
 * Loads a banner through a single aggregated request instead of one request per type. requestAd
 * posts a UI task that needs a TYPE_ONE config entry, gathers extra parameters for TYPE_TWO and
 * TYPE_THREE when their flags are on, and calls requestAdFull. The returned items come back
 * through onAdLoaded, which builds an adapter for each item according to the item's source type
 * and hands the item to that adapter's load. The adapters share the AggregateAdRequest, whose
 * callback (adListener2) picks the winner, attaches the banner listener and reports it, or passes
 * errors on. onBeforeRender cancels the load through a volatile flag that onSuccess checks.
 */
package ad.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;
import constants.AdConstants;
import ad.loader2.AdCallback;
import ad.loader2.AdParams;
import ad.loader2.AggregateAdRequest;
import ad.loader2.VivoAdError2;
import ad.privacy.AdButtonUtils;
import ad.privacy.AdCacheSettings;
import ad.privacy.AdCallbackUtil;
import ad.privacy.AdConfigParser;
import ad.privacy.AdExtraParser;
import ad.privacy.AdFeatureFlags;
import ad.privacy.AdReportUtil;
import ad.privacy.AdReporter3;
import ad.privacy.CsjBiddingTokens;
import thread.HandlerUtil;
import thread.UiTask;

/**
 * 混排广告,自动判断显示
 */
public class MixedAdLoader extends BannerAdView {
    private HashMap<Integer, v> adConfigs;

    /**
     * Filled only in onAdLoaded and keyed by source type; the callback finds the winner here by
     * type.
     */
    private SparseArray<AppVersionProvider> adMap;

    private AppVersionProvider currentAd;

    /**
     * Created in the constructor but only given its listener and remaining count once onAdLoaded
     * has items to load.
     */
    private AggregateAdRequest loadManager;

    /**
     * Volatile so the cancel in onBeforeRender is seen by the thread that runs onSuccess.
     */
    private volatile boolean cancelled = false;

    public MixedAdLoader(Activity activity, AdParams adParams, BannerAdListener adListener) {
        super(activity, adParams);
        this.adListener = adListener;
        adConfigs = AdConfigParser.parse(adParams.getPosId());
        adMap = new SparseArray<>();
        loadManager = new AggregateAdRequest(adConfigs, posId, adParams.getPosId());
    }

    /**
     * onAdLoaded sends its two empty-result cases through this method.
     */
    @Override
    public void onAdFailed(@NonNull AdError error) {
        super.onAdFailed(error);
    }

    @Override
    public void requestAd() {
        // Runs later through HandlerUtil, so requestAd returns before any config check is made.
        HandlerUtil.post(new UiTask() {

            @Override
            public void run() {
                // TYPE_ONE is required: without it nothing is requested, even if other types are
                // configured.
                if (adConfigs.get(AdConstants.TYPE_ONE) == null) {
                    if (adListener != null) {
                        adListener.onAdError(new VivoAdError2(40212,
                                "\u5e7f\u544a\u914d\u7f6e\u672a\u83b7\u53d6\uff0c\u8bf7\u6740\u6389\u8fdb\u7a0b\u91cd\u65b0\u8fdb\u5e94\u7528\u5c1d\u8bd5"));
                    }
                } else {
                    StringBuilder selected = new StringBuilder();
                    // Here a comma is added before each extra type, so there is no trailing comma
                    // to trim, for example "TYPE_ONE,TYPE_TWO".
                    selected.append(AdConstants.TYPE_ONE);

                    // Extra request parameters: bidding tokens for TYPE_TWO and parsed extras for
                    // TYPE_THREE; because of putAll, the TYPE_THREE value wins when a key appears
                    // in both.
                    final HashMap<String, String> extralMap = new HashMap<>();
                    v adConfig2 = adConfigs.get(AdConstants.TYPE_TWO);
                    if(AdFeatureFlags.isTypeTwoEnabled() && adConfig2 != null){
                        extralMap.putAll(CsjBiddingTokens.getBiddingTokens(adConfig2.c, 1));
                        selected.append(",");
                        selected.append(AdConstants.TYPE_TWO);
                    }
                    v adConfig3 = adConfigs.get(AdConstants.TYPE_THREE);
                    if (AdFeatureFlags.isTypeThreeEnabled() && adConfig3 != null) {
                        extralMap.putAll(AdExtraParser.parse(adConfig3.c));
                        selected.append(",");
                        selected.append(AdConstants.TYPE_THREE);
                    }
                    // One aggregated request carries the extras; its items arrive in onAdLoaded.
                    requestAdFull(1, 1, -1, true, extralMap);

                    AdCacheSettings.save(loadManager, AdConfigParser.getCacheLimit(3));
                    AdReporter3.reportSelected("2", selected.toString(), posId, requestConfig.getPosId(), 1, true);
                }
            }
        });
    }

    @Override
    public void onBeforeRender() {
        cancelled = true;
        if (currentAd != null) {
            currentAd.setAdListener(null);
            currentAd.onBeforeRender();
        }
    }

    /**
     * Returns null when the type is unknown, has no config entry, or is TYPE_TWO or TYPE_THREE
     * with its flag off; TYPE_ONE is built regardless of flags.
     */
    private AppVersionProvider createAdByType(int type) {
        if (type == AdConstants.TYPE_ONE) {
            v adConfig = adConfigs.get(AdConstants.TYPE_ONE);
            if (adConfig != null) {
                AdParams adParams = new AdParams.Builder(adConfig.c).
                        setWidth(requestConfig.getWidth()).
                        setDescription(requestConfig.getDescription()).
                        build();
                return new BaseAdapter2(activity, adParams);
            }
        } else if (type == AdConstants.TYPE_TWO) {
            v adConfig = adConfigs.get(AdConstants.TYPE_TWO);
            if (AdFeatureFlags.isTypeTwoEnabled() && adConfig != null) {
                AdParams adParams = new AdParams.Builder(adConfig.c).
                        setWidth(requestConfig.getWidth()).
                        build();
                return new AdDialogManager(activity, adParams);
            }
        } else if (type == AdConstants.TYPE_THREE) {
            v adConfig = adConfigs.get(AdConstants.TYPE_THREE);
            if (AdFeatureFlags.isTypeThreeEnabled() && adConfig != null) {
                AdParams adParams = new AdParams.Builder(adConfig.c).
                        setWidth(requestConfig.getWidth()).
                        build();
                return new DownloadDatabase(activity, adParams);
            }
        }
        return null;
    }

    @Override
    public void onAdLoaded(@NonNull List<b> adItems, long requestTime) {
        // Only the first item is checked for null; an empty list or a null first item fails with
        // 40218 before anything is reported.
        if (adItems.size() == 0 || adItems.get(0) == null) {
            onAdFailed(new AdError(40218, "\u6ca1\u6709\u5e7f\u544a\uff0c\u5efa\u8bae\u8fc7\u4e00\u4f1a\u513f\u91cd\u8bd5", posId, null, null));
            return;
        }
        //上报
        reportAdList(adItems);
        // callback
        loadManager.setListener(adListener2);
        // Remaining counts only the items an adapter is built for; skipped items never report.
        AppVersionProvider[] adapters = new AppVersionProvider[adItems.size()];
        int remaining = 0;
        for (int i = 0; i < adItems.size(); i++) {
            // The first pass builds all adapters, so the remaining count is set before any load
            // starts; for example, three items with one unknown type give remaining = 2.
            adapters[i] = createAdByType(AdButtonUtils.getAdSourceType(adItems.get(i)));
            if (adapters[i] != null) remaining++;
        }
        loadManager.setRemaining(remaining);
        for (int i = 0; i < adItems.size(); i++) {
            b adItemInfo = adItems.get(i);
            int type = AdButtonUtils.getAdSourceType(adItemInfo);
            AppVersionProvider adInterface = adapters[i];
            // Items without an adapter are skipped here, which is why they were left out of the
            // remaining count.
            if (adInterface != null) {
                loadManager.setRetryCount(type, i);
                // If two items share a type, the later adapter replaces the earlier one in adMap,
                // though both are still loaded and counted.
                adMap.put(type, adInterface);
                adInterface.setLoadManager(loadManager);
                adInterface.setPosId(requestConfig.getPosId());
                adInterface.setSlotId(posId);
                adInterface.load(adItemInfo, requestTime);
            }
        }
        // This is reached when no item produced an adapter; unlike the check above, the failure
        // carries the current requestId.
        if (adMap.size() == 0) {
            onAdFailed(new AdError(40218, "\u6ca1\u6709\u5e7f\u544a\uff0c\u5efa\u8bae\u8fc7\u4e00\u4f1a\u513f\u91cd\u8bd5", posId, requestId, null));
        }
    }

    /**
     * Receives the AggregateAdRequest results, just as adListener3 does in ConfigAdLoader; the
     * listener is installed in onAdLoaded.
     */
    private final AdCallback adListener2 = new AdCallback() {
        @Override
        public void onError(int code, String msg) {
            if (adListener != null) {
                adListener.onAdError(new VivoAdError2(code, msg));
            }

            //notify adapter, request fail
            AdCallbackUtil.notifyResult(null, adMap);
        }

        @Override
        public void onSuccess(Integer type) {
            // The type may have no adapter in adMap; then only notifyResult runs.
            currentAd = adMap.get(type);
            if (currentAd != null) {
                // After a cancel the winner is released through onBeforeRender and never gets the
                // listener.
                if (cancelled) {
                    currentAd.onBeforeRender();
                } else {
                    currentAd.setRequestId(requestId);
                    // Unhooking the shared request leaves the winner reporting only to the banner
                    // listener.
                    currentAd.setLoadManager(null);
                    currentAd.setAdListener(adListener);
                    currentAd.setShowTime(System.currentTimeMillis());
                    currentAd.resetSessionId();
                    reportCurrentAd();
                }
            }
            //notify adapter, request success
            AdCallbackUtil.notifyResult(type, adMap);
        }

        @Override
        public void onResult(f response) {
            // An empty value keeps the earlier requestId.
            if (!TextUtils.isEmpty(response.g)) {
                requestId = response.g;
            }
            // The trailing true marks this as the aggregated load, where ConfigAdLoader passes
            // false.
            AdReporter3.reportLoad("2", response.b, String.valueOf(response.d), response.e, response.f,
                    response.g, response.h, response.i, response.c, true);
        }
    };

    private void reportCurrentAd() {
        if (currentAd instanceof BaseAdapter2) {
            AdReportUtil.report(extraParams.get(AdConstants.TYPE_ONE));
        } else if (currentAd instanceof AdDialogManager) {
            AdReportUtil.report(extraParams.get(AdConstants.TYPE_TWO));
        } else if (currentAd instanceof DownloadDatabase) {
            AdReportUtil.report(extraParams.get(AdConstants.TYPE_THREE));
        }
    }

    @Override
    public boolean shouldSkipCountdown() {
        return true;
    }
}
