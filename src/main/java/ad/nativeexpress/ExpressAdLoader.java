/*
 * Loads express ads by building one view for each configured and enabled ad type, starting every
 * view's own load, and letting AdSelectTask pick one result. requestAdDefault fills adViewMap,
 * registers loadListener, sets the remaining count, then wires and loads each view. On success,
 * loadListener makes the chosen view currentAd, attaches it and reports its exposure; errors go to
 * the listener. Unlike BatchExpressAdLoader, it runs on the calling thread and needs no wrapper
 * config, only at least one usable type.
 */
package ad.nativeexpress;

import static constants.AdConstants.AdType.TYPE_FEED;
import static constants.AdConstants.AdType.TYPE_LOADER;
import static constants.AdConstants.AdType.TYPE_LOADER2;
import static constants.AdConstants.AdType.TYPE_WRAPPER;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import java.util.HashMap;

import ad.loader2.AdCallback;
import ad.loader2.AdParams;
import ad.loader2.AdSelectTask;
import ad.loader2.VivoAdError2;
import ad.nativeexpress2.FeedAdPresenter;
import ad.nativeexpress2.NativeExpressAdLoader;
import ad.nativeexpress2.NativeExpressAdLoader2;
import ad.nativeexpress2.NativeExpressAdWrapper;
import ad.privacy.AdCacheSettings;
import ad.privacy.AdCallbackUtil;
import ad.privacy.AdConfigParser;
import ad.privacy.AdFeatureFlags;
import ad.privacy.AdReportUtil;
import ad.privacy.AdReporter3;
import ad.privacy.DensityUtils;

public class ExpressAdLoader extends NativeExpressAd {

    private HashMap<Integer, v> adModelMap;

    /**
     * Views keyed by ad type; each requestAdDefault call puts at most one view per type.
     */
    private SparseArray<BaseExpressAd> adViewMap;
    private AdSelectTask adRequester;
    /**
     * The view picked by the last success; reportCurrentAd reads it.
     */
    private BaseExpressAd currentAd;

    private AdCallback loadListener = new AdCallback() {

        @Override
        public void onError(int code, String message) {
            if (adListener != null) {
                adListener.onAdError(new VivoAdError2(code, message));
            }
            AdCallbackUtil.notifyResult(null, adViewMap);
        }

        @Override
        public void onResult(f result) {
            String reqId = result.g;
            // Keeps the previous request id when the result carries a blank one.
            if (!TextUtils.isEmpty(reqId)) {
                requestId = reqId;
            }
            AdReporter3.reportResult("4", result.b, String.valueOf(result.d), result.e,
                    result.f, result.g, result.h, result.i, result.c, false);
        }

        @Override
        public void onSuccess(Integer integer) {
            // The type key chooses the view, and currentAd is replaced even when the lookup
            // returns null.
            currentAd = adViewMap.get(integer);
            if (currentAd != null) {
                currentAd.setReportId(requestId);
                currentAd.setCallback(null);
                currentAd.setData(adListener);
                currentAd.loadStartTime = System.currentTimeMillis();
                currentAd.attachView();
                reportCurrentAd();
            }
        }
    };

    public ExpressAdLoader(Context context, AdParams params, AdEventListener listener) {
        super(context, params, listener);
        adModelMap = AdConfigParser.parse(params.getPosId());
        adViewMap = new SparseArray<>();
        adRequester = new AdSelectTask(adModelMap, posId, params.getPosId());
    }

    private void reportCurrentAd() {
        // Selects the extraParams entry by currentAd's class; no exposure is reported when
        // currentAd matches none.
        if (currentAd instanceof NativeExpressAdWrapper) {
            AdReportUtil.reportExposure(extraParams.get(TYPE_WRAPPER));
        } else if (currentAd instanceof NativeExpressAdLoader) {
            AdReportUtil.reportExposure(extraParams.get(TYPE_LOADER));
        } else if (currentAd instanceof NativeExpressAdLoader2) {
            AdReportUtil.reportExposure(extraParams.get(TYPE_LOADER2));
        } else if (currentAd instanceof FeedAdPresenter) {
            AdReportUtil.reportExposure(extraParams.get(TYPE_FEED));
        }
    }

