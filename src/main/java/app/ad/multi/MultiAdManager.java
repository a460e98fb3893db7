/*
 * Runs one ad request across several ad sources and picks a single winning source to show.
 * requestAd runs on the UI thread: it checks the main source config, gathers bidding data from
 * each enabled source in adMap, and sends the request. onAdsLoaded builds an adapter for each
 * returned ad whose source type is configured and enabled, then starts each load with the shared
 * AggregateAdRequest as its listener. When that request reports a winner through adListener, the
 * winning adapter becomes currentAdapter. show, getAdTitle, getRank, setBidPrice, reportBidResult
 * and destroy then act on it.
 */
package app.ad.multi;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import java.util.HashMap;
import java.util.List;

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
import ad.privacy.DensityUtils;
import ad.privacy.KsBiddingTokens;
import androidx.annotation.NonNull;
import thread.HandlerUtil;
import thread.UiTask;

import static constants.AdConstants.AdSource.TYPE_EXTRA;
import static constants.AdConstants.AdSource.TYPE_JS;
import static constants.AdConstants.AdSource.TYPE_KS;
import static constants.AdConstants.AdSource.TYPE_MAIN;

public class MultiAdManager extends BaseAdManager {
    /**
     * Adapters keyed by source type, filled in onAdsLoaded; a second ad of the same type replaces
     * the first entry.
     */
    private SparseArray<AdAdapter> adapters;
    private AdAdapter currentAdapter;
    /**
     * Source configs keyed by the AdSource type constants, parsed once in the constructor from the
     * position id and shared with adRequest.
     */
    private HashMap<Integer, v> adMap;
    private AggregateAdRequest adRequest;
    /**
     * Attached to adRequest only in onAdsLoaded, so these callbacks can fire only after adapters
     * have been created and started loading.
     */
    private AdCallback adListener = new AdCallback() {
        @Override
        public void onSuccess(Integer adType) {
            // If no adapter exists for the winning type, nothing is started, but notifyResult
            // below still runs.
            currentAdapter = adapters.get(adType);
            if(currentAdapter != null){
                currentAdapter.setToken(token);
                // Clearing the request listener detaches the winner from adRequest, so its later
                // load events go only through the settings pushed here.
                currentAdapter.setRequestListener(null);
                currentAdapter.setRecord(record);
                currentAdapter.setAdConfig(adConfig);
                // The show time is stamped before start() so the adapter already has it when it
                // begins.
                currentAdapter.setShowTime(System.currentTimeMillis());
                currentAdapter.start();
                // These adapters only report the cached video instead of loading
                if(currentAdapter instanceof ImageAdAdapter || currentAdapter  instanceof InterstitialAdAdapter){
                    if(adConfig != null){
                        adConfig.onVideoCached();
                    }
                }else{
                    currentAdapter.load();
                }
                // The cache time is updated for every winner, whichever branch above ran.
                AdSettings.getInstance().setVideoCacheTime(System.currentTimeMillis());

                reportCurrentAd();
            }
            // Runs whether or not an adapter was found, so every adapter in the array is told the
            // outcome.
            AdCallbackUtil.notifyResult(adType, adapters);
        }

        @Override
        public void onResult(f result) {
            // Only a non-empty value replaces the token; an empty one keeps the previous token for
            // later winners.
            if (!TextUtils.isEmpty(result.g)) {
                token = result.g;
            }
            AdReporter3.reportAdResult
                    ("9", result.b, String.valueOf(result.d),
                            result.e, result.f, result.g, result.h,
                            result.i, result.c, true);
        }

        @Override
        public void onError(int code, String msg) {
            if (record != null) {
                record.onError(new VivoAdError2(code, msg));
            }
            // A null type tells every adapter that no source won.
            AdCallbackUtil.notifyResult(null, adapters);
        }
    };

