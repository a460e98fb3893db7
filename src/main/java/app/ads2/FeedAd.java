/*
 * Runs a splash request across several ad types and then hands control to whichever created unit
 * wins. The constructor parses the slot configs for the position and builds one aggregate loader
 * over them. requestAdDefault, run on a posted task, gathers bidding tokens for each enabled extra
 * type and issues the request. onAdLoaded builds a unit for each usable item, keys it by ad type
 * in adsByType and gives every unit the shared loader. The loader's listener then picks the winner
 * as currentAd and wires it to the view listener; render, title, rank and bid calls forward to
 * that unit, with fixed defaults while none has won.
 */
package app.ads2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import java.util.HashMap;
import java.util.List;

import ad.annotations.NonNull2;
import ad.constants.AdTypeConstants;
import ad.loader2.AdRequests;
import ad.privacy.AdCacheSettings;
import ad.privacy.AdCallbackUtil;
import ad.privacy.AdConfigParser;
import ad.privacy.AdExtraParser;
import ad.privacy.AdFeatureFlags;
import ad.privacy.AdReportUtil;
import ad.privacy.AdReporter3;
import ad.privacy.AdTypeUtils;
import ad.privacy.CsjBiddingTokens;
import ad.privacy.KsBiddingTokens;
import ad.privacy.ScreenUtils;
import app.thread.HandlerUtil;
import app.thread.UiTask;

public class FeedAd extends BaseSplashAd {
    /**
     * Gets the aggregate outcome from adLoader; onAdLoaded attaches it before any unit is created
     * or given its item.
     */
    private AdRequests.AdCallback adListener = new AdRequests.AdCallback() {
        @Override
        public void onSuccess(Integer num) {
            // num is an ad type used as the key into adsByType and is unboxed, so it must be
            // non-null; a type with no unit yields null, which skips the setup below but still
            // dispatches.
            FeedAd.setCurrentAd(FeedAd.this, (AbstractSplashAd) FeedAd.getAdsByType(FeedAd.this).get(num.intValue()));
            if (FeedAd.getCurrentAd(FeedAd.this) != null) {
                FeedAd.getCurrentAd(FeedAd.this).setResponsePosId(FeedAd.getPosId(FeedAd.this));
                // The winner is detached from the shared loader and wired straight to the view
                // listener; its show time and a fresh session id are set before reportAd runs.
                FeedAd.getCurrentAd(FeedAd.this).setAdLoader(null);
                FeedAd.getCurrentAd(FeedAd.this).setListener(FeedAd.this.callback);
                FeedAd.getCurrentAd(FeedAd.this).setShowTime(System.currentTimeMillis());
                FeedAd.getCurrentAd(FeedAd.this).resetSessionId();
                FeedAd.reportAd(FeedAd.this);
            }
            // Dispatch happens whether or not a unit was found, passing the winning type together
            // with every created unit.
            AdCallbackUtil.dispatch(num, FeedAd.getAdsByType(FeedAd.this));
        }

        @Override
        public void onError(int i, String str) {
            SplashViewListener splashViewListener = FeedAd.this.callback;
            if (splashViewListener != null) {
                splashViewListener.onAdFailed(new AdRequests.VivoAdError2(i, str));
            }
            // A failure still dispatches the created units, with a null winner.
            AdCallbackUtil.dispatch(null, FeedAd.getAdsByType(FeedAd.this));
        }

        @Override
        public void onResult(f adResponse) {
            // A non-empty g replaces posId; onSuccess copies whatever posId holds at that moment
            // into the winning unit.
            if (!TextUtils.isEmpty(adResponse.g)) {
                FeedAd.setPosId(FeedAd.this, adResponse.g);
            }
            AdReporter3.reportResult("3", adResponse.b, String.valueOf(adResponse.d), adResponse.e, adResponse.f, adResponse.g, adResponse.h, adResponse.i, adResponse.c, true);
        }
    };
    /**
     * The unit that won; set only by the listener's onSuccess and null until then, which each
     * forwarding override checks.
     */
    private AbstractSplashAd currentAd;
    /**
     * Slot configs keyed by the AdConstants type values, parsed once from the position id in the
     * constructor; requestAdDefault treats a null or empty map as missing config.
     */
    private HashMap<Integer, v> adInfoMap;
    /**
     * One loader shared by every unit created in onAdLoaded; it is given adListener and the number
     * of units to expect.
     */
    private AdRequests.AggregateAdRequest adLoader;
    /**
     * Created units keyed by ad type; SparseArray.put replaces, so two items of the same type
     * leave only the later unit here, though both were counted for the loader.
     */
    private SparseArray<AbstractSplashAd> adsByType;

