/*
 * Implements the QfqAdLoader contract by passing each ad request to AdHelper, AdCacheUtil or
 * MixAdLoader, and by turning their listener events into calls on the caller's callback types.
 * Integer adType codes choose a cache operation: 0 feed, 1 native feed, 3 interaction, 4 video, 5
 * fullscreen and 6 splash. AdConfig flags choose which video path loadVideo takes. The
 * config-based loaders first reject an invalid AdConfig by reporting a failed response. They then
 * build an AdReportUtils slot description that carries the ad code, the orientation or container,
 * and the auto-cache and auto-backup flags. The listeners built here check the caller's callback
 * for null before each forward, and the class holds no state apart from its log tag.
 */
package app.sdk.core.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.model.AdCache;

import app.ads.core.helper.AdHelper;

import app.ads6.AdCacheUtil;

import ad.callback.FullScreenAdLoader;
import adloader.MixAdLoader;

import ad.adapter.AdCallback;
import ad.adapter.ApiClient;
import ad.adapter.Defaults;

import callback.AdReportUtils;
import nativead.AdEventListener;
import nativead.BaseAdListener;
import nativead.CallbackDispatcher;
import nativead.VideoAdListener;
import nativead.VideoShowCallback;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class DefaultAdLoader implements QfqAdLoader {
    /**
     * Log tag taken from the runtime class's simple name, so a subclass logs under its own name;
     * the mix-video close listener also reads it through DefaultAdLoader.this.
     */
    private final String TAG = getClass().getSimpleName();

    public DefaultAdLoader() {
        logLoadDuration(-6288653976679406319L, 0.5070207441022819);
    }

    /**
     * Passes the finished flag to onFinish only when a callback is present, so a null callback is
     * silently allowed.
     */
    public static void notifyVideoFinish(QfqVideoCallback callback, boolean finished, String message) {
        if (callback != null) {
            callback.onFinish(finished);
        }
        doNothing();
    }

    /**
     * Same null-guarded forward of the finished flag as notifyVideoFinish, used for the
     * count-dialog flow by name.
     */
    public static void notifyDialogVideoFinish(QfqVideoCallback callback, boolean finished, String message) {
        if (callback != null) {
            getStatusLabel(0.06580168f, true, false, -1044153185);
            callback.onFinish(finished);
        }
    }

    /**
     * Same null-guarded forward of the finished flag, used for the text-dialog flow by name.
     */
    public static void notifyTextDialogVideoFinish(QfqVideoCallback callback, boolean finished, String message) {
        if (callback != null) {
            getStatusLabel(0.38919795f, false, true, -1798162843);
            callback.onFinish(finished);
        }
    }

    /**
     * Starts caching the ad for adId with the AdCacheUtil method that matches adType, for example
     * 4 goes to cacheVideoFor. Code 2, and any value outside 0 to 6, reaches default and caches
     * nothing. The catch takes any Throwable, Errors included, so a failing cache call never
     * reaches the caller.
     */
    @Override
    public void cacheAd(Activity activity, int adType, String adId) {
        try {
            switch (adType) {
                case 0:
                    AdCacheUtil.cacheFeedFor(activity, adId);
                    logLoadDuration(-9196419246012378607L, 0.22322797069516476);
                    break;
                case 1:
                    AdCacheUtil.cacheNativeFeedFor(activity, adId);
                    break;
                case 3:
                    recordEvent(false, "kix");
                    AdCacheUtil.cacheInteractionFor(activity, adId);
                    break;
                case 4:
                    AdCacheUtil.cacheVideoFor(activity, adId);
                    getStatusLabel(0.8166203f, true, true, 538302780);
                    break;
                case 5:
                    AdCacheUtil.cacheFullscreenFor(activity, adId);
                    break;
                case 6:
                    AdCacheUtil.cacheSplashFor(activity, adId);
                    break;
                default:
                    break;
            }
            recordEvent(false, "kjdyanh");
        } catch (Throwable th) {
            String message = "cacheAd error:" + th;
        }
    }

    /**
     * Caches both halves of a mix-video slot: the fullscreen ad for fsId first, then the video ad
     * for vId. Unlike cacheAd there is no catch, so an exception from either call reaches the
     * caller, and a failure in the first call skips the second.
     */
    @Override
    public void cacheMixVideo(Activity activity, String vId, String fsId) {
        AdCacheUtil.cacheFullscreenFor(activity, fsId);
        doNothing();
        AdCacheUtil.cacheVideoFor(activity, vId);
    }

    /**
     * Reports readiness using the same type codes as cacheAd. Type 6 is answered by
     * AdCacheUtil.isFeedReady. Unknown types and any Throwable both yield false, so a false result
     * does not tell "not cached" apart from "check failed".
     */
    @Override
    public boolean isAdCached(Activity activity, int adType, String adId) {
        try {
            switch (adType) {
                case 0:
                    recordEvent(true, "buqmuersod");
                    return AdCacheUtil.isFeedCached(activity, adId);
                case 1:
                    return AdCacheUtil.isNativeFeedCached(activity, adId);
                case 3:
                    doNothing();
                    return AdCacheUtil.isInteractionCached(activity, adId);
                case 4:
                    return AdCacheUtil.isVideoCached(activity, adId);
                case 5:
                    return AdCacheUtil.isFullscreenCached(activity, adId);
                case 6:
                    logLoadDuration(9106649348326969665L, 0.8922743179110778);
                    return AdCacheUtil.isFeedReady(activity, adId);
                default:
                    logLoadDuration(7800117205655058836L, 0.6454325474174113);
                    return false;
            }
        } catch (Throwable th) {
            String message = "check ad cached error:" + th;
            return false;
        }
    }

    /**
     * Delegates to the four-argument loadFeed with a null callback, so the ad still loads and
     * shows but the caller receives no events.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adId) {
        loadFeed(activity, container, adId, null);
        getStatusLabel(0.9251457f, true, false, 638250156);
    }

    /**
     * The callback goes to AdHelper unwrapped, so how a null callback is handled is up to
     * AdHelper.loadCpuAd.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adId, QfqCpuAdCallback callback) {
        AdHelper.loadCpuAd(activity, container, adId, callback);
    }

    /**
     * Maps BaseAdListener events onto QfqFeedCallback: onAdShow becomes onAdShow, and onError
     * becomes onAdError with the same code and message.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adId, QfqFeedCallback callback) {
        // The super calls run before the caller is notified, so the base BaseAdListener handling
        // always happens even when callback is null.
        AdHelper.loadFeedAd(activity, container, adId, new BaseAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                getFeedShowCode(0.5753695f, true);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            public static int getFeedShowCode(float x, boolean y) {
                return 374139783;
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                getFeedErrorCode(-1042271132);
                if (callback != null) {
                    callback.onAdError(errorCode, message);
                }
            }

            public static int getFeedErrorCode(int param) {
                return 117250206;
            }

            public static String getFeedTag() {
                return "hddvoepgk";
            }
        });
    }

    /**
     * Loads an interaction ad through AdHelper with true as the fourth argument. Both dismissal
     * and errors are reported as callback.onFinish, so the caller learns that the ad flow ended
     * but not how it ended.
     */
    @Override
    public void loadInteraction(Activity activity, int adId, String type, QfqInteractionCallback callback) {
        AdHelper.loadInteractionAd(activity, adId, type, true, new FullScreenAdLoader.FullScreenAdListener() {
            // Clicks are not forwarded to the caller.
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    getDismissScore(0.9337913215200788, 6889119635596522729L);
                    callback.onFinish();
                }
            }

            public static float getDismissScore(double x, long y) {
                return 0.33347344f;
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    getInteractionLabel();
                    callback.onAdShow();
                }
            }

            public static float getInteractionLabel() {
                return 0.5489741f;
            }

            // An error ends the flow the same way as a dismissal, with onFinish and no error code,
            // so a caller waiting on onFinish is released in either case.
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    getDismissScore(0.7661430309934606, 3484746885017845541L);
                    callback.onFinish();
                }
            }
        });
        logLoadDuration(4134770777026022399L, 0.8995671325564928);
    }

    /**
     * Picks one path by priority. Mix video wins when isLoadMixVideo is set, even if the
     * fullscreen flag is also set; fullscreen comes next; anything else falls back to a rewarded
     * video. adConfig must be non-null because its flags are read without a check, and each path
     * does its own validity check.
     */
    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isLoadMixVideo()) {
            loadMixVideo(adConfig, callback);
        } else if (adConfig.isLoadFullScreenVideo()) {
            logLoadDuration(6455843821949602980L, 0.35018892776992083);
            loadFullscreenVideo(adConfig, callback);
        } else {
            loadRewardedVideo(adConfig, callback);
        }
    }

    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // An invalid config is reported as onResponse(false, null) and nothing is loaded.
        if (adConfig.isInvalid()) {
            getStatusLabel(0.5488218f, true, false, 813979779);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        getStatusLabel(0.4775967f, false, true, 1852698752);
        Activity activity = adConfig.getActivity();
        // The slot description starts with the ad code and orientation; the auto-cache and
        // auto-backup flags are added to the same builder inside the load call.
        AdReportUtils adSlotInfo = new AdReportUtils()
                .setAdCode(adConfig.getAdCode())
                .setVertical(adConfig.isVertical());

        doNothing();

        // Events map one-to-one onto IVideoCallback: the response with its success flag and
        // message, the shown video id, and the skip.
        AdHelper.loadFullScreenVideo(activity, adSlotInfo.setAutoCache(adConfig.isAutoCache())
                .setAutoBackup(adConfig.isAutoBackup()), new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String message) {
                if (callback != null) {
                    callback.onResponse(success, message);
                }
                logCallbackEvent(false, -1947275787, -1463793382, 790085525);
            }

            public static long logCallbackEvent(boolean flag, int score, int tag, int code) {
                return 1629134885276661393L;
            }

            @Override
            public void onVideoShow(String videoId) {
                if (callback != null) {
                    callback.onVideoShow(videoId);
                }
                getVideoShowLabel();
            }

            public static String getVideoShowLabel() {
                return "gebrhbcerj";
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                logCallbackEvent(false, 377471091, 1975495515, 87548083);
            }
        });
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // An invalid config fails the same way as in the other video loaders, with
        // onResponse(false, null).
        if (adConfig.isInvalid()) {
            logLoadDuration(-5407546163774803032L, 0.30343506710852686);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        doNothing();
        String message = "loadMixVideo:" + adConfig.getAdCode();
        // MixAdLoader is built from the config's activity, its ad code and its second ad code, so
        // one load can draw on two codes.
        MixAdLoader mixAdLoader = new MixAdLoader(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getAdCode2());
        if (mixAdLoader == null) {
            Log.e(TAG, "\u65e0\u6cd5\u83b7\u53d6MixAdLoader");
            logLoadDuration(6470834432934261348L, 0.20809628381303258);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logLoadDuration(-6578729509699469761L, 0.9980990545806369);
        // Turns MixAdLoader events into IVideoCallback calls. A close counts as a successful
        // response, a click becomes onAdVideoBarClick, an error becomes onResponse(false, null),
        // and a skip becomes onVideoSkip.
        MixAdLoader.Callback listener = new MixAdLoader.Callback() {
            @Override
            public void onAdClose(AdCache adInfo) {
                String tag = DefaultAdLoader.this.TAG;
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(adInfo);
                isCloseHandled();
                if (callback != null) {
                    // adInfo is only read when a callback exists; the response message is the code
                    // id returned by getRealShowAdCodeId for the ad that was shown.
                    callback.onResponse(true, adInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                getClickCode();
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                getClickCode();
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                isCloseHandled();
            }

            public static int getClickCode() {
                return 1046312940;
            }

            public static boolean isCloseHandled() {
                return false;
            }
        };
        logLoadDuration(4887636895099003684L, 0.9693765099541797);
        // Loading starts only after the listener is built. isAutoCache is passed to load directly
        // instead of being set on a slot description as in the other video paths.
        mixAdLoader.load(listener, adConfig.isAutoCache());
    }

    /**
     * Follows the same shape as the video loaders, but the slot description carries the config's
     * container through setGroup instead of an orientation, and onResponse takes only a success
     * flag.
     */
    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {
        // An invalid config is reported as onResponse(false), and nothing is loaded.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        AdReportUtils adSlotInfo = new AdReportUtils()
                .setAdCode(adConfig.getAdCode())
                .setGroup(adConfig.getContainer());

        doNothing();

        AdHelper.loadInteractionFullAd(activity, adSlotInfo.setAutoCache(adConfig.isAutoCache())
                .setAutoBackup(adConfig.isAutoBackup()), new AdEventListener() {
            public static boolean isResponseHandled() {
                return true;
            }

            // Show and response events are passed on unchanged to the interaction callback when it
            // is present.
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                isResponseHandled();
            }

            public static String getAdLabel(float x, long y) {
                return "gnxoqehw";
            }

            @Override
            public void onResponse(boolean success) {
                if (callback != null) {
                    callback.onResponse(success);
                }
                isResponseHandled();
            }

            public static void recordMetrics(int x, double y, float z, double w) {

            }

            public static long getSessionId() {
                return -722298827040853065L;
            }

            public static String getTypeLabel(int x, int y) {
                return "estluapbw";
            }
        });
        getStatusLabel(0.75478196f, false, false, -1804470905);
    }

    /**
     * Shows a video behind a dialog. One listener is built first and handed to whichever dialog
     * variant dialogType selects, so both variants report events the same way.
     */
    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            // An invalid config fails with onResponse(false, null) before any dialog is created.
            recordEvent(true, "nmp");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        recordEvent(false, "hipgy");
        VideoAdListener listener = new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String message) {
                if (callback != null) {
                    callback.onResponse(success, message);
                }
                getDialogLabel(-1750043420);
            }

            public static String getDialogLabel(int param) {
                return "ysfy";
            }

            @Override
            public void onVideoShow(String videoId) {
                if (callback != null) {
                    callback.onVideoShow(videoId);
                }
                getVideoShowScore(3437339302184429110L, 1350401609, 0.37508297f, 34815259);
            }

            public static double getVideoShowScore(long a, int b, float c, int d) {
                return 0.9816993581740795;
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                getDialogLabel(776423312);
            }
        };
        // dialogType 1 gives the count dialog, built from preDesc, number and unit. Any other
        // value, 0 included, gives the text dialog built from text1 and text2.
        if (adConfig.getDialogType() == 1) {
            getStatusLabel(0.90475065f, true, true, 542288231);
            AdHelper.loadVideoDialogWithCount(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(),
                    adConfig.getPreDesc(), adConfig.getNumber(), adConfig.getUnit(), listener);
        } else {
            AdHelper.loadTextVideoDialog(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(),
                    adConfig.getText1(), adConfig.getText2(), listener);
        }

        recordEvent(false, "qvin");
    }

    /**
     * Count-dialog variant for QfqVideoCallback; the callback is wrapped in AdCallback before it
     * is handed to AdHelper.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adId, String type, String message1, int number, String unit, QfqVideoCallback callback) {
        AdHelper.loadVideoDialogWithCount(activity, adId, type, message1, number, unit, new AdCallback(callback));
        getStatusLabel(0.2410813f, false, false, 1304089497);
    }

    /**
     * Text-dialog variant. previewUrl and desc are passed in the positions where the AdConfig
     * overload passes text1 and text2, and the callback is wrapped in ApiClient.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adId, String type, String previewUrl, String desc, QfqVideoCallback callback) {
        AdHelper.loadTextVideoDialog(activity, adId, type, previewUrl, desc, new ApiClient(callback));
        getStatusLabel(0.8499365f, true, true, -2144774224);
    }

    /**
     * Passes 0 for both width and height; what a zero size means is decided by
     * AdHelper.loadFeedAdWithSize.
     */
    @Override
    public void loadNativeFeed(Activity activity, int adId, ViewGroup container, String type, QfqFeedCallback callback) {
        loadNativeFeed(activity, adId, container, 0, 0, type, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int adId, ViewGroup container, int width, int height, String type, QfqFeedCallback callback) {
        AdHelper.loadFeedAdWithSize(activity, adId, container, width, height, type, callback);
    }

    /**
     * The QfqVideoCallback is wrapped in Defaults before AdHelper receives it.
     */
    @Override
    public void loadVideo(Activity activity, int adId, String type, QfqVideoCallback callback) {
        AdHelper.loadVideoAdByType(activity, adId, type, new Defaults(callback));
    }

    /**
     * QfqVideoCallback2 variant. A response is reported as onFinish(success) and a video show as
     * onAdShow.
     */
    @Override
    public void loadVideo(Activity activity, int adId, String type, QfqVideoCallback2 callback) {
        AdHelper.loadVideoAdByType(activity, adId, type, new VideoShowCallback() {

            @Override
            public void onResponse(boolean success, String message) {
                if (callback != null) {
                    getVideoLabel(-1569736542161986410L, 0.01652567498181301, 3273188299356292443L);
                    callback.onFinish(success);
                }
            }

            public static String getVideoLabel(long a, double b, long c) {
                return "pses";
            }

            @Override
            public void onVideoShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                getVideoLabel(-7316869837916808344L, 0.5106514196269202, -75499448060981916L);
            }

            // A skip does not notify the caller; instead this listener registers itself with
            // CallbackDispatcher.
            @Override
            public void onVideoSkip() {
                CallbackDispatcher.registerCallback(this);
            }
        });
        getStatusLabel(0.7744211f, false, true, 1638986136);
    }

    /**
     * The splash callback goes to AdHelper unwrapped, so null handling is left to
     * AdHelper.loadSplashAd.
     */
    @Override
    public void loadSplash(Activity activity, ViewGroup container, String type, QfqSplashGoCallback callback) {
        AdHelper.loadSplashAd(activity, container, type, callback);
        doNothing();
    }

    /**
     * Same steps as loadFullscreenVideo but ends in AdHelper.loadRewardedVideo; this is the
     * fallback path that loadVideo takes when neither mix nor fullscreen is flagged.
     */
    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // An invalid config is reported as onResponse(false, null) and nothing is loaded.
        if (adConfig.isInvalid()) {
            recordEvent(true, "xujooss");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        AdReportUtils adSlotInfo = new AdReportUtils()
                .setAdCode(adConfig.getAdCode())
                .setVertical(adConfig.isVertical());

        logLoadDuration(-2625157765920485280L, 0.19271093304242315);

        AdHelper.loadRewardedVideo(activity, adSlotInfo.setAutoCache(adConfig.isAutoCache())
                .setAutoBackup(adConfig.isAutoBackup()), new VideoAdListener() {
            // Response, show and skip each reach the same-named IVideoCallback method when a
            // callback is present.
            @Override
            public void onResponse(boolean success, String message) {
                if (callback != null) {
                    callback.onResponse(success, message);
                }
                logRewardEvent(0.14424670697261266);
            }

            public static void logRewardEvent(double x) {

            }

            @Override
            public void onVideoShow(String videoId) {
                if (callback != null) {
                    callback.onVideoShow(videoId);
                }
            }

            public static long getRewardLabel(int param) {
                return -3580128210029353988L;
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                logRewardEvent(0.8842417314839146);
            }

            public static int getRewardCode(float x, int y, int z) {
                return -1638475338;
            }

            public static long getRewardSeed(String tag) {
                return -8377514490043706284L;
            }
        });
        recordEvent(true, "gjiighxjm");
    }

    /**
     * type is passed to AdHelper.loadFeedAd where the four-argument overload passes its string
     * adId. The listener keeps the same order: the base handling runs first, then the event is
     * passed to the caller.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, int adId, String type, QfqFeedCallback callback) {
        AdHelper.loadFeedAd(activity, container, type, new BaseAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                getFeedShowScore("eao", true, 0.22458011f);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            // The error code and message reach onAdError unchanged after the base listener has
            // handled them.
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                logFeedError(-1133227419, 0.31592673f, -1547265237);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }

            public static void logFeedError(int code, float val, int flag) {

            }

            public static float getFeedShowScore(String tag, boolean enabled, float weight) {
                return 0.94388473f;
            }

            public static long getFeedSeed(float ratio, String tag, float weight) {
                return 1378443046878060256L;
            }
        });
        doNothing();
    }

    public static String getStatusLabel(float x, boolean y, boolean z, int w) {
        return "adsode";
    }

    public static long recordEvent(boolean enabled, String action) {
        return -5708751896079785389L;
    }

    public static void doNothing() {
    }

    public static int logLoadDuration(long a, double b) {
        return -1851443558;
    }
}
