/*
 * Builds ad loader objects for each kind of ad slot, choosing a concrete adapter class from the
 * channel of an AdInfo. Public load methods first get the AdInfo from AdSelector, either as a
 * fallback entry by numeric type or as an entry looked up by the slot's ad code (and sometimes a
 * source). They then pass it to the build method for the matching loader kind. Most paths run
 * their gates in this order: a null Activity, the global ad-turn switch in AdSdkManager's config,
 * then (except the feed paths) checks on AdSdkInitializer's video repository. A failing gate, a
 * missing ad id or an unmatched channel yields null, so callers must treat null as no ad for the
 * slot.
 */
package ad.bidding;

import android.app.Activity;

import app.model.AdInfo;
import app.model.AdSlotConfig;

import codec.StringDecoder;

import ad.select.AdSelector;
import ad.select.SystemUtils;
import ad.select.WebViewHelper;

import ad.manager.AdSdkManager;

import app.ads7.AdWrapper;
import app.ads7.AnythinkInterstitialAdapter;
import app.ads7.AdManagerImpl;
import app.ads7.BannerAdAdapter;
import app.ads7.FeedAd;
import app.ads7.FullScreenVideoAd;
import app.ads7.FullVideoAdapter;
import app.ads7.InterstitialAdAdapter;
import app.ads7.InterstitialFullAdapter;
import app.ads7.MediationAdLoader;
import app.ads7.NativeAdAdapter;
import app.ads7.NativeExpressAdapter;
import app.ads7.NativeExpressAdapter2;
import app.ads7.NativeExpressAdProvider;
import app.ads7.PreloadAd;
import app.ads7.RewardVideoAd;
import app.ads7.RewardVideoAdapter2;
import app.ads7.RewardVideoAdapter3;
import app.ads7.RewardVideoPresenter;
import app.ads7.SplashAd;
import app.ads7.SplashAdAdapter;
import app.ads7.SplashAdAdapter2;

import ad.callback.AdManager2;
import ad.callback.AdSdkInitializer;
import ad.callback.RewardVideoLoader;
import ad.callback.FullScreenAdLoader;
import ad.callback.AdLifecycleLoader;
import ad.callback.AdSlotCallback;
import ad.callback.NativeAdLoader;
import ad.callback.SplashAdLoader;
import ad.callback.AdLoader;
import ad.callback.InterstitialLoader;
import ad.callback.AdShowBridge;

/**
 * All members are static and the class keeps no fields, so each result depends only on the
 * arguments and on the singletons it queries.
 */
public class AdFactory {
    /**
     * Wraps the Activity in AdManagerImpl directly, with none of the null, ad-turn or repository
     * checks the other factory methods apply.
     */
    public static AdManager2 newBannerLoader(Activity activity) {
        return new AdManagerImpl(activity);
    }

    /**
     * Like newBannerLoader, this builds without any gate; slotId and adPosition go straight to the
     * MediationAdLoader constructor.
     */
    public static InterstitialLoader createAdWrapper(Activity activity, String slotId, String adPosition) {
        return new MediationAdLoader(activity, slotId, adPosition);
    }