    // Builds the ad unit for the given network type, or null when that type has no usable slot config.
    private AbstractSplashAd createAd(int i) {
        // The SPLASH_SDK unit needs only a slot and also carries the description; the other three
        // types also need a count of exactly 1. Example: count 3 with all four slots present
        // builds only the SPLASH_SDK unit, and the other types return null.
        if (i == AdTypeConstants.AdConstants.SPLASH_SDK.intValue()) {
            v adSlotInfo = this.adInfoMap.get(AdTypeConstants.AdConstants.SPLASH_SDK);
            if (adSlotInfo != null) {
                AdRequests.AdParams build = new AdRequests.AdParams.Builder(adSlotInfo.c).setCount(this.adParams.getCount()).setTimeout(this.adParams.getTimeout()).setDescription(this.adParams.getDescription()).build();
                return new SplashSdkAd(this.activity, build);
            }
        } else if (i == AdTypeConstants.AdConstants.VIDEO.intValue()) {
            v adSlotInfo2 = this.adInfoMap.get(AdTypeConstants.AdConstants.VIDEO);
            if (adSlotInfo2 != null && this.adParams.getCount() == 1) {
                AdRequests.AdParams build2 = new AdRequests.AdParams.Builder(adSlotInfo2.c).setCount(this.adParams.getCount()).setTimeout(this.adParams.getTimeout()).build();
                return new VideoAdUnit(this.activity, build2);
            }
        } else if (i == AdTypeConstants.AdConstants.NATIVE.intValue()) {
            v adSlotInfo3 = this.adInfoMap.get(AdTypeConstants.AdConstants.NATIVE);
            if (adSlotInfo3 != null && this.adParams.getCount() == 1) {
                AdRequests.AdParams build3 = new AdRequests.AdParams.Builder(adSlotInfo3.c).setCount(this.adParams.getCount()).setTimeout(this.adParams.getTimeout()).build();
                return new NativeAdUnit(this.activity, build3);
            }
        } else if (i == AdTypeConstants.AdConstants.OTHER.intValue()) {
            v adSlotInfo4 = this.adInfoMap.get(AdTypeConstants.AdConstants.OTHER);
            if (adSlotInfo4 != null && this.adParams.getCount() == 1) {
                AdRequests.AdParams build4 = new AdRequests.AdParams.Builder(adSlotInfo4.c).setCount(this.adParams.getCount()).setTimeout(this.adParams.getTimeout()).build();
                return new OtherAdUnit(this.activity, build4);
            }
        }
        // Null for unknown types or missing slots; onAdLoaded skips such items and leaves them out
        // of the loader's expected count.
        return null;
    }

    /**
     * Picks the extra params by the winner's class; any class not listed, and null, falls through
     * to the OTHER entry.
     */
    private void reportCurrentAd() {
        AbstractSplashAd abstractSplashAd = this.currentAd;
        if (abstractSplashAd instanceof SplashSdkAd) {
            AdReportUtil.report(this.extraParams.get(AdTypeConstants.AdConstants.SPLASH_SDK));
        } else if (abstractSplashAd instanceof VideoAdUnit) {
            AdReportUtil.report(this.extraParams.get(AdTypeConstants.AdConstants.VIDEO));
        } else if (abstractSplashAd instanceof NativeAdUnit) {
            AdReportUtil.report(this.extraParams.get(AdTypeConstants.AdConstants.NATIVE));
        } else {
            AdReportUtil.report(this.extraParams.get(AdTypeConstants.AdConstants.OTHER));
        }
    }

    /**
     * These static accessors let the anonymous listener and task read and write private state; the
     * four getAdParamsFor variants all return the same adParams.
     */
    public static AdRequests.AdParams getAdParamsForOrientation(FeedAd feedAd) {
        return feedAd.adParams;
    }

    public static String getPosId(FeedAd feedAd) {
        return feedAd.posId;
    }

    public static AdRequests.AdParams getAdParamsForNative(FeedAd feedAd) {
        return feedAd.adParams;
    }

    public static AdRequests.AdParams getAdParamsForOther(FeedAd feedAd) {
        return feedAd.adParams;
    }

    public static AdRequests.AdParams getAdParamsForVideo(FeedAd feedAd) {
        return feedAd.adParams;
    }

    public static void reportAd(FeedAd feedAd) {
        feedAd.reportCurrentAd();
    }

    public static String getCodeId(FeedAd feedAd) {
        return feedAd.codeId;
    }

    public static SparseArray getAdsByType(FeedAd feedAd) {
        return feedAd.adsByType;
    }