    public MultiAdManager(Context context, AdParams config, AdRecord record) {
        super(context, config);
        this.record = record;

        adMap = AdConfigParser.parse(config.getPosId());
        adapters = new SparseArray<>();
        // Built here so requestAd can hand it to AdCacheSettings before any ads have loaded.
        adRequest = new AggregateAdRequest(adMap, positionId, config.getPosId());
    }

    /**
     * Returns null for an unknown type, a missing config, or a turned-off feature flag. Only
     * TYPE_MAIN has no flag check, and only it carries the caller's timeout and description. For
     * example, TYPE_KS with a network type other than 1 skips the inner branch and reaches the
     * final null.
     */
    private AdAdapter createAdapter(int adType){
        AdParams params;
        v v;

        if(adType == TYPE_MAIN){
            v = adMap.get(TYPE_MAIN);
            if (v == null){
                return null;
            }
            params = new AdParams.Builder(v.c)
                    .setTimeout(config.getTimeout())
                    .setDescription(config.getDescription())
                    .build();

            return new ImageAdAdapter(context, params);
        }else if(adType == TYPE_JS){
            v = adMap.get(TYPE_JS);
            if (!AdFeatureFlags.isJsBridgeEnabled() || v == null) return null;
            params = new AdParams.Builder(v.c).build();

            return new JsBridge(context, params);
        }else if(adType == TYPE_EXTRA){
            v = adMap.get(TYPE_EXTRA);
            if (!AdFeatureFlags.isByteCodeEnabled() || v == null) return null;
            params = new AdParams.Builder(v.c).build();

            return new ByteCodec(context, params);
        }else if(adType == TYPE_KS){
            v = adMap.get(TYPE_KS);
            if (!AdFeatureFlags.isDownloadEnabled() || v == null) return null;
            // Only created when the network type is 1
            if(DensityUtils.getNetworkType(context) == 1){
                params = new AdParams.Builder(v.c).build();
                return new InterstitialAdAdapter(context, params);
            }
        }

        return null;
    }

    /**
     * Reports the extra data of the winner's source type, taken from the inherited extraMap; an
     * InterstitialAdAdapter winner is not reported.
     */
    private void reportCurrentAd(){
        if (currentAdapter instanceof ImageAdAdapter){
            AdReportUtil.report(extraMap.get(TYPE_MAIN));
        } else if (currentAdapter instanceof JsBridge) {
            AdReportUtil.report(extraMap.get(TYPE_JS));
        } else if (currentAdapter instanceof ByteCodec){
            AdReportUtil.report(extraMap.get(TYPE_EXTRA));
        }
    }

    @Override
    public void show(Activity activity) {
        // Does nothing until adListener has chosen a winner.
        if (currentAdapter == null) return;

        try {
            currentAdapter.show(activity);
        } catch (Exception e) {
            // A failed show turns video off in AdSettings and reports through record instead of
            // throwing to the caller.
            AdSettings.getInstance().setVideoEnabled(false);
            if (record != null){
                record.onError(new VivoAdError2(402128, "视频播放出错，建议重试"));
            }
        }
    }

    @Override
    public void onError(@NonNull AdError error) {
        super.onError(error);
    }

    @Override
    public String getAdTitle() {
        return currentAdapter == null ? "" : currentAdapter.getAdTitle();
    }