    /**
     * 根据全屏广告信息及上下文构建全屏广告加载器。
     *
     * @param adInfo      广告信息对象
     * @param params      广告位参数信息
     * @param activity    当前Activity
     * @return FullScreenAdLoader
     */
    public static FullScreenAdLoader buildRewardAd(AdInfo adInfo, AdSlotConfig params, Activity activity) {
        // The Activity check comes first, so a null Activity returns before any config or
        // repository singleton is touched.
        if (activity == null) {
            trackEvent("", true);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        trackEvent("", true);
        // Refuses to build when checkFlag(true) or isInstalled reports true; unlike buildSplashAd,
        // this path does not consult isReady.
        if (AdSdkInitializer.getVideoRepository().checkFlag(true) || AdSdkInitializer.getVideoRepository().isInstalled())
            return null;

        FullScreenAdLoader loader = null;
        markStep(true, 0.8899402f);
        // loader stays null unless an ad id is present and the channel matches one of the three
        // names, so an unknown channel falls through to the final return.
        if (SystemUtils.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            // 先按渠道名的哈希值匹配，再比较渠道名
            int channelIndex = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 0;
                    }
                    break;
                default:
                    break;
            }
            // Index to adapter: 0 gives NativeExpressAdapter2, 1 gives InterstitialFullAdapter and
            // 2 gives InterstitialAdAdapter. For example, a channel whose hash is 98810 but which
            // differs from the decoded name keeps index -1, matches no case and leaves loader
            // null.
            switch (channelIndex) {
                case 0:
                    loader = new NativeExpressAdapter2(params, adInfo, activity);
                    break;
                case 1:
                    trackEvent("", true);
                    loader = new InterstitialFullAdapter(params, adInfo, activity);
                    break;
                case 2:
                    loader = new InterstitialAdAdapter(params, adInfo, activity);
                    break;
            }
        }
        return loader;
    }

    /**
     * Builds the loader for type 0 entries fetched by loadSplashDefault and loadCachedSplashAd.
     * Its repository gate is stricter than buildRewardAd's: after checkFlag, both isInstalled and
     * isReady also block. Note that its argument order (slot config first) differs from
     * buildRewardAd's.
     */
    public static NativeAdLoader buildSplashAd(AdSlotConfig adSlotConfig, AdInfo adInfo, Activity activity) {
        if (activity == null) {
            markStep(false, 0.949827f);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        if (AdSdkInitializer.getVideoRepository().checkFlag(true)) {
            return null;
        }
        markStep(false, 0.62409794f);

        if (AdSdkInitializer.getVideoRepository().isInstalled() || AdSdkInitializer.getVideoRepository().isReady())
            return null;

        markStep(true, 0.6452581f);
        if (SystemUtils.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            // 先按渠道名的哈希值匹配，再比较渠道名
            int channelIndex = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 0;
                    }
                    break;
                default:
                    break;
            }
            // Returns directly from the switch: 0 gives AdWrapper, 1 gives NativeExpressAdapter
            // and 2 gives NativeAdAdapter; any other index reaches the trailing return null.
            switch (channelIndex) {
                case 0:
                    return new AdWrapper(adSlotConfig, adInfo, activity);
                case 1:
                    return new NativeExpressAdapter(adSlotConfig, adInfo, activity);
                case 2:
                    return new NativeAdAdapter(adSlotConfig, adInfo, activity);
            }
        }
        return null;
    }

    /**
     * 优先加载预缓存广告，缺失时按广告来源选择广告
     * @param params 广告位参数
     * @param source 广告来源
     * @param activity 当前Activity
     */

    public static RewardVideoLoader loadCachedAd(AdSlotConfig params, String source, Activity activity) {
        // The type 4 fallback entry takes priority; when one exists, the source argument is never
        // read.
        AdInfo adInfo = AdSelector.getFallbackAd(4);
        getConstantId();

        if (adInfo == null) {
            // Without a fallback, a null or empty source leaves nothing to look the slot up by, so
            // no loader is built.
            if (SystemUtils.isNullOrEmpty(source)) {
                return null;
            }
            getConstantId();
            adInfo = AdSelector.selectAd(params.getAdCode(), source, 4);
            // Only an entry that was found gets the decoded source label; a null result passes
            // unchanged to buildBySlot.
            if (adInfo != null)
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getConstantId();
        // Passes a null source, in contrast to loadBannerAd, which passes a decoded label.
        return buildBySlot(adInfo, params, null, activity);
    }

    /**
     * Looks up the type 4 entry by the slot's ad code alone, with no fallback step, then builds
     * with a decoded source label.
     */
    public static RewardVideoLoader loadBannerAd(AdSlotConfig params, Activity activity) {
        AdInfo adInfo = AdSelector.getAd(params.getAdCode(), 4);
        trackEvent("", true);
        return buildBySlot(adInfo, params, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Shared reward-video builder for loadCachedAd and loadBannerAd. It recognises a fourth
     * channel (hash 3620012) that buildRewardAd and buildNativeAd do not.
     */
    public static RewardVideoLoader buildBySlot(AdInfo adInfo, AdSlotConfig slot, String source, Activity activity) {
        if (activity == null) {
            getConstantId();
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        // Uses the same repository gate as buildRewardAd: a true result from checkFlag(true) or
        // isInstalled stops the build.
        if (AdSdkInitializer.getVideoRepository().checkFlag(true) || AdSdkInitializer.getVideoRepository().isInstalled()) {
            markStep(false, 0.7785803f);
            return null;
        }

        if (SystemUtils.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            // 先按渠道名的哈希值匹配，再比较渠道名
            int channelIndex = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 0;
                    }
                    break;
                case 3620012:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 3;
                    }
                    break;
                default:
                    break;
            }
            // Index to loader: 0 gives RewardVideoPresenter, 1 gives RewardVideoAdapter3, 2 gives
            // RewardVideoAdapter2 and 3 gives RewardVideoAd. Each receives the source, which may
            // be null.
            switch (channelIndex) {
                case 0:
                    trackEvent("", true);
                    return new RewardVideoPresenter(slot, adInfo, source, activity);
                case 1:
                    return new RewardVideoAdapter3(slot, adInfo, source, activity);
                case 2:
                    markStep(false, 0.298284f);
                    return new RewardVideoAdapter2(slot, adInfo, source, activity);
                case 3:
                    return new RewardVideoAd(slot, adInfo, source, activity);
            }
        }

        // Reached when there is no ad id or the channel matched none of the four names.
        trackEvent("", false);
        return null;
    }

    /**
     * Source-driven feed lookup. Unlike loadFeedAd, it requires a non-empty source and queries
     * type 7 by both ad code and source; like every feed path, it skips the video repository
     * checks.
     */
    public static AdSlotCallback loadFeedAdByKey(AdSlotConfig params, String source, Activity activity) {
        if (activity == null) {
            getConstantId();
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        trackEvent("", false);

        if (SystemUtils.isNullOrEmpty(source)) {
            return null;
        }
        getConstantId();
        AdSlotCallback loader = null;
        AdInfo adInfo = AdSelector.selectAd(params.getAdCode(), source, 7);
        if (SystemUtils.hasAdId(adInfo)) {
            trackEvent("", true);
            // The source used for selection is not forwarded, so buildFeedAd receives null.
            // buildFeedAd repeats the Activity and ad-turn checks that were already made above.
            loader = buildFeedAd(adInfo, params, null, activity);
        }
        getConstantId();
        return loader;
    }


    /**
     * Uses the type 5 fallback entry with no ad-code lookup; loadNativeExpressAd is the ad-code
     * counterpart.
     */
    public static AdLoader loadNativeAd(AdSlotConfig adSlotConfig, Activity activity) {
        AdInfo adInfo = AdSelector.getFallbackAd(5);
        markStep(true, 0.56812614f);
        return buildNativeAd(adInfo, adSlotConfig, activity);
    }

    /**
     * Shared by loadNativeAd and loadNativeExpressAd. Its three channels map to FullScreenVideoAd,
     * FullVideoAdapter and AnythinkInterstitialAdapter, and the last two are built with a null
     * source.
     */
    private static AdLoader buildNativeAd(AdInfo adInfo, AdSlotConfig adSlotConfig, Activity activity) {
        if (activity == null) {
            markStep(true, 0.48054415f);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        markStep(true, 0.9664865f);
        // Same checkFlag/isInstalled gate as buildRewardAd.
        if (AdSdkInitializer.getVideoRepository().checkFlag(true)|| AdSdkInitializer.getVideoRepository().isInstalled())
            return null;

        markStep(false, 0.84730965f);
        if (SystemUtils.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            // 先按渠道名的哈希值匹配，再比较渠道名
            int channelIndex = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (channelIndex) {
                case 0:
                    return new FullScreenVideoAd(adSlotConfig, adInfo, activity);
                case 1:
                    return new FullVideoAdapter(adSlotConfig, adInfo, null, activity);

                case 2:
                    getConstantId();
                    return new AnythinkInterstitialAdapter(adSlotConfig, adInfo, null, activity);
            }
            // An unmatched channel and a missing ad id both end in null, through separate returns.
            getConstantId();
            return null;
        }
            getConstantId();
            return null;
    }


    /**
     * True only when AdSdkManager has a config and its ad-turn value is non-zero: 0 gives false,
     * while 1 or -1 both give true. A missing config also gives false, so every factory that calls
     * this builds nothing until a config exists. The config is fetched from the singleton twice.
     */
    private static boolean isAdTurnEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            getConstantId();
            if (0 != AdSdkManager.getInstance().getAdConfig().getAdTurn()) {
                return true;
            }
        }
        return false;
    }
    /**
     * Private builder behind loadInterstitialAd and loadInterstitialDefault, with the widest
     * channel set (five). Its last repository gate uses isSupported where buildSplashAd uses
     * isReady.
     */
    private static AdLifecycleLoader buildInterstitialAd(AdInfo adInfo, AdSlotConfig adSlotConfig, String source, Activity activity) {
        if (activity == null) {
            trackEvent("", false);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        if (AdSdkInitializer.getVideoRepository().checkFlag(true))
            return null;

        trackEvent("", false);
        if (AdSdkInitializer.getVideoRepository().isInstalled() || AdSdkInitializer.getVideoRepository().isSupported()) {
            return null;
        }

        trackEvent("", false);
        if (SystemUtils.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            // 先按渠道名的哈希值匹配，再比较渠道名
            int channelIndex = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 2;
                    }
                    break;
                case 3343:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 4;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 0;
                    }
                    break;
                case 3620012:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 3;
                    }
                    break;
                default:
                    break;
            }
            // Index to loader: 0 gives PreloadAd, 1 gives SplashAdAdapter, 2 gives
            // SplashAdAdapter2, 3 gives SplashAd and 4 gives the SplashAdLoader from app.ads7.
            switch (channelIndex) {
                case 0:
                    return new PreloadAd(adSlotConfig, adInfo, source, activity);

                case 1:
                    getConstantId();
                    return new SplashAdAdapter(adSlotConfig, adInfo, source, activity);

                case 2:
                    return new SplashAdAdapter2(adSlotConfig, adInfo, source, activity);

                case 3:
                    getConstantId();
                    return new SplashAd(adSlotConfig, adInfo, source, activity);

                case 4:
                    // Written fully qualified because the simple name SplashAdLoader is already
                    // imported from ad.callback as loadCustomAd's return type.
                    return new app.ads7.SplashAdLoader(adSlotConfig, adInfo, source, activity);
            }
        }
        trackEvent("", true);
        return null;
    }

    /**
     * 加载插页广告
     * @param adSlotConfig 广告位参数
     * @param source 广告来源
     * @param activity 当前Activity
     */
    public static AdLifecycleLoader loadInterstitialAd(AdSlotConfig adSlotConfig, String source, Activity activity) {
        AdLifecycleLoader interstitialLoader;
        // Uses the same fallback-then-lookup order as loadCachedAd, but with type 1 and without
        // the empty-source guard, so selectAd may receive a null or empty source.
        AdInfo adInfo =  AdSelector.getFallbackAd(1);
        if (adInfo == null) {
            trackEvent("", true);
            adInfo = AdSelector.selectAd(adSlotConfig.getAdCode(), source, 1);
            if (adInfo != null) {
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The source is dropped here, so the builder always gets null on this path, while
        // loadInterstitialDefault passes a decoded label.
        interstitialLoader = buildInterstitialAd(adInfo, adSlotConfig, null, activity);

        return interstitialLoader;
    }

    /**
     * Ad-code lookup for type 1, with no fallback step.
     */
    public static AdLifecycleLoader loadInterstitialDefault(AdSlotConfig params, Activity activity) {
        AdInfo adInfo = AdSelector.getAd(params.getAdCode(), 1);
        markStep(false, 0.36888605f);
        return buildInterstitialAd(adInfo, params, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * @param adConfig 广告位参数
     * @param activity 当前Activity
     */
    public static NativeAdLoader loadSplashDefault(AdSlotConfig adConfig, Activity activity) {
        // Ad-code lookup for type 0; loadCachedSplashAd is the fallback-only counterpart.
        AdInfo adInfo = AdSelector.getAd(adConfig.getAdCode(), 0);
        return buildSplashAd(adConfig, adInfo, activity);
    }

    public static NativeAdLoader loadCachedSplashAd(AdSlotConfig params, Activity activity) {
        AdInfo adInfo = AdSelector.getFallbackAd(0);
        markStep(true, 0.96273875f);
        return buildSplashAd(params, adInfo, activity);
    }


    /**
     * Ad-code lookup for type 5, paired with loadNativeAd's fallback lookup.
     */
    public static AdLoader loadNativeExpressAd(AdSlotConfig params, Activity activity) {
        AdInfo adInfo = AdSelector.getAd(params.getAdCode(), 5);
        return buildNativeAd(adInfo, params, activity);
    }

    /**
     * @param params 广告位参数
     * @param activity 当前Activity
     */
    public static SplashAdLoader loadCustomAd(AdSlotConfig params, Activity activity) {
        // Unlike the other factories, this one makes its type 2 lookup only after the gates pass,
        // so a null Activity or a closed ad turn never queries AdSelector.
        SplashAdLoader loader = null;
        if (activity == null) {
            trackEvent("", false);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        if (AdSdkInitializer.getVideoRepository().checkFlag(true))
            return null;

        trackEvent("", false);
        if (AdSdkInitializer.getVideoRepository().isInstalled())
            return null;

        AdInfo adInfo = AdSelector.getAd(params.getAdCode(), 2);
        markStep(false, 0.9933314f);
        if (SystemUtils.hasAdId(adInfo)) {
                // The first matching name wins; BannerAdAdapter is chosen only when the first
                // comparison fails and the second succeeds. A channel matching neither name leaves
                // loader null.
                if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    loader = new NativeExpressAdProvider(params, adInfo, activity);
                }else if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    trackEvent("", false);
                    loader = new BannerAdAdapter(params, adInfo, activity);
                }
            }
        return loader;
    }

    /**
     * Runs the same three repository checks as buildSplashAd and the same type 0 lookup, but
     * returns a single bridge type whatever the channel, as long as an ad id exists.
     */
    public static AdShowBridge loadAdShowBridge(AdSlotConfig params, Activity activity) {
        AdShowBridge bridge = null;
        if (activity == null) {
            return null;
        }
        getConstantId();
        if (!isAdTurnEnabled()) {
            return null;
        }

        if (AdSdkInitializer.getVideoRepository().checkFlag(true))
            return null;

        markStep(false, 0.45708263f);
        if (AdSdkInitializer.getVideoRepository().isInstalled() || AdSdkInitializer.getVideoRepository().isReady())
            return null;

        AdInfo adInfo = AdSelector.getAd(params.getAdCode(), 0);
        trackEvent("", true);
        if (SystemUtils.hasAdId(adInfo)) {
            // Written fully qualified to tell it apart from the imported
            // ad.callback.NativeAdLoader type.
            bridge = new app.ads7.NativeAdLoader(params, adInfo, activity);
        }
        markStep(true, 0.6422113f);
        return bridge;
    }

    /**
     * Ad-code lookup for type 3; loadIncentiveAd is the fallback counterpart, and both feed
     * buildRewardAd.
     */
    public static FullScreenAdLoader loadRewardAd(AdSlotConfig params, Activity activity) {
        AdInfo adInfo = AdSelector.getAd(params.getAdCode(), 3);
        markStep(false, 0.90845674f);
        return buildRewardAd(adInfo, params, activity);
    }

    /**
     * 加载信息流广告
     * @param params 广告位参数
     * @param activity 当前Activity
     */

    public static AdSlotCallback loadFeedAd(AdSlotConfig params, Activity activity) {
        if (activity == null) {
            return null;
        }
        getConstantId();
        if (!isAdTurnEnabled()) {
            return null;
        }
        getConstantId();
        // Feed entries use type 7, as in loadFeedAdByKey, but here they are looked up by ad code
        // alone.
        AdInfo feedAdInfo = AdSelector.getAd(params.getAdCode(), 7);
        AdSlotCallback loader = null;
        if (SystemUtils.hasAdId(feedAdInfo)) {
            markStep(true, 0.833334f);
            String randomKey = null;
            // When isAdPopConfirm is true, the source stays null; otherwise AdSelector.pickChannel
            // derives it from the entry's own channel.
            if (!WebViewHelper.isAdPopConfirm()) {
                randomKey = AdSelector.pickChannel(feedAdInfo.getChannel());
            }

            markStep(true, 0.41196173f);
            loader = buildFeedAd(feedAdInfo, params, randomKey, activity);
        }
        markStep(true, 0.32725942f);
        return loader;
    }

    /**
     * Uses the type 3 fallback entry and builds it the same way as loadRewardAd's ad-code result.
     */
    public static FullScreenAdLoader loadIncentiveAd(AdSlotConfig params, Activity activity) {
        AdInfo adInfo = AdSelector.getFallbackAd(3);
        markStep(true, 0.76608104f);
        return buildRewardAd(adInfo, params, activity);
    }

    /**
     * Recognises a single channel and, unlike the other build methods, does not consult the video
     * repository; only the Activity and ad-turn gates apply.
     */
    public static AdSlotCallback buildFeedAd(AdInfo adInfo, AdSlotConfig adSlotConfig, String source, Activity activity) {
        if (activity == null) {
            return null;
        }

        if (!isAdTurnEnabled()) {
            markStep(true, 0.5474138f);
            return null;
        }
        if (SystemUtils.hasAdId(adInfo)) {
            getConstantId();
            if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new FeedAd(adSlotConfig, adInfo, source, activity);
            }
        }
        trackEvent("", false);
        return null;
    }

    /**
     * Returns the same fixed long on every call and touches no state.
     */
    public static long getConstantId(){
        return 5876678508941650823L;
    }

/**
 * Ignores both arguments and returns a fixed int, with no side effects.
 */
public static int markStep(boolean g, float s){
    return 262334823;
}

/**
 * Ignores both arguments and returns an empty string, with no side effects.
 */
public static String trackEvent(String tag, boolean m){
    return "";
}
}