    /**
     * Both setters return the value they store.
     */
    public static AbstractSplashAd setCurrentAd(FeedAd feedAd, AbstractSplashAd abstractSplashAd) {
        feedAd.currentAd = abstractSplashAd;
        return abstractSplashAd;
    }

    public static AbstractSplashAd getCurrentAd(FeedAd feedAd) {
        return feedAd.currentAd;
    }

    public static String setPosId(FeedAd feedAd, String str) {
        feedAd.posId = str;
        return str;
    }

    public static AdRequests.AdParams getAdParamsForReport(FeedAd feedAd) {
        return feedAd.adParams;
    }

    public static AdRequests.AggregateAdRequest getAdLoader(FeedAd feedAd) {
        return feedAd.adLoader;
    }

    public static HashMap getAdInfoMap(FeedAd feedAd) {
        return feedAd.adInfoMap;
    }

    /**
     * The base constructor supplies adParams and codeId, which the config parse and the loader
     * depend on.
     */
    public FeedAd(Activity activity, AdRequests.AdParams adParams, SplashViewListener splashViewListener) {
        super(activity, adParams);
        this.callback = splashViewListener;
        this.adsByType = new SparseArray<>();
        this.adInfoMap = AdConfigParser.parseConfig(this.adParams.getPosId());
        this.adLoader = new AdRequests.AggregateAdRequest(this.adInfoMap, this.codeId, this.adParams.getPosId());
    }

    @Override
    public boolean shouldSkipCountdown() {
        return true;
    }

    @Override
    public void onAdFailed(@NonNull2 AdError adError) {
        super.onAdFailed(adError);
    }

    @Override
    public void onBeforeRender() {
        // The base hook runs first, then the winning unit's, if one has won.
        super.onBeforeRender();
        AbstractSplashAd abstractSplashAd = this.currentAd;
        if (abstractSplashAd != null) {
            abstractSplashAd.onBeforeRender();
        }
    }

    @Override
    public String getAdTitle() {
        AbstractSplashAd abstractSplashAd = this.currentAd;
        return abstractSplashAd == null ? "" : abstractSplashAd.getAdTitle();
    }

    @Override
    public int getRank() {
        AbstractSplashAd abstractSplashAd = this.currentAd;
        if (abstractSplashAd == null) {
            // Returns -3 while no unit has won.
            return -3;
        }
        return abstractSplashAd.getRank();
    }

    @Override
    public void setBidPrice(int i) {
        AbstractSplashAd abstractSplashAd = this.currentAd;
        // A bid price or bid result is dropped, not kept for later, when no unit has won yet.
        if (abstractSplashAd != null) {
            abstractSplashAd.setBidPrice(i);
        }
    }

    @Override
    public void reportBidResult(int i, int i2) {
        AbstractSplashAd abstractSplashAd = this.currentAd;
        if (abstractSplashAd != null) {
            abstractSplashAd.reportBidResult(i, i2);
        }
    }

    @Override
    public void onAdLoaded(@NonNull2 List<b> list, long j) {
        // An empty list or a null first item skips to the 40218 failure at the end, which passes a
        // null position id.
        if (list.size() != 0 && list.get(0) != null) {
            reportAdList(list);
            this.adLoader.setListener(this.adListener);
            // The loader is told how many items to expect before any unit starts: the items a unit
            // is created for, as the others never report.
            AbstractSplashAd[] units = new AbstractSplashAd[list.size()];
            int count = 0;
            // Example: items of types SPLASH_SDK, VIDEO and an unknown type with count 1 create
            // two units, so the loader expects 2.
            for (int i = 0; i < list.size(); i++) {
                units[i] = createAd(AdTypeUtils.getAdType(list.get(i)));
                if (units[i] != null) count++;
            }
            this.adLoader.setRemaining(count);
            for (int i = 0; i < list.size(); i++) {
                b adItemInfo = list.get(i);
                int adType = AdTypeUtils.getAdType(adItemInfo);
                AbstractSplashAd createAd = units[i];
                if (createAd != null) {
                    // setRetryCount receives the item's index in the list together with its type.
                    this.adLoader.setRetryCount(adType, i);
                    this.adsByType.put(adType, createAd);
                    createAd.setAdLoader(this.adLoader);
                    createAd.setPosId(this.adParams.getPosId());
                    createAd.setSessionId(this.codeId);
                    // The item is handed over last, once the unit already has the loader, position
                    // id and session id.
                    createAd.setAdData(adItemInfo, j);
                }
            }
            // Items arrived but none produced a unit, so the load fails with 40218 and the current
            // posId.
            if (this.adsByType.size() == 0) {
                onAdFailed(new AdError(40218, "没有广告，建议过一会儿重试", this.codeId, this.posId, null));
                return;
            }
            return;
        }
        onAdFailed(new AdError(40218, "没有广告，建议过一会儿重试", this.codeId, null, null));
    }