    @Override
    public void requestAd() {
        // Posted to the UI thread, so requestAd returns before any checks or requests run.
        HandlerUtil.post(new UiTask(){
            @Override
            public void run() {
                v v = adMap.get(TYPE_MAIN);
                // The main source is required; without it the request stops and only record hears
                // of it.
                if (v == null || TextUtils.isEmpty(v.c)){
                    if (record != null) {
                        record.onError(new VivoAdError2(40212, "广告配置未获取，请杀掉进程重新进应用尝试"));
                    }
                    return;
                }

                HashMap<String, String> bids = new HashMap<>();
                // Comma-separated list of the source types that take part, always starting with
                // TYPE_MAIN, e.g. TYPE_MAIN,TYPE_JS when only CSJ bidding is enabled.
                StringBuilder types = new StringBuilder().append(TYPE_MAIN);

                v = adMap.get(TYPE_JS);
                if (AdFeatureFlags.isCsjBiddingEnabled() && v !=null){
                    bids.putAll(CsjBiddingTokens.getBiddingTokens(v.c, 7));
                    types.append(",").append(TYPE_JS);
                }

                v = adMap.get(TYPE_EXTRA);
                if (AdFeatureFlags.isAdCallbacksEnabled() && v != null){
                    bids.putAll(AdExtraParser.parse(v.c));
                    types.append(",").append(TYPE_EXTRA);
                }

                v = adMap.get(TYPE_KS);
                if (AdFeatureFlags.isKsBiddingEnabled() && v != null){
                    bids.putAll(KsBiddingTokens.getKsBiddingTokens(v.c));
                    types.append(",").append(TYPE_KS);
                }

                // Bidding data from all enabled sources is merged into one map; a later source
                // overwrites a key an earlier one set.
                requestAdWithExtras(2, 1, -1, false, bids);
                AdCacheSettings.save(adRequest, AdConfigParser.getCacheLimit(5));

                AdReporter3.reportAdRequest("9", types.toString(), positionId,
                        config.getPosId(), 1,true);
            }
        });

    }

    @Override
    public boolean isCacheable() {
        // Always cacheable, whichever source wins.
        return true;
    }

    @Override
    public void setBidPrice(int state) {
        if (currentAdapter != null){
            currentAdapter.setBidPrice(state);
        }
    }

    @Override
    public void destroy() {
        // Clearing the map does not destroy the other adapters; only currentAdapter gets
        // destroy().
        super.destroy();
        if (adapters != null){
            adapters.clear();
        }
        if (currentAdapter != null){
            currentAdapter.destroy();
        }
    }

    // -3 when no adapter has been selected yet
    @Override
    public int getRank() {
        return currentAdapter==null ? -3 :
                currentAdapter.getRank();
    }

    @Override
    public void onAdsLoaded(@NonNull List<b> ads, long wait) {
        // An empty list, or a null first entry, ends here before anything is reported or created.
        if (ads.size() == 0 || ads.get(0) == null){
            onError(new AdError(40218, "没有广告，建议过一会儿重试", positionId, null, null));
            return;
        }

        reportAdList(ads);

        adRequest.setListener(adListener);
        // All adapters are created in a first pass so the remaining count is in place before any
        // loadAd call can report back to adRequest.
        AdAdapter[] created = new AdAdapter[ads.size()];
        int count = 0;
        for(int i=0; i<ads.size(); i++){
            created[i] = createAdapter(AdButtonUtils.getAdType(ads.get(i)));
            if (created[i] != null) count++;
        }
        // Set to the number of entries that got an adapter and will report back.
        adRequest.setRemaining(count);

        for(int i=0; i<ads.size(); i++){
            b info = ads.get(i);
            int adType = AdButtonUtils.getAdType(info);
            AdAdapter adapter = created[i];
            if (adapter == null) continue;
            // The ad's index in the list is recorded for its type.
            adRequest.setRetryCount(adType, i);
            adapters.put(adType, adapter);
            adapter.setRequestListener(adRequest);
            adapter.setPosId(config.getPosId());
            adapter.setSessionId(positionId);
            adapter.loadAd(info, wait);
        }

        // Reached when every createAdapter call returned null, so no load was started and
        // adListener will never fire.
        if (adapters.size() == 0){
            onError(new AdError(40218, "没有广告，建议过一会儿重试", positionId, null, null));
        }
    }

    @Override
    public void reportBidResult(int current, int position) {
        // Before a winner is chosen, bid results are dropped.
        if (currentAdapter != null){
            currentAdapter.reportBidResult(current, position);
        }
    }
}
