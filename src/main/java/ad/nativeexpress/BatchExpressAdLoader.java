/*
 * Runs one aggregated request for express ads and then builds a view for each returned item.
 * requestAdDefault posts a UiTask that needs a wrapper config. It collects bidding extras for each
 * enabled ad type, calls loadWithExtras, caches the requester and reports the type list.
 * onAdLoaded creates one view per item by type and wires each view to the shared
 * AggregateAdRequest before binding its model. The requester answers through callback, which
 * onAdLoaded registers, so a success can only find a view after onAdLoaded has filled adViewMap.
 * onSuccess then gives the chosen view the listener and attaches it.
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

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import ad.loader2.AdCallback;
import ad.loader2.AdParams;
import ad.loader2.AggregateAdRequest;
import ad.loader2.VivoAdError2;
import ad.nativeexpress2.FeedAdPresenter;
import ad.nativeexpress2.NativeExpressAdLoader;
import ad.nativeexpress2.NativeExpressAdLoader2;
import ad.nativeexpress2.NativeExpressAdWrapper;
import ad.privacy.AdButtonUtils;
import ad.privacy.AdCacheSettings;
import ad.privacy.AdCallbackUtil;
import ad.privacy.AdConfigParser;
import ad.privacy.AdExtraParser;
import ad.privacy.AdFeatureFlags;
import ad.privacy.AdReportUtil;
import ad.privacy.AdReporter3;
import ad.privacy.CsjBiddingTokens;
import ad.privacy.DensityUtils;
import ad.privacy.KsBiddingTokens;
import thread.HandlerUtil;
import thread.UiTask;

public class BatchExpressAdLoader extends NativeExpressAd {
    /**
     * Ad configs keyed by ad type, parsed once from the position id in the constructor.
     */
    private HashMap<Integer, v> adModelMap;
    private AggregateAdRequest adRequester;
    /**
     * Views keyed by ad type. A later item of the same type replaces the earlier view under that
     * key.
     */
    private SparseArray<BaseExpressAd> adViewMap;

    private final AdCallback callback = new AdCallback() {

        @Override
        public void onError(int code, String message) {
            if (adListener != null) {
                adListener.onAdError(new VivoAdError2(code, message));
            }
            // Forwards the error to the listener first, then passes a null result together with
            // every registered view to AdCallbackUtil.
            AdCallbackUtil.notifyResult(null, adViewMap);
        }

        @Override
        public void onResult(f result) {
            String reqId = result.g;
            // A blank request id from the result does not overwrite one already stored. The stored
            // id is later handed to the winning view through setReportId.
            if (!TextUtils.isEmpty(reqId)) {
                requestId = reqId;
            }
            // The last argument is true here, while ExpressAdLoader passes false for the same
            // report.
            AdReporter3.reportResult("4", result.b, String.valueOf(result.d), result.e,
                    result.f, result.g, result.h, result.i, result.c, true);
        }

        @Override
        public void onSuccess(Integer integer) {
            // The integer is the ad type key, so it looks up the view that onAdLoaded stored for
            // that type. An unknown type does nothing.
            BaseExpressAd adView = adViewMap.get(integer);
            if (adView != null) {
                adView.setReportId(requestId);
                // The view's requester callback is cleared before the listener is set and the view
                // is attached.
                adView.setCallback(null);
                adView.setData(adListener);
                adView.loadStartTime = System.currentTimeMillis();
                adView.attachView();
                reportExposure(adView);
            }
        }
    };

    public BatchExpressAdLoader(Context context, AdParams params, AdEventListener listener) {
        super(context, params, listener);
        adModelMap = AdConfigParser.parse(params.getPosId());
        adRequester = new AggregateAdRequest(adModelMap, posId, params.getPosId());
        adViewMap = new SparseArray<>();
    }

    /**
     * 根据广告类型创建对应的广告展示View
     */
    private BaseExpressAd createAdView(int type) {
        // Returns null when the type has no config, when its feature flag is off, or for feed
        // outside portrait. Only the wrapper skips the flag check, and only the wrapper carries
        // timeout and description.
        if (TYPE_WRAPPER == type) {
            // 广告包装器
            v m = adModelMap.get(TYPE_WRAPPER);
            if (m != null) {
                AdParams adParams = new AdParams.Builder(m.c)
                        .setHeight(requestConfig.getHeight())
                        .setTimeout(requestConfig.getTimeout())
                        .setMaxDuration(requestConfig.getMaxDuration())
                        .setMinDuration(requestConfig.getMinDuration())
                        .setDescription(requestConfig.getDescription())
                        .build();
                return new NativeExpressAdWrapper(context, adParams);
            }
        } else if (TYPE_LOADER == type) {
            // loader 广告
            v m = adModelMap.get(TYPE_LOADER);
            if (AdFeatureFlags.isTtEnabled() && m != null) {
                String adPosId = m.c;
                AdParams adParams = new AdParams.Builder(adPosId)
                        .setHeight(requestConfig.getHeight())
                        .setMaxDuration(requestConfig.getMaxDuration())
                        .setMinDuration(requestConfig.getMinDuration())
                        .build();
                return new NativeExpressAdLoader(context, adParams);
            }
        } else if (TYPE_LOADER2 == type) {
            // loader2 广告
            v m = adModelMap.get(TYPE_LOADER2);
            if (AdFeatureFlags.isGdtEnabled() && m != null) {
                AdParams adParams = new AdParams.Builder(m.c)
                        .setHeight(requestConfig.getHeight())
                        .setMaxDuration(requestConfig.getMaxDuration())
                        .setMinDuration(requestConfig.getMinDuration())
                        .build();
                return new NativeExpressAdLoader2(context, adParams);
            }
        } else if (TYPE_FEED == type) {
            // feed 广告
            v m = adModelMap.get(TYPE_FEED);
            if (AdFeatureFlags.isKsEnabled() && m != null &&
                    DensityUtils.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
                AdParams adParams = new AdParams.Builder(m.c)
                        .setHeight(requestConfig.getHeight())
                        .setMaxDuration(requestConfig.getMaxDuration())
                        .setMinDuration(requestConfig.getMinDuration())
                        .build();
                return new FeedAdPresenter(context, adParams);
            }
        }
        return null;
    }

    @Override
    public void requestAdDefault() {
        // The whole request runs inside a UiTask posted through HandlerUtil, not on the calling
        // thread.
        HandlerUtil.post(new UiTask(){

            @Override
            public void run() {
                v entity = adModelMap.get(TYPE_WRAPPER);
                StringBuilder typeSB = new StringBuilder();
                // A wrapper config with a non-empty id is required. Without it nothing is
                // requested and the listener gets error 40212.
                if (entity != null && !TextUtils.isEmpty(entity.c)) {
                    HashMap<String, String> extras = new HashMap<>();
                    // typeSB becomes a comma-joined type list; with the wrapper and loader2
                    // enabled it is TYPE_WRAPPER + "," + TYPE_LOADER2.
                    typeSB.append(TYPE_WRAPPER);
                    // loader 广告
                    entity = adModelMap.get(TYPE_LOADER);
                    if (AdFeatureFlags.isTtEnabled() && entity != null) {
                        typeSB.append(",").append(TYPE_LOADER);
                        Map<String, String> tokenMap = CsjBiddingTokens.getBiddingTokens(entity.c, 5);
                        // Extras from later types are merged with putAll, so a repeated key keeps
                        // the value of the type added last.
                        extras.putAll(tokenMap);
                    }
                    // loader2 广告
                    entity = adModelMap.get(TYPE_LOADER2);
                    if (AdFeatureFlags.isGdtEnabled() && entity != null) {
                        typeSB.append(",").append(TYPE_LOADER2);
                        extras.putAll(AdExtraParser.parse(entity.c));
                    }
                    // feed 广告
                    entity = adModelMap.get(TYPE_FEED);
                    if (AdFeatureFlags.isKsEnabled() && entity != null
                            && DensityUtils.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
                        typeSB.append(",").append(TYPE_FEED);
                        extras.putAll(KsBiddingTokens.getKsBiddingTokens(entity.c));
                    }
                    // The type checks here match those in createAdView, so views are only built
                    // for types whose extras were requested.
                    loadWithExtras(extras);
                    // 缓存请求数据
                    AdCacheSettings.save(adRequester, AdConfigParser.getCacheLimit(5));
                    // 上报
                    AdReporter3.reportShow("4", typeSB.toString(), posId, requestConfig.getPosId(),
                            1, true);
                } else {
                    if (adListener != null) {
                        adListener.onAdError(new VivoAdError2(40212, "广告配置未获取，请杀掉进程重新进应用尝试"));
                    }
                }
            }
        });

    }

    @Override
    public void onAdFailed(@NonNull AdError error) {
        super.onAdFailed(error);
    }

    @Override
    public void onAdLoaded(@NonNull List<b> data, long startTime) {
        // 数组里至少要有一个
        if (data.size() == 0 || data.get(0) == null) {
            onAdFailed(new AdError(40218, "没有广告，建议过一会儿重试", posId, null, null));
            return;
        }
        reportAdList(data);
        adRequester.setListener(callback);
        // The remaining count is the number of items a view is built for; skipped items never
        // report.
        BaseExpressAd[] views = new BaseExpressAd[data.size()];
        int count = 0;
        for (int i = 0; i < data.size(); i++) {
            views[i] = createAdView(AdButtonUtils.getAdType(data.get(i)));
            if (views[i] != null) count++;
        }
        adRequester.setRemaining(count);
        for (int i = 0; i < data.size(); i++) {
            b adItemInfo = data.get(i);
            int type = AdButtonUtils.getAdType(adItemInfo);
            BaseExpressAd adLoader = views[i];
            if (adLoader != null) {
                // The item's index in the list is passed together with its type.
                adRequester.setRetryCount(type, i);
                adViewMap.put(type, adLoader);
                // Each view reports to the shared requester, and the requester in turn calls
                // callback.
                adLoader.setCallback(adRequester);
                adLoader.setReportTag(requestConfig.getPosId()); // 上报类型
                adLoader.setReportExtra(posId); // 上报额外参数
                adLoader.bindAdModel(adItemInfo, startTime);
            }
        }
        // 上面遍历列表，如果都没遍历到的话，也要回调失败
        if (adViewMap.size() == 0) {
            onAdFailed(new AdError(40218, "没有广告，建议过一会儿重试", posId, null, null));
        }
    }

    private void reportExposure(BaseExpressAd adView) {
        // Chooses the extraParams entry by the view's class, so a view of any other class reports
        // no exposure.
        if (adView instanceof NativeExpressAdWrapper) {
            AdReportUtil.reportExposure(extraParams.get(TYPE_WRAPPER));
        } else if (adView instanceof NativeExpressAdLoader) {
            AdReportUtil.reportExposure(extraParams.get(TYPE_LOADER));
        } else if (adView instanceof NativeExpressAdLoader2) {
            AdReportUtil.reportExposure(extraParams.get(TYPE_LOADER2));
        } else if (adView instanceof FeedAdPresenter) {
            AdReportUtil.reportExposure(extraParams.get(TYPE_FEED));
        }
    }

    @Override
    public boolean shouldSkipCountdown() {
        return true;
    }
}
