/*
 * Starts several ad sources at once for one placement and lets an AdSelectTask pick the result.
 * load builds one loader for each ad type that is both configured and enabled, arms the task on
 * the main-thread handler, then starts every loader with the task as its error listener. The task
 * answers through the AdCallback methods: onError surfaces a failure, onResult records report
 * data, and onSuccess makes the chosen loader deliver. loaderMap links load to onSuccess, and both
 * of them clear it.
 */
package ad.loader;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import java.util.HashMap;
import java.util.Map;

import ad.privacy.AdConfigParser;
import ad.privacy.AdFeatureFlags;
import ad.privacy.AdReportUtil;
import ad.privacy.AdReporter3;
import ad.privacy.MainThreadPoster;
import ad.loader2.AdCallback;
import ad.loader2.AdSelectTask;
import app.nativead.NativeAdListener;
import constants.AdTypeConstants;

public class MultiAdLoader extends BaseNativeAdWrap implements AdCallback {

    /**
     * Config per ad type; each entry's c field seeds the NativeAdParams.Builder for that type.
     */
    private HashMap<Integer, v> adConfigMap;
    /**
     * Loaders of the current load, keyed by ad type.
     */
    private HashMap<Integer, BaseNativeAdWrap> loaderMap = new HashMap<>(3);
    private AdSelectTask adRequestTimer;
    /**
     * These are read from params during field setup, which runs after the superclass constructor,
     * so they hold the values from construction time.
     */
    private int adCount = params.getAdType();
    private int adWidth = params.getTimeout();
    private String mediaId = params.getSessionId();
    private boolean autoPlay = params.isAutoPlay();

    public MultiAdLoader(Activity activity, NativeAdParams params, NativeAdListener adListener) {
        super(activity, params, adListener);
    }

    @Override
    public void onError(int code, String message) {
        // Wraps the code and message in an AdError whose extra fields are null.
        notifyError(new AdError(code, message, null, null));
    }

    @Override
    public void onResult(f reportInfo) {
        // Empty values are skipped, so a reportKey kept from an earlier result survives.
        if (!TextUtils.isEmpty(reportInfo.g)) {
            reportKey = reportInfo.g;
        }
        AdReporter3.reportLoadResult("4", reportInfo.b, String.valueOf(reportInfo.d),
                reportInfo.e, reportInfo.f, reportInfo.g, reportInfo.h, reportInfo.i,
                reportInfo.c, reportInfo.j, adCount, false);
    }

    @Override
    public void load() {
        adConfigMap = AdConfigParser.parse(params.getPlacementId());
        // Loaders from a previous load are dropped before the map is rebuilt.
        loaderMap.clear();
        StringBuilder adType = new StringBuilder();

        if (adConfigMap == null || adConfigMap.isEmpty()) {
            onError(40212, "广告配置未获取，请杀掉进程重新进应用尝试");
        } else {
            if (adConfigMap.get(AdTypeConstants.AdConstants.NATIVE) != null) {
                // Only NATIVE also gets timeout, auto-play and session id; the other sources get
                // the ad count alone.
                NativeAdProxy loader = new NativeAdProxy(activity,
                        new NativeAdParams.Builder(adConfigMap.get(AdTypeConstants.AdConstants.NATIVE).c)
                                .setAdType(adCount)
                                .setTimeout(adWidth)
                                .setAutoPlay(autoPlay)
                                .setSessionId(mediaId)
                                .build(), listener);
                loaderMap.put(AdTypeConstants.AdConstants.NATIVE, loader);
                adType.append(AdTypeConstants.AdConstants.NATIVE).append(",");
            }
            // FEED, GDT and APP_VERSION need their feature flag as well as a config entry.
            if (AdFeatureFlags.isFeedEnabled() && adConfigMap.get(AdTypeConstants.AdConstants.FEED) != null) {
                TtFeedAdLoader loader = new TtFeedAdLoader(activity,
                        new NativeAdParams.Builder(adConfigMap.get(AdTypeConstants.AdConstants.FEED).c)
                                .setAdType(adCount)
                                .build(), listener);
                loaderMap.put(AdTypeConstants.AdConstants.FEED, loader);
                adType.append(AdTypeConstants.AdConstants.FEED).append(",");
            }
            if (AdFeatureFlags.isGdtEnabled() && adConfigMap.get(AdTypeConstants.AdConstants.GDT) != null) {
                GdtNativeAdWrap loader = new GdtNativeAdWrap(activity,
                        new NativeAdParams.Builder(adConfigMap.get(AdTypeConstants.AdConstants.GDT).c)
                                .setAdType(adCount)
                                .build(), listener);
                loaderMap.put(AdTypeConstants.AdConstants.GDT, loader);
                adType.append(AdTypeConstants.AdConstants.GDT).append(",");
            }
            if (AdFeatureFlags.isAppVersionEnabled() && adConfigMap.get(AdTypeConstants.AdConstants.APP_VERSION) != null) {
                KsNativeAdLoader loader = new KsNativeAdLoader(activity,
                        new NativeAdParams.Builder(adConfigMap.get(AdTypeConstants.AdConstants.APP_VERSION).c)
                                .setAdType(adCount)
                                .build(), listener);
                loaderMap.put(AdTypeConstants.AdConstants.APP_VERSION, loader);
                adType.append(AdTypeConstants.AdConstants.APP_VERSION).append(",");
            }

            // Config may exist while every flagged type is switched off, which ends in the same
            // 40212 error.
            if (loaderMap.size() > 0) {
                // The task is armed before any loader starts, with the loader count as its
                // remaining count and a delay taken from AdConfigParser.getCacheLimit(5).
                adRequestTimer = new AdSelectTask(adConfigMap, packageName, params.getPlacementId());
                adRequestTimer.setCallback(this);
                adRequestTimer.setRemaining(loaderMap.size());
                MainThreadPoster.getInstance().getHandler().postDelayed(adRequestTimer, AdConfigParser.getCacheLimit(5));
                // After the loop, the start report cuts the trailing comma from adType (two types
                // a and b give "a,b," and then "a,b"). It sends at least 1 as the count, so an
                // adCount of 0 is reported as 1.
                for (Map.Entry<Integer, BaseNativeAdWrap> entry : loaderMap.entrySet()) {
                    BaseNativeAdWrap adLoader = entry.getValue();
                    if (adLoader == null) {
                        continue;
                    }
                    // Errors go to the shared task, not to this object.
                    adLoader.setErrorListener(adRequestTimer);
                    adLoader.setPackageName(packageName);
                    adLoader.setAdTag(params.getPlacementId());
                    entry.getValue().load();
                }
                // 埋点
                AdReporter3.reportLoadStart("4",
                        adType.substring(0, adType.length() - 1), packageName,
                        params.getPlacementId(), Math.max(1, adCount), false);
            } else {
                onError(40212, "广告配置未获取，请杀掉进程重新进应用尝试");
            }
        }
    }

    @Override
    public void onSuccess(Integer timeoutType) {
        AdReportUtil.reportTimeout(configMap.get(timeoutType));
        // The chosen type picks one loader, which gets the current reportKey and then
        // notifyLoaded(null); a type with no loader delivers nothing.
        BaseNativeAdWrap loader = loaderMap.get(timeoutType);
        if (loader != null) {
            loader.setReportKey(reportKey);
            loader.notifyLoaded(null);
        }
        // After the map is cleared, a repeated onSuccess finds no loader and delivers nothing.
        loaderMap.clear();
    }

}