    @Override
    public void requestAdDefault() {
        StringBuilder typeSB = new StringBuilder();

        // The wrapper needs no feature flag, and only the wrapper carries timeout and description.
        if (adModelMap.get(TYPE_WRAPPER) != null) {
            AdParams adParams = new AdParams.Builder(adModelMap.get(TYPE_WRAPPER).c)
                    .setHeight(requestConfig.getHeight())
                    .setTimeout(requestConfig.getTimeout())
                    .setMaxDuration(requestConfig.getMaxDuration())
                    .setMinDuration(requestConfig.getMinDuration())
                    .setDescription(requestConfig.getDescription())
                    .build();
            NativeExpressAdWrapper adView = new NativeExpressAdWrapper(context, adParams);
            adViewMap.put(TYPE_WRAPPER, adView);
            typeSB.append(TYPE_WRAPPER).append(",");
        }
        if (AdFeatureFlags.isTtEnabled() && adModelMap.get(TYPE_LOADER) != null) {
            AdParams adParams = new AdParams.Builder(adModelMap.get(TYPE_LOADER).c)
                    .setHeight(requestConfig.getHeight())
                    .setMaxDuration(requestConfig.getMaxDuration())
                    .setMinDuration(requestConfig.getMinDuration())
                    .build();
            NativeExpressAdLoader adLoader = new NativeExpressAdLoader(context, adParams);
            adViewMap.put(TYPE_LOADER, adLoader);
            typeSB.append(TYPE_LOADER).append(",");
        }
        if (AdFeatureFlags.isGdtEnabled() && adModelMap.get(TYPE_LOADER2) != null) {
            AdParams adParams = new AdParams.Builder(adModelMap.get(TYPE_LOADER2).c)
                    .setHeight(requestConfig.getHeight())
                    .setMaxDuration(requestConfig.getMaxDuration())
                    .setMinDuration(requestConfig.getMinDuration())
                    .build();
            NativeExpressAdLoader2 adLoader2 = new NativeExpressAdLoader2(context, adParams);
            adViewMap.put(TYPE_LOADER2, adLoader2);
            typeSB.append(TYPE_LOADER2).append(",");
        }
        // Feed is added only in portrait.
        if (AdFeatureFlags.isKsEnabled() && adModelMap.get(TYPE_FEED) != null &&
                DensityUtils.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
            AdParams adParams = new AdParams.Builder(adModelMap.get(TYPE_FEED).c)
                    .setHeight(requestConfig.getHeight())
                    .setMaxDuration(requestConfig.getMaxDuration())
                    .setMinDuration(requestConfig.getMinDuration())
                    .build();
            FeedAdPresenter feedAd = new FeedAdPresenter(context, adParams);
            adViewMap.put(TYPE_FEED, feedAd);
            typeSB.append(TYPE_FEED).append(",");
        }
        // 有效的计数
        int index = adViewMap.size();
        if (index > 0) {
            adRequester.setCallback(loadListener);
            // The remaining count is set before the first load, so a view that finishes at once is
            // counted against the full total.
            adRequester.setRemaining(index);
            for (int i = 0; i < index; i++) {
                // SparseArray index order follows ascending keys, so views start loading in
                // type-key order, not in the order they were added.
                BaseExpressAd adLoader = adViewMap.valueAt(i);
                if (adLoader != null) {
                    adLoader.setReportTag(requestConfig.getPosId());
                    adLoader.setReportExtra(posId);
                    adLoader.setCallback(adRequester);
                    adLoader.load();
                }
            }
            // 缓存请求数据
            AdCacheSettings.save(adRequester, AdConfigParser.getCacheLimit(5));
            // 上报
            AdReporter3.reportRequest("4", typeSB.substring(0, typeSB.length() - 1),
                    posId, requestConfig.getPosId());
        } else {
            // No usable type was configured or enabled, so the listener gets 40212 and nothing is
            // loaded.
            if (adListener != null) {
                adListener.onAdError(new VivoAdError2(40212, "广告配置未获取，请杀掉进程重新进应用尝试"));
            }
        }
    }

}
