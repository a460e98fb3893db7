/*
 * Loads a banner by building one adapter for each ad type that has a parsed config entry: TYPE_ONE
 * whenever it is configured, TYPE_TWO and TYPE_THREE only when their feature flags are also on.
 * All adapters are started at once and share one AdSelectTask, whose callback (adListener3) picks
 * the winning type. The winner becomes currentAd, is detached from the task and is given the
 * banner listener, while errors go straight to that listener. Either way
 * AdCallbackUtil.notifyResult receives the outcome together with the whole adapter map.
 * onBeforeRender sets a cancelled flag, so a win that arrives afterwards is released instead of
 * shown.
 */
package ad.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import java.util.HashMap;

import constants.AdConstants;
import ad.loader2.AdCallback;
import ad.loader2.AdParams;
import ad.loader2.AdSelectTask;
import ad.loader2.VivoAdError2;
import ad.privacy.AdCacheSettings;
import ad.privacy.AdCallbackUtil;
import ad.privacy.AdConfigParser;
import ad.privacy.AdFeatureFlags;
import ad.privacy.AdReportUtil;
import ad.privacy.AdReporter3;

/**
 * 配置广告SDK
 */
public class ConfigAdLoader extends BannerAdView {
    /**
     * Parsed once in the constructor from the request's posId and keyed by ad type constant;
     * requestAd builds each adapter's params from the entry's c field.
     */
    private HashMap<Integer, v> adConfigs;

    /**
     * Adapters keyed by type, filled by requestAd; the callback looks the winner up here by the
     * type it reports, so each type can hold only one adapter.
     */
    private SparseArray<AppVersionProvider> adMap;

    /**
     * Stays null until onSuccess finds an adapter for the reported type; onBeforeRender acts on it
     * only when it is set.
     */
    private AppVersionProvider currentAd;

    private AdSelectTask loadManager;

    /**
     * Volatile so the write in onBeforeRender is visible to whichever thread runs onSuccess.
     */
    private volatile boolean cancelled = false;

    public ConfigAdLoader(Activity activity, AdParams adParams, BannerAdListener adListener) {
        super(activity, adParams);
        this.adListener = adListener;
        adConfigs = AdConfigParser.parse(adParams.getPosId());
        adMap = new SparseArray<>();
        loadManager = new AdSelectTask(adConfigs, posId, adParams.getPosId());
    }

    @Override
    public void requestAd() {
        // Collects the started types, each followed by a comma, for example
        // "TYPE_ONE,TYPE_THREE,"; the trailing comma is cut off before reporting.
        StringBuilder selected = new StringBuilder();
        if (adConfigs.get(AdConstants.TYPE_ONE) != null) {
            // Only the TYPE_ONE adapter also receives the request description; the other types get
            // only the width.
            AdParams adParams1 = new AdParams.Builder(adConfigs.get(AdConstants.TYPE_ONE).c).setWidth(requestConfig.getWidth()).setDescription(requestConfig.getDescription()).build();
            adMap.put(AdConstants.TYPE_ONE, new BaseAdapter2(activity, adParams1));
            selected.append(AdConstants.TYPE_ONE);
            selected.append(",");
        }

        if (AdFeatureFlags.isTypeTwoEnabled() && adConfigs.get(AdConstants.TYPE_TWO) != null) {
            AdParams adParams2 = new AdParams.Builder(adConfigs.get(AdConstants.TYPE_TWO).c).setWidth(requestConfig.getWidth()).build();
            adMap.put(AdConstants.TYPE_TWO, new AdDialogManager(activity, adParams2));
            selected.append(AdConstants.TYPE_TWO);
            selected.append(",");
        }

        if (AdFeatureFlags.isTypeThreeEnabled() && adConfigs.get(AdConstants.TYPE_THREE) != null) {
            AdParams adParams3 = new AdParams.Builder(adConfigs.get(AdConstants.TYPE_THREE).c).setWidth(requestConfig.getWidth()).build();
            adMap.put(AdConstants.TYPE_THREE, new DownloadDatabase(activity, adParams3));
            selected.append(AdConstants.TYPE_THREE);
            selected.append(",");
        }

        // Each put above is paired with an append, so count > 0 also guarantees that selected is
        // not empty.
        int count = adMap.size();

        if (count > 0) {
            // callback
            loadManager.setCallback(adListener3);
            loadManager.setRemaining(count);
            //start request
            for (int i = 0; i < count; ++i) {
                AppVersionProvider adInterface = adMap.valueAt(i);
                if (adInterface != null) {
                    adInterface.setLoadManager(loadManager);
                    adInterface.setPosId(requestConfig.getPosId());
                    adInterface.setSlotId(posId);
                    adInterface.requestAd();
                }
            }
            AdCacheSettings.save(loadManager, AdConfigParser.getCacheLimit(3));
            // substring drops the trailing comma; with count > 0 the length is at least 2, so the
            // index never goes negative.
            AdReporter3.reportBatch("2", selected.substring(0,selected.length()-1), posId, requestConfig.getPosId());
        } else {
            if (adListener != null) {
                // With no adapter built, nothing is requested and only the listener hears of it,
                // through error 40212.
                adListener.onAdError(new VivoAdError2(40212,
                        "\u5e7f\u544a\u914d\u7f6e\u672a\u83b7\u53d6\uff0c\u8bf7\u6740\u6389\u8fdb\u7a0b\u91cd\u65b0\u8fdb\u5e94\u7528\u5c1d\u8bd5"));
            }
        }
    }

    @Override
    public void onBeforeRender() {
        // Set before touching currentAd, so any later onSuccess releases its winner instead of
        // attaching the listener.
        cancelled = true;
        if (currentAd != null) {
            // The listener is cleared first, so the adapter can no longer call the banner listener
            // while it is being released.
            currentAd.setAdListener(null);
            currentAd.onBeforeRender();
        }
    }

    /**
     * Receives the results of the shared AdSelectTask; the adapters reach it through the
     * setLoadManager call in requestAd.
     */
    private AdCallback adListener3 = new AdCallback() {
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
            // The reported type may have no adapter in adMap; then nothing is shown, but
            // notifyResult still runs below.
            currentAd = adMap.get(type);
            if (currentAd != null) {
                if (cancelled) {
                    currentAd.onBeforeRender();
                } else {
                    currentAd.setRequestId(requestId);
                    // Unhooking the task means the winner's later events reach only the banner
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
            // An empty value keeps the earlier requestId, which onSuccess then passes to the
            // winner.
            if (!TextUtils.isEmpty(response.g)) {
                requestId = response.g;
            }
            // The final false is the only argument that differs from the matching call in
            // MixedAdLoader, which passes true.
            AdReporter3.reportLoad("2", response.b, String.valueOf(response.d), response.e, response.f,
                    response.g, response.h, response.i, response.c, false);
        }
    };

    /**
     * Maps the winner's class back to its type to pick the extraParams entry; an adapter of any
     * other class reports nothing.
     */
    private void reportCurrentAd() {
        if (currentAd instanceof BaseAdapter2) {
            AdReportUtil.report(extraParams.get(AdConstants.TYPE_ONE));
        } else if (currentAd instanceof AdDialogManager) {
            AdReportUtil.report(extraParams.get(AdConstants.TYPE_TWO));
        } else if (currentAd instanceof DownloadDatabase) {
            AdReportUtil.report(extraParams.get(AdConstants.TYPE_THREE));
        }
    }
}