    @Override
    public void requestAdDefault() {
        // The request body runs in a task posted through HandlerUtil, so adInfoMap and the flags
        // are read when the task runs, not at call time.
        HandlerUtil.post(new UiTask() {
            @Override
            public void run() {
                // A null or empty map fails with 40212 further down; a map with no SPLASH_SDK slot
                // fails the same way, and either failure reaches only a set callback.
                if (FeedAd.getAdInfoMap(FeedAd.this) != null && !FeedAd.getAdInfoMap(FeedAd.this).isEmpty()) {
                    if (((v) FeedAd.getAdInfoMap(FeedAd.this).get(AdTypeConstants.AdConstants.SPLASH_SDK)) == null) {
                        if (FeedAd.this.callback != null) {
                            FeedAd.this.callback.onAdFailed(new AdRequests.VivoAdError2(40212, "广告配置未获取，请杀掉进程重新进应用尝试"));
                            return;
                        }
                        return;
                    }
                    // sb lists the requested types, comma-separated, starting with SPLASH_SDK;
                    // with video and native added it holds those three type values joined by
                    // commas.
                    StringBuilder sb = new StringBuilder();
                    sb.append(AdTypeConstants.AdConstants.SPLASH_SDK);
                    // Tokens from each enabled extra type are merged here; a later putAll
                    // overwrites an equal key.
                    HashMap<String, String> hashMap = new HashMap<>();
                    v adSlotInfo = (v) FeedAd.getAdInfoMap(FeedAd.this).get(AdTypeConstants.AdConstants.VIDEO);
                    // Each extra type joins only when its feature flag is on, its slot exists and
                    // the count is 1, matching createAd's rule.
                    if (AdFeatureFlags.isVideoEnabled() && adSlotInfo != null && FeedAd.getAdParamsForVideo(FeedAd.this).getCount() == 1) {
                        int i = 2;
                        // Orientation passed to the slot is 1 when the request count is 1,
                        // otherwise 2.
                        if (FeedAd.getAdParamsForOrientation(FeedAd.this).getCount() == 1) {
                            i = 1;
                        }
                        // The slot accepts images sized to the full screen.
                        hashMap.putAll(CsjBiddingTokens.getSlotTokens(new AdSlot.Builder().setCodeId(adSlotInfo.c).setSupportDeepLink(true).setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()).setOrientation(i).build(), 3));
                        sb.append(",");
                        sb.append(AdTypeConstants.AdConstants.VIDEO);
                    }
                    v adSlotInfo2 = (v) FeedAd.getAdInfoMap(FeedAd.this).get(AdTypeConstants.AdConstants.NATIVE);
                    if (AdFeatureFlags.isNativeEnabled() && adSlotInfo2 != null && FeedAd.getAdParamsForNative(FeedAd.this).getCount() == 1) {
                        hashMap.putAll(AdExtraParser.parse(adSlotInfo2.c));
                        sb.append(",");
                        sb.append(AdTypeConstants.AdConstants.NATIVE);
                    }
                    v adSlotInfo3 = (v) FeedAd.getAdInfoMap(FeedAd.this).get(AdTypeConstants.AdConstants.OTHER);
                    if (AdFeatureFlags.isFeedEnabled() && adSlotInfo3 != null && FeedAd.getAdParamsForOther(FeedAd.this).getCount() == 1) {
                        hashMap.putAll(KsBiddingTokens.getKsBiddingTokens(adSlotInfo3.c));
                        sb.append(",");
                        sb.append(AdTypeConstants.AdConstants.OTHER);
                    }
                    // The request arguments are fixed; hashMap carries the merged tokens.
                    FeedAd.this.requestAdFull(1, 1, -1, true, hashMap);
                    AdCacheSettings.save(FeedAd.getAdLoader(FeedAd.this), AdConfigParser.loadConfig(2));
                    // The request report carries the type list built in sb.
                    AdReporter3.reportRequest("3", sb.toString(), FeedAd.getCodeId(FeedAd.this), FeedAd.getAdParamsForReport(FeedAd.this).getPosId(), 1, true);
                    return;
                }
                // Reached only when adInfoMap is null or empty.
                SplashViewListener splashViewListener = FeedAd.this.callback;
                if (splashViewListener != null) {
                    splashViewListener.onAdFailed(new AdRequests.VivoAdError2(40212, "广告配置未获取，请杀掉进程重新进应用尝试"));
                }
            }
        });
    }
}
