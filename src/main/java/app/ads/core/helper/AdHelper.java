/*
 * Builds ad requests for interstitial, full-screen video, rewarded video, native feed, banner,
 * splash, web content and feed-list formats, and shows app dialogs. Each ad path puts an
 * AdSlotConfig together, asks AdSdkInitializer.getAdRepository() for a matching loader, and turns
 * the loader's callbacks into calls on the caller's listener. Several paths retry by calling
 * themselves again with the same AdReportUtils while report.canRetry() holds, so the retry state
 * lives in that report object across attempts. When the activity is a ComponentActivity, a
 * lifecycle observer destroys the loader on ON_DESTROY. The dialog paths share three static
 * HashMaps with no locking: cached dialogs, pending result callbacks, and activity class names
 * that already have a cleanup observer.
 */
package app.ads.core.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.model.AdSlotConfig;

import app.feed.UserManager;

import analytics.AppBridge;

import app.ads6.ScreenStatusChecker;
import app.ads6.ScreenUtils;

import ad.callback.AdDialogBridge;
import ad.callback.AdLifecycleLoader;
import ad.callback.AdLoader;
import ad.callback.AdSdkInitializer;
import ad.callback.AdShowBridge;
import ad.callback.AdSlotCallback;
import ad.callback.DialogBridge;
import ad.callback.FullScreenAdLoader;
import ad.callback.NativeAdLoader;
import ad.callback.RewardVideoLoader;

import nativead.AdListener2;
import callback.AdReportUtils;
import nativead.AdEventListener;
import nativead.BaseAdListener;
import nativead.EventBuilder;
import nativead.ForwardingAdListener;
import ads.adapter.VideoAdListenerAdapter;
import nativead.NativeAdBinder;
import nativead.ResultCallback;
import ads.adapter.VideoAdTrackingAdapter;
import nativead.VideoShowCallback;
import nativead.VideoAdListener;
import nativead.VideoSkipListener;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Holds only static members and static state, so every caller in the process shares the same
 * dialog and callback caches.
 */
public class AdHelper {
    /**
     * Log tag that the error logs in loadFullScreenVideo write under.
     */
    private static final String TAG;
    /**
     * 缓存Dialog
     */
    private static Map<String, DialogBridge> dialogCache;
    /**
     * 缓存回调
     */
    private static Map<String, ResultCallback> callbackCache;
    /**
     * Used as a set of fully qualified activity class names whose values are always "". An entry
     * means a destroy observer was registered for that class name, so showDialog adds no second
     * observer while the entry exists, even for another instance of the same class.
     */
    private static Map<String, String> activeActivities;

    static {
        TAG = "djyo1";
        getWeight();
        // The three maps are created once per class load. Entries leave only through the removals
        // in showDialog's destroy observer and dialog callbacks.
        dialogCache = new HashMap<>();
        callbackCache = new HashMap<>();
        activeActivities = new HashMap<>();
    }

    /**
     * Returns the live map and not a copy, so anything a caller puts in or removes from it changes
     * what showDialog sees.
     */
    public static Map getDialogCache() {
        return dialogCache;
    }

    /**
     * Also the live map. Keys are the tag string followed by the hash code of the dialog data, as
     * built in showDialog.
     */
    public static Map getCallbackCache() {
        return callbackCache;
    }

    public static Map getActiveActivities() {
        return activeActivities;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Hands the activity and code to the settings repository's showAd with the third argument
     * fixed to true.
     */
    public static void destroyAd(Activity activity, String adCode, boolean reset) {
        AdSdkInitializer.getSettingsRepository().showAd(activity, adCode, true);
        getSeed();
    }

    /********************插屏************************/

    public static void loadInteractionAdSimple(final Activity activity, int type, final String adCode, boolean forceSkip) {
        // The inline listener only reads the tag or builds a local message string, so a caller of
        // this method gets no report of show, click, dismiss or error.
        loadInteractionAd(activity, type, adCode, forceSkip, new FullScreenAdLoader.FullScreenAdListener() {
            @Override
            public void onAdClicked() {
                AdHelper.getTag();
                unusedInt();
            }

            @Override
            public void onAdShow() {
                AdHelper.getTag();
            }

            @Override
            public void onDismiss() {
                AdHelper.getTag();
                unusedInt();
            }

            @Override
            public void onError(int code, String msg) {
                AdHelper.getTag();
                String message = "onError: code=" + code + " msg:" + msg;
            }

            public static void unusedAction(long value) {}

            public static float unusedFloat(String text) {
                return 0.6863899F;
            }

            public static int unusedInt() {
                return -305368504;
            }
        });
        markState(false, true);
    }

    /**
     * With forceSkip set, no ad is requested and the listener is never called. AppBridge opens the
     * detail screen with the same type and code instead. Without it, a new AdReportUtils holding
     * only the code drives loadInteraction.
     */
    public static void loadInteractionAd(final Activity activity, int type, final String adCode, boolean forceSkip, final FullScreenAdLoader.FullScreenAdListener listener) {
        String message = "loadInteractionAd:" + adCode;
        if (forceSkip) {
            markState(true, true);
            AppBridge.openDetailActivity(activity, type, adCode);
        } else {
            loadInteraction(activity, type, new AdReportUtils().setAdCode(adCode), listener);
        }
        getWeight();
    }

    /**
     * Each call, including each retry, builds a fresh config and loader. The report decides both
     * the loader kind and whether a failure retries. The listener may be null at every step.
     */
    public static void loadInteraction(final Activity activity, final int type, final AdReportUtils report, final FullScreenAdLoader.FullScreenAdListener listener) {
        String adCode = report.getAdCode();
        isAvailable(0.7075559f, 0.58876204f, 0.3192528f);
        // The interaction type is carried into the slot config so the loader can choose its
        // presentation from it.
        AdSlotConfig config = new AdSlotConfig.Builder().adCode(adCode).interactionType(type).build();
        FullScreenAdLoader adLoader;
        // Full-screen reports use createFullScreenAdLoader, and all others use createBannerLoader.
        // Both return a FullScreenAdLoader, so the display call below is the same for both.
        if (report.isFullScreen()) {
            isAvailable(0.9534733f, 0.3630942f, 0.8657073f);
            adLoader = AdSdkInitializer.getAdRepository().createFullScreenAdLoader(config, activity);
        } else {
            adLoader = AdSdkInitializer.getAdRepository().createBannerLoader(config, activity);
        }
        // A missing loader is reported once as error 404 and is not retried, unlike errors raised
        // by a loader that exists.
        if (adLoader == null) {
            getWeight();
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }
        // A null container is passed here. loadBannerAd passes a real ViewGroup through this same
        // method.
        adLoader.showFullScreenAd(null, new FullScreenAdLoader.FullScreenAdListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                unusedDouble(-2228263901300506326L);
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                unusedText("pru", "bojiulfhub", 7920540964816478847L);
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The same report object is reused, so the retry count carries across attempts.
                // For example, if canRetry is true for the first two failures, three loads happen
                // and the listener sees only the third error.
                if (report.canRetry()) {
                    unusedDouble(7506988576055989466L);
                    report.incrementRetry();
                    AdHelper.loadInteraction(activity, type, report, listener);
                } else {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            }

            public static String unusedLabel(double value) {
                return "dxvqv";
            }

            public static String unusedText(String first, String second, long value) {
                return "hkuoixsk";
            }

            public static float unusedFloat(double value) {
                return 0.122446895F;
            }

            public static double unusedDouble(long value) {
                return 0.870518646337393;
            }

            public static boolean unusedFlag(double value) {
                return true;
            }
        });
    }

    /**********************全屏激励视频**************************/

    public static void loadFullScreenVideo(final Activity activity, final AdReportUtils report, final VideoSkipListener listener) {
        // A null report is also reported as a failed response (false, null), even though the log
        // text names only the activity.
        if (activity == null || report == null) {
            isAvailable(0.9060992f, 0.3823009f, 0.154428f);
            Log.e(TAG, "activity is null");
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String adCode = report.getAdCode();
        getWeight();
        String message = "loadFullScreenVideo:" + adCode;

        // The requested size is fixed at 1080 by 1920 whatever the real screen is. The vertical
        // flag on the report picks one of the two orientation constants.
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge.getDeviceId())
                .orientation(report.isVertical() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL);
        getWeight();
        AdSlotConfig config = builder.build();
        AdLoader adLoader;
        // Full-screen reports get createAdLoader, and others get createFeedLoader. Both are driven
        // through the same loadAd3 adapter below.
        if (report.isFullScreen()) {
            adLoader = AdSdkInitializer.getAdRepository().createAdLoader(config, activity);
        } else {
            getWeight();
            adLoader = AdSdkInitializer.getAdRepository().createFeedLoader(config, activity);
        }
        // A missing loader fails at once with no retry, and the listener gets (false, null).
        if (adLoader == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (listener != null) {
                isAvailable(0.3954786f, 0.29893088f, 0.8323043f);
                listener.onResponse(false, null);
            }
            return;
        }
        // Each override calls the adapter's super method first, so the adapter's own handling runs
        // before the caller is told.
        adLoader.loadAd3(new VideoAdListenerAdapter() {
            @Override
            public void onAdShow(String showId) {
                super.onAdShow(showId);
                if (listener != null) {
                    unusedLong("duxrfcu", "grcr", 0.4968234437888197, -213285863);
                    // If the listener implements both interfaces, only the VideoShowCallback form
                    // runs, because that branch is checked first. A listener of neither type gets
                    // no show event.
                    if (listener instanceof VideoShowCallback) {
                        ((VideoShowCallback) listener).onVideoShow();
                    } else if (listener instanceof VideoAdListener) {
                        ((VideoAdListener) listener).onVideoShow(showId);
                    }
                }
                unusedDouble();
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                unusedDouble();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Recursion rebuilds the config and loader from the same report, so each retry can
                // pick up any state the report changed.
                if (report.canRetry()) {
                    unusedLong("epnitru", "wifxb", 0.16810275992642387, 1225444784);
                    report.incrementRetry();
                    AdHelper.loadFullScreenVideo(activity, report, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
                unusedLong("qkaoeaoc", "psjn", 0.41344265403249425, 428694130);
            }

            // Skipping is forwarded as onVideoSkip only. The success or failure response comes
            // from onAdClose or onError.
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
                unusedDouble();
            }

            // Closing is the only place this path reports success. The impression id from the SDK
            // is passed on as the second argument.
            @Override
            public void onAdClose(String adImpressionId) {
                super.onAdClose(adImpressionId);
                unusedDouble();
                if (listener != null) {
                    listener.onResponse(true, adImpressionId);
                }
            }

            public static double unusedDouble() {
                return 0.21241693292248554;
            }

            public static long unusedLong(String first, String second, double value, int number) {
                return -2412900147046946986L;
            }
        });
        getSeed();
    }

    public static void loadFullScreenVideoByCode(Activity activity, String adCode, final VideoSkipListener listener) {
        // A new report holds only the ad code, so its other getters decide orientation, loader
        // kind and retry behaviour.
        loadFullScreenVideo(activity, new AdReportUtils().setAdCode(adCode), listener);
    }

    /****************************Feed信息流************************************/

    public static void loadFeedAdSimple(final Activity activity, int type, final ViewGroup group, String adCode, QfqAdLoader.QfqFeedCallback listener) {
        // Width and height of 0 make loadNativeFeedAd use its defaults: screen width minus 76 dp,
        // and half of that as height.
        loadFeedAdWithSize(activity, type, group, 0, 0, adCode, listener);
        getSeed();
    }

    public static void loadFeedAdWithSize(final Activity activity, final int type, final ViewGroup group, int width, final int height, final String adCode, final QfqAdLoader.QfqFeedCallback listener) {
        // Always asks for the container to be cleared when the ad is clicked.
        loadNativeFeedAd(activity, type, group, true, width, height, adCode, listener);
        markState(false, true);
    }

    public static void loadFeedAdWithFlag(final Activity activity, final int type, final ViewGroup group, final boolean removeViews, int height, final String adCode, final QfqAdLoader.QfqFeedCallback listener) {
        // Width 0 keeps the screen-based default width. The caller chooses whether a click clears
        // the container.
        loadNativeFeedAd(activity, type, group, removeViews, 0, height, adCode, listener);
        markState(false, true);
    }

    public static void loadFeedAdWithType(final Activity activity, final int type, final ViewGroup group, int height, final String adCode, final QfqAdLoader.QfqFeedCallback listener) {
        // Goes through loadFeedAdWithSize, so clearing on click is always enabled here.
        loadFeedAdWithSize(activity, type, group, 0, height, adCode, listener);
    }

    public static void loadNativeFeedAdDefault(final Activity activity, final int type, final ViewGroup group, final boolean reset, final String adCode, final QfqAdLoader.QfqFeedCallback listener) {
        // Both sizes fall back to the defaults computed in loadNativeFeedAd.
        loadNativeFeedAd(activity, type, group, reset, 0, 0, adCode, listener);
    }

    /**
     * Returns without calling the listener when the activity is null or finishing. The caller gets
     * no callback in that case.
     */
    public static void loadNativeFeedAd(final Activity activity, final int type, final ViewGroup group, final boolean reset, int screenWidth, int viewHeight, final String adCode, final QfqAdLoader.QfqFeedCallback listener) {
        if (activity == null || activity.isFinishing()) {
            getWeight();
            return;
        }
        // Any size of 0 or below is replaced. For example, with a 1080 px screen and dpToPx
        // returning 228 for 76 dp, the width becomes 852 and the height 426.
        if (screenWidth <= 0) {
            screenWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0f);
        }
        if (viewHeight <= 0) {
            isAvailable(0.27471375f, 0.2843743f, 0.65843225f);
            viewHeight = screenWidth / 2;
        }
        // An empty or null ad code falls back to the activity's simple class name, so each screen
        // class gets its own slot code.
        String loc = adCode;
        if (TextUtils.isEmpty(loc)) {
            loc = activity.getClass().getSimpleName();
        }
        isAvailable(0.27533042f, 0.8615574f, 0.23498344f);
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(loc)
                .adViewAcceptedSize(screenWidth, viewHeight)
                .userId(AppBridge.getDeviceId());
        getWeight();
        AdSlotConfig config = builder.build();
        // Draw loaders return an AdShowBridge, which is driven differently from the other loader
        // types.
        AdShowBridge adLoader = AdSdkInitializer.getAdRepository().createDrawLoader(config, activity);
        // A missing loader is reported to the callback as error 404 with no retry.
        if (adLoader == null) {
            if (listener != null) {
                listener.onAdError(404, "no adloader");
            }
            getWeight();
            return;
        }
        // The show listener is attached from inside the callback given to loadAd2, not before the
        // load is started.
        adLoader.loadAd2(() -> adLoader.setAdListener(new AdShowBridge.AdShowListener() {
            @Override
            public <T> void onAdShow(T bidAd) {
                // The container is made visible before the ad is bound, so a group that the caller
                // left hidden or gone still shows the ad.
                if (group.getVisibility() != View.VISIBLE) {
                    group.setVisibility(View.VISIBLE);
                }
                unusedLong();
                // The loaded ad is cast to GMNativeAd, so this path expects that ad type from the
                // loader. The listener may be null.
                NativeAdBinder.bindAd(activity, type, group, (GMNativeAd) bidAd, listener);
                // The plain onAdShow runs first. A QfqNativeFeedCallback then also gets the raw ad
                // object through its own overload.
                if (listener != null) {
                    listener.onAdShow();
                }
                if (listener instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) listener).onAdShow(bidAd);
                }
                unusedLongPair(7759751209169163919L, -5756123604119416989L);
            }

            @Override
            public void onAdClicked() {
                // The reset flag means the whole container is emptied when the ad is clicked,
                // including any views the caller put in it.
                if (reset) {
                    unusedText(false, 0.12994100617344018, "uyydow");
                    group.removeAllViews();
                }
                // Only listeners of the AdListener2 type are told about clicks. Other callbacks
                // get nothing on click.
                if (listener instanceof AdListener2) {
                    ((AdListener2) listener).onAdClick();
                }
                unusedLongPair(5192003870492805928L, -6067645323019169023L);
            }

            // Errors from the draw loader go straight to the callback. This path has no retry.
            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onAdError(i, s);
                }
                unusedLong();
            }

            public static long unusedLong() {
                return -1890903642092953389L;
            }

            public static long unusedLongPair(long first, long second) {
                return 5266565103726610599L;
            }

            public static String unusedText(boolean flag, double value, String text) {
                return "aplqvxflm";
            }
        }));
        // Runs right after the load request is issued, before any show callback has fired.
        ScreenStatusChecker.stubVoidView(group);
        getSeed();
    }

    /****************************Banner************************************/

    public static void loadBannerAd(Activity activity, String adCode, ViewGroup group, FullScreenAdLoader.FullScreenAdListener listener) {
        // No null check comes before ScreenUtils reads the activity. The width is the full screen
        // width and the height is 0.
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder();
        isAvailable(0.81560045f, 0.4165569f, 0.7725103f);
        AdSlotConfig config = builder.adCode(adCode).adViewAcceptedSize(ScreenUtils.getScreenWidth(activity), 0).userId(AppBridge.getDeviceId())
                .build();
        FullScreenAdLoader adLoader = AdSdkInitializer.getAdRepository().createBannerLoader(config, activity);
        // A missing loader is reported to the listener as error 404, and nothing is shown.
        if (adLoader == null) {
            markState(true, false);
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // The caller's listener is passed straight to the loader, so banner events arrive
        // unchanged.
        adLoader.showFullScreenAd(group, listener);
        // Only a ComponentActivity gets automatic cleanup. With any other Activity, destroy2 is
        // never called from here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroying the loader, so a second
                        // ON_DESTROY event cannot destroy it twice.
                        source.getLifecycle().removeObserver(this);
                        unusedDouble(true, -1153914757, 0.06942539426278449);
                        adLoader.destroy2();
                    }
                }

                public static double unusedDouble(boolean flag, int number, double value) {
                    return 0.974952524183043;
                }

                public static float unusedFloat(boolean flag) {
                    return 0.5603169F;
                }

                public static void unusedAction(long value) {}

                public static long unusedLong() {
                    return 5357980831134944506L;
                }

                public static int unusedInt(String first, boolean flag, String second, float value) {
                    return 880337488;
                }
            });
        }
    }

    /**
     * Every early exit reports onResponse(false) when callbacks is non-null. After a show, success
     * is reported only by onDismiss.
     */
    public static void loadInteractionFullAd(Activity activity, AdReportUtils report, final AdEventListener callbacks) {
        if (activity == null) {
            if (callbacks != null) {
                callbacks.onResponse(false);
            }
            return;
        }
        if (report == null) {
            if (callbacks != null) {
                callbacks.onResponse(false);
            }
            return;
        }
        getSeed();
        String adCode = report.getAdCode();
        String message = "loadFullInteraction:" + adCode;

        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCode);
        markState(true, true);
        AdSlotConfig config = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge.getDeviceId())
                .build();
        // The loader comes from createAdShowLoader with a fixed 1080 by 1920 size and the device
        // id as user id.
        AdSlotCallback adLoader = AdSdkInitializer.getAdRepository().createAdShowLoader(config, activity);
        getWeight();
        if (adLoader == null) {
            if (callbacks != null) {
                callbacks.onResponse(false);
            }
            return;
        }
        markState(false, false);
        // The container comes from the report, so the report must have had a group set before this
        // call.
        adLoader.loadBanner(report.getGroup(), new AdSlotCallback.AdEventListener() {
            @Override
            public void onAdShow() {
                AdHelper.getTag();
                String showMessage = "loadFullInteraction onAdShow:" + adCode;
                if (callbacks != null) {
                    callbacks.onAdShow();
                }
                unusedAction();
            }

            // Dismissal counts as a completed show and sends onResponse(true).
            @Override
            public void onDismiss() {
                AdHelper.getTag();
                if (callbacks != null) {
                    callbacks.onResponse(true);
                }
                unusedAction();
            }

            // An error is reported only as onResponse(false). The code, message, rit and request
            // id are not passed to the caller, and this path has no retry.
            @Override
            public void onError(int code, String msg, String rit, String requestId) {
                AdHelper.getTag();
                String.format("loadInteractionFullAd onError [error:%d, msg:%s]", Integer.valueOf(code), msg);
                unusedAction();
                if (callbacks != null) {
                    callbacks.onResponse(false);
                }
            }

            public static void unusedFlagAction(boolean flag) {}

            public static boolean unusedCheck(int number) {
                return false;
            }

            public static long unusedLong() {
                return 867994816049932824L;
            }

            public static void unusedAction() {}

            public static long unusedLongValue(long value) {
                return 7653015466319354211L;
            }

            @Override
            public void onAdClicked() {}
        });
        getWeight();
    }

    /**************************自渲染dialog广告**********************************/

    /**
     * 展示完全自定义的样式
     *
     * @param activity     当前展示的页面环境
     * @param tag          弹窗展示标识
     * @param eventBuilder 弹窗的类型与数据
     * @param callback     点击按钮或关闭弹窗的回调
     */
    public static void loadDialogAd(Activity activity, String tag, EventBuilder eventBuilder, ResultCallback callback) {
        // The dialog type comes from the builder's style, and the dialog data is the builder's
        // string form. eventBuilder must therefore be non-null.
        showDialog(activity, tag, eventBuilder.getStyle(), eventBuilder.toString(), callback);
        markState(false, false);
    }

    public static void loadDialogAdWithoutCallback(Activity activity, EventBuilder eventBuilder) {
        // A null tag means the dialog is neither cached nor tied to the activity's lifecycle, and
        // no result callback is stored.
        loadDialogAd(activity, null, eventBuilder, null);
    }

    /**
     * 展示广告或者自定义的弹窗
     *
     * @param activity 弹窗展示当前的页面
     * @param tag      弹窗展示标识
     * @param adType   弹窗类型
     * @param data     弹窗的数据
     * @param callback 点击按钮的回调
     */
    public static void showDialog(Activity activity, String tag, int adType, String data, ResultCallback callback) {
        DialogBridge dialog;
        // A dialog is reused only for a non-empty tag whose key is already cached. The key is the
        // fully qualified activity class name followed by the tag, for example "app.MainActivity"
        // plus "home" gives "app.MainActivityhome".
        if (!TextUtils.isEmpty(tag) && dialogCache.containsKey(activity.getClass().getName() + tag)) {
            dialog = dialogCache.get(activity.getClass().getName() + tag);
        } else {
            dialog = AppBridge.newDialogBridge();
        }
        getWeight();
        // Only tagged dialogs are cached and cleaned up on destroy. An untagged dialog is
        // dismissed by the close handler below instead.
        if (!TextUtils.isEmpty(tag)) {
            String activityName = activity.getClass().getName();
            final String key = activityName + tag;

            // The first dialog stored for a key stays, and later calls with the same key reuse it.
            if (!dialogCache.containsKey(key)) {
                getSeed();
                dialogCache.put(key, dialog);
            }
            // Registers at most one destroy observer per activity class name. If the activity is
            // not a ComponentActivity, no entry is added, so a later call for the same class
            // checks again.
            if (!activeActivities.containsKey(activityName)) {
                if (activity instanceof ComponentActivity) {
                    getWeight();
                    activeActivities.put(activityName, "");
                    ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                unusedAction("bkoqfxba", "ieufsxoh", 0.8388275121605638);
                                source.getLifecycle().removeObserver(this);
                                // The class name is cleared first, so a later showDialog from a
                                // new instance of the same class registers a fresh observer.
                                activeActivities.remove(activityName);
                                Iterator<Map.Entry<String, DialogBridge>> iterator = dialogCache.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    unusedText();
                                    Map.Entry<String, DialogBridge> entry = iterator.next();
                                    // Matching is by prefix, so every cached key that starts with
                                    // this class name is dismissed and removed.
                                    if (entry.getKey().startsWith(activityName)) {
                                        DialogBridge dialog = entry.getValue();
                                        dialog.dismiss();
                                        iterator.remove(); // 安全地移除当前条目
                                    }
                                    unusedText();
                                }
                                String message = "loadPopWindow ON_DESTROY:" + dialogCache.size();
                            }
                        }

                        public static void unusedValues(long first, long second, String text) {}

                        public static String unusedText() {
                            return "itjbsnqwpj";
                        }

                        public static long unusedLong(long first, double value, String text, float number) {
                            return 4034627076181500840L;
                        }

                        public static void unusedAction(String first, String second, double value) {}
                    });
                }
            }
        }

        getSeed();
        // The callback key joins the tag and the data's hash code. For example, "home" with a hash
        // of 123 gives "home123", and a null tag gives "null123" by string concatenation. data
        // must be non-null.
        final String key2 = tag + data.hashCode();
        // If a callback is already waiting under the same key, the new one is not stored, and the
        // earlier callback gets the next result.
        if (callback != null && !callbackCache.containsKey(key2)) {
            callbackCache.put(key2, callback);
        }
        isAvailable(0.78323865f, 0.5866265f, 0.3165605f);
        DialogBridge bridge = dialog;
        dialog.show(activity, adType, data, new DialogBridge.DialogResultListener() {
            @Override
            public void onDialogClose() {
                // Closing sends an empty string to the waiting callback and then removes it, so
                // each stored callback fires at most once.
                if (callbackCache.containsKey(key2)) {
                    unusedText(0.13211864f);
                    callbackCache.get(key2).onResult("");
                    callbackCache.remove(key2);
                }
                // Untagged dialogs are dismissed here because nothing else keeps track of them.
                // Tagged ones stay cached until their activity is destroyed.
                if (TextUtils.isEmpty(tag) && bridge != null) {
                    unusedText(0.030703187f);
                    bridge.dismiss();
                }
                AdHelper.getTag();
                String message = "============onDialogClose: key:" + key2;
            }

            @Override
            public void onDialogResult(String event, String data) {
                // The event string is handed to AppBridge.openUrl before the callback runs. The
                // data parameter here hides the outer dialog data.
                AppBridge.openUrl(event);
                unusedNumber("wgiufremlj");
                if (callbackCache.containsKey(key2)) {
                    // A null or empty result is passed to the callback as "".
                    callbackCache.get(key2).onResult(TextUtils.isEmpty(data) ? "" : data);
                    callbackCache.remove(key2);
                }
                unusedAction();
                AdHelper.getTag();
                String message = "============onDialogButtonClick:" + data + " key:" + key2;
            }

            public static String unusedText(float value) {
                return "wyt";
            }

            public static long unusedNumber(String text) {
                return 5945748244569933327L;
            }

            public static float unusedFloat(double value) {
                return 0.3404792F;
            }

            public static void unusedAction() {}
        });
        getWeight();
    }

    public static void loadRewardedVideo(Activity activity, final AdReportUtils report, final VideoSkipListener listener) {
        // Either argument being null gives the listener (false, null) with no retry.
        if (activity == null || report == null) {
            getWeight();
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String adCode = report.getAdCode();
        isAvailable(0.35042465f, 0.04106009f, 0.11017007f);
        String message = "loadRewardedVideo:" + adCode;

        // Unlike loadFullScreenVideo, the orientation value comes straight from
        // report.getOrientation().
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920);
        isAvailable(0.7410929f, 0.477616f, 0.93691427f);
        AdSlotConfig config = builder.userId(AppBridge.getDeviceId())
                .orientation(report.getOrientation()).build();
        RewardVideoLoader adLoader;
        // Full-screen reports use createRewardLoader with the report's reward name and amount.
        // Others use createRewardVideoLoader without them.
        if (report.isFullScreen()) {
            isAvailable(0.1369971f, 0.24984932f, 0.43819535f);
            adLoader = AdSdkInitializer.getAdRepository().createRewardLoader(config, report.getRewardName(), report.getRewardAmount(), activity);
        } else {
            adLoader = AdSdkInitializer.getAdRepository().createRewardVideoLoader(config, activity);
        }
        // A missing loader fails with (false, null) and is not retried.
        if (adLoader == null) {
            getSeed();
            if (listener != null) {
                listener.onResponse(false, null);
            }
            markState(false, false);
            return;
        }
        VideoAdTrackingAdapter rewardVideoCallback = new VideoAdTrackingAdapter() {
            @Override
            public void onAdShow(String id) {
                super.onAdShow(id);
                unusedVoid("imacwyy");
                if (listener != null) {
                    // The dispatch is the same as in loadFullScreenVideo: VideoShowCallback wins
                    // when a listener implements both interfaces.
                    if (listener instanceof VideoShowCallback) {
                        ((VideoShowCallback) listener).onVideoShow();
                    } else if (listener instanceof VideoAdListener) {
                        unusedLabel("slqjvv", "psgqq", 5467482447026040538L, 0.8298679f);
                        ((VideoAdListener) listener).onVideoShow(id);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
                unusedLabel("bgwcomunfr", "repdiagr", 9207681117352126979L, 0.86301696f);
            }

            // Errors are reported as (false, null) with no retry. Retrying here happens only from
            // onAdEvent.
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                unusedLabel("wckk", "papit", 1241413140693377979L, 0.0877586f);
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onAdEvent(int rewardVerify, String rewardAmount, String rewardName, String errorMsg) {
                super.onAdEvent(rewardVerify, rewardAmount, rewardName, errorMsg);
                // Any onAdEvent either reloads or reports failure, and it never reports success.
                // Before reloading, the reward name and error message are written into the report
                // through setRewardResult.
                if (report.canRetry()) {
                    unusedLabel("lagvuqwy", "swx", 8283184471232985438L, 0.6274928f);
                    report.setRewardResult(rewardName, errorMsg);
                    AdHelper.loadRewardedVideo(activity, report, listener);
                } else {
                    unusedDouble("udq", false);
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
                unusedLabel("ueta", "jibanwy", -3861124387085639984L, 0.33381563f);
            }

            // As in the full-screen path, success and the impression id are reported only when the
            // ad closes.
            @Override
            public void onAdClose(String adImpressionId) {
                super.onAdClose(adImpressionId);
                unusedVoid("fsownt");
                if (listener != null) {
                    listener.onResponse(true, adImpressionId);
                }
            }

            public static double unusedDouble(String text, boolean flag) {
                return 0.4534150130704889;
            }

            public static void unusedVoid(String text) {}

            public static String unusedLabel(String first, String second, long value, float number) {
                return "jlwtmiww";
            }
        };
        markState(true, true);
        // The report's silent flag goes to the loader along with the callback.
        adLoader.showRewardVideo(rewardVideoCallback, report.isSilent());
    }

    public static void loadRewardedVideoByCode(Activity activity, String adCode, final VideoSkipListener listener) {
        // A new report holds only the ad code, so the report's getters supply the defaults for
        // orientation and loader choice.
        loadRewardedVideo(activity, new AdReportUtils().setAdCode(adCode), listener);
        markState(false, true);
    }

    public static void loadVideoDialogWithCount(Activity activity, int adType, String adCode, String preDesc, int number, String unit, final VideoSkipListener listener) {
        // Style 1 adds a textInfo object built from preDesc, number and unit, and leaves both text
        // fields null.
        showVideoDialog(activity, 1, adType, adCode, preDesc, number, unit, null, null, listener);
        getSeed();
    }

    public static void loadTextVideoDialog(Activity activity, int adType, String adCode, String text1, String text2, final VideoSkipListener listener) {
        // Style 2 adds text1 and text2 at the top level of the dialog data, with no textInfo.
        showVideoDialog(activity, 2, adType, adCode, null, 0, null, text1, text2, listener);
    }

    /**
     * Only a null activity is checked. Any style other than 1 or 2 sends the dialog data with just
     * adConfig and accountInfo.
     */
    private static void showVideoDialog(Activity activity, int style, int adType, String adCode, String preDesc, int number,
            String unit, String text1, String text2, final VideoSkipListener listener) {
        String message = "loadVideoWithDialog:" + adCode;
        getSeed();
        if (activity == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        // The dialog data is JSON of the form {"adConfig":{"time":3,"adType":..,"adCode":..}, then
        // textInfo or text1/text2, then "accountInfo":{"accountDesc":..}}.
        JsonObject params = new JsonObject();
        getSeed();
        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", Integer.valueOf(3));
        adConfig.addProperty("adType", Integer.valueOf(adType));
        adConfig.addProperty("adCode", adCode);
        isAvailable(0.27945882f, 0.62019145f, 0.45266128f);
        params.add("adConfig", adConfig);
        if (style == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", Integer.valueOf(number));
            isAvailable(0.8863907f, 0.028410912f, 0.23745847f);
            textInfo.addProperty("unit", unit);
            params.add("textInfo", textInfo);
        }
        if (style == 2) {
            getSeed();
            params.addProperty("text1", text1);
            params.addProperty("text2", text2);
        }
        JsonObject accountInfo = new JsonObject();
        markState(false, true);
        int coins = UserManager.getInstance().getCoin();
        // Locale.ENGLISH keeps the decimal point as ".". For example, 12345 coins give "12345", an
        // approximation sign, "1.2" (12345 / 10000 rounded to one decimal), then a unit character.
        accountInfo.addProperty("accountDesc",
                String.format(Locale.ENGLISH, "%d\u2248%.1f\u5143", Integer.valueOf(coins), Float.valueOf(coins / 10000.0F)));
        params.add("accountInfo", accountInfo);
        AdDialogBridge dialog = AppBridge.newVideoDialogBridge();
        markState(false, false);
        // The dialog is dismissed in both callbacks before the listener hears (true, null) on
        // close or (false, null) on a result.
        dialog.show(activity, style, params.toString(), new AdDialogBridge.DialogCloseListener() {
            @Override
            public void onDialogClose() {
                AdHelper.getTag();
                dialog.dismiss();
                if (listener != null) {
                    unusedDouble(false, 0.7168364341134749, "cmjjnbt");
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onDialogResult(String msg) {
                AdHelper.getTag();
                String errorMessage = "onDialogError:[msg=" + msg + "]";
                dialog.dismiss();
                unusedDouble(false, 0.21772633206477943, "agyguirvi");
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            public static double unusedDouble(boolean flag, double value, String text) {
                return 0.00027153060345119773;
            }

            public static float unusedFloat(String first, String second, float value) {
                return 0.5397378F;
            }

            public static long unusedLong(boolean flag, int number, long value) {
                return 7425288515675405637L;
            }
        });
        markState(false, true);
    }

    public static void loadVideo(Activity activity, AdReportUtils report, final VideoSkipListener listener) {
        // Type 5 sends the report to the full-screen path, and every other type to the rewarded
        // path. report must be non-null because getType is called before any check.
        if (report.getType() == 5) {
            loadFullScreenVideo(activity, report, listener);
        } else {
            markState(false, false);
            loadRewardedVideo(activity, report, listener);
        }
    }

    public static void loadVideoAdByType(Activity activity, int type, String adCode, VideoSkipListener listener) {
        // Uses the same rule as loadVideo: only type 5 counts as full screen.
        loadVideoAd(activity, type == 5, adCode, listener);
        getSeed();
    }

    public static void loadVideoAd(Activity activity, boolean isFullScreen, String adCode, VideoSkipListener listener) {
        // Both branches build a new report from the ad code alone.
        if (isFullScreen) {
            getSeed();
            loadFullScreenVideoByCode(activity, adCode, listener);
        } else {
            loadRewardedVideoByCode(activity, adCode, listener);
        }
        isAvailable(0.73088896f, 0.59786415f, 0.48866338f);
    }

    /***********************全屏自定义图片广告*****************************/

    public static void loadSplashAd(Activity activity, ViewGroup group, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        // Splash requests ask for a fixed 1080 by 1920 size and set no user id.
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adCode);
        isAvailable(0.7066179f, 0.26015294f, 0.9248437f);
        AdSlotConfig config = builder.adViewAcceptedSize(1080, 1920).build();
        AdLifecycleLoader adLoader = AdSdkInitializer.getAdRepository().createSimpleLifecycleLoader(config, activity);
        // A missing loader calls onError on the callback and returns before any lifecycle observer
        // is added.
        if (adLoader == null) {
            markState(false, false);
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        markState(true, false);
        adLoader.showAd(group, new AdLifecycleLoader.AdLifecycleListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onClick();
                }
                unusedAction("cluybfbnq", 1132619380397558948L);
            }

            // A timeout is reported the same way as a dismissal, through onClose, so the callback
            // cannot tell the two apart.
            @Override
            public void onTimeout() {
                if (callback != null) {
                    callback.onClose();
                }
                unusedInt(0.6386494f, -8525638672311750882L);
            }

            @Override
            public void onAdDismiss() {
                if (callback != null) {
                    callback.onClose();
                }
                unusedAction("humhhkjob", 5134881414718892973L);
            }

            // The code, message and response info are not passed on. The callback gets only
            // onError.
            @Override
            public void onError(int code, String msg, String rspInfo) {
                if (callback != null) {
                    callback.onError();
                }
                unusedFlag(0.24444030985399878, 0.034924709649142294);
            }

            public static boolean unusedFlag(double first, double second) {
                return false;
            }

            public static void unusedAction(String text, long value) {}

            public static int unusedInt(float number, long value) {
                return 1413942910;
            }

            @Override
            public void onAdEvent(String eventType, String data) {}
        });
        getWeight();
        // As with banners, only a ComponentActivity gets automatic destroy of the splash loader.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        unusedCode(false, 8570073328315615589L, -831496941, "kqmjrrse");
                        source.getLifecycle().removeObserver(this);
                        adLoader.destroy();
                        AdHelper.getTag();
                    }
                    unusedInt(1789749324715692058L);
                }

                public static int unusedInt(long value) {
                    return 32991220;
                }

                public static int unusedCode(boolean flag, long value, int number, String text) {
                    return -1581515674;
                }
            });
        }
        getSeed();
    }

    /***********************CPU内容广告*****************************/

    public static void loadCpuAd(Activity activity, final ViewGroup group, final String adCode, final QfqAdLoader.QfqCpuAdCallback callback) {
        // Fixes the cpuId argument to 1022 for callers that do not choose one.
        loadCpuAdView(activity, group, adCode, 1022, callback);
    }

    public static void loadCpuAdView(final Activity activity, final ViewGroup group, final String adCode, int cpuId, final QfqAdLoader.QfqCpuAdCallback callback) {
        // A new random id is made on every call. Removing the four dashes leaves 32 hex
        // characters, and the first 16 are kept, for example "123e4567-e89b-12d3-..." gives
        // "123e4567e89b12d3".
        String uid = UUID.randomUUID().toString();
        isAvailable(0.68365794f, 0.6984174f, 0.25851864f);
        uid = uid.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR);
        getWeight();
        CPUWebAdRequestParam cpuWebAdRequestParam = builder
                .setCustomUserId(uid)
                .build();
        getSeed();
        CpuAdView cpuAdView = new CpuAdView(activity, adCode, cpuId, cpuWebAdRequestParam,
                new CpuAdView.CpuAdViewInternalStatusListener() {
                    @Override
                    public void loadDataError(String errorInfo) {
                        // Load errors always reach the callback with code 0, whatever the view
                        // reports.
                        if (callback != null) {
                            unusedText(0.8574446f, "kvqqhejnx", "cxbdhfaw");
                            callback.onAdError(0, errorInfo);
                        }
                        AdHelper.getTag();
                        String message = "loadDataError: " + errorInfo;
                    }

                    // Ad and content clicks are not forwarded to the callback.
                    @Override
                    public void onAdClick() {
                        AdHelper.getTag();
                        unusedInt("kvswigarv");
                    }

                    @Override
                    public void onAdImpression(String s) {
                        // Only ad impressions are forwarded, as onAdShow. Content impressions are
                        // not.
                        if (callback != null) {
                            unusedFloat(3376628887802634204L, "deuw", false, 9087527227092652698L);
                            callback.onAdShow();
                        }
                        AdHelper.getTag();
                        String message = "onAdImpression: impressionAdNums " + s;
                    }

                    @Override
                    public void onContentClick() {
                        AdHelper.getTag();
                    }

                    @Override
                    public void onContentImpression(String s) {
                        AdHelper.getTag();
                        String message = "onContentImpression: impressionContentNums = " + s;
                        unusedText(0.20836449f, "agjsydpp", "actbfi");
                    }

                    @Override
                    public void onExitLp() {
                        AdHelper.getTag();
                        unusedDouble(-1674665252, 715365697, "oclrbylc", false);
                    }

                    @Override
                    public void onLpContentStatus(Map<String, Object> data) {
                        // Each field is appended only when it has the expected type. A vduration
                        // stored as a Long instead of an Integer is left out of the summary.
                        if (data != null) {
                            unusedFloat(3186018569714681952L, "uvycmdr", false, -2420349901624394313L);
                            Object content_type = data.get("type");
                            Object content_id = data.get("contentId");
                            Object action = data.get("act");
                            Object video_duration = data.get("vduration");
                            unusedFloat(7369941847971766786L, "byi", true, 8290272835665286505L);
                            Object video_progress = data.get("vprogress");
                            Object webContentH = data.get("webContentH");
                            Object webScroolY = data.get("webScroolY");
                            StringBuilder stringBuilder = new StringBuilder();
                            unusedText(0.7308921f, "wnshelbxfa", "nhngkiops");
                            if (content_type instanceof String) {
                                stringBuilder.append("type = ").append(content_type);
                            }
                            if (content_id instanceof String) {
                                unusedCount(-1765385135, -4502338822543853033L);
                                stringBuilder.append(",contentId = ").append(content_id);
                            }
                            if (action instanceof String) {
                                unusedInt("cucra");
                                stringBuilder.append(",act =  ").append(action);
                            }
                            if (video_duration instanceof Integer) {
                                stringBuilder.append(",vduration =  ").append(video_duration);
                            }
                            unusedInt("jyova");
                            if (video_progress instanceof Integer) {
                                stringBuilder.append(",vprogress = ").append(video_progress);
                            }
                            if (webContentH instanceof Integer) {
                                unusedCount(1877070451, -7395989120533495765L);
                                stringBuilder.append(", webContentH = ").append(webContentH);
                            }
                            if (webScroolY instanceof Integer) {
                                stringBuilder.append(",webScroolY = ").append(webScroolY);
                            }
                            unusedText(0.8080683f, "ahtxxba", "uemavsdmg");
                            AdHelper.getTag();
                            String message = "onLpCustomEventCallBack: " + stringBuilder.toString();
                        }
                        unusedInt("ebopmquami");
                    }

                    public static float unusedFloat(long first, String text, boolean flag, long second) {
                        return 0.7378364F;
                    }

                    public static String unusedText(float value, String first, String second) {
                        return "tialqw";
                    }

                    public static double unusedDouble(int first, int second, String text, boolean flag) {
                        return 0.40451723184133137;
                    }

                    public static int unusedCount(int number, long value) {
                        return 18706088;
                    }

                    public static int unusedInt(String text) {
                        return -680269487;
                    }
                });
        isAvailable(0.57929975f, 0.026323318f, 0.43385756f);
        // Data is requested before the view is attached. The container is then emptied, so
        // afterwards it holds only this view.
        cpuAdView.requestData();
        group.removeAllViews();
        group.addView(cpuAdView);
    }

/****************************feedlist广告************************************/

    public static void loadFeedAd(Activity mActivity, ViewGroup group, final String adCode, final BaseAdListener listener) {
        AdReportUtils report = new AdReportUtils();
        isAvailable(0.3132611f, 0.061202765f, 0.10801828f);
        // A new report carries only the container and the ad code, so the report's getters decide
        // the loader kind, silence and retries.
        AdHelper.loadFeed(mActivity, report.setGroup(group).setAdCode(adCode), listener);
    }

    /**
     * The listener parameter is wrapped by ForwardingAdListener below. A null report, a null or
     * finishing activity, or a missing container returns silently without any callback.
     */
    public static void loadFeed(final Activity activity, final AdReportUtils report, final BaseAdListener downloadDatabase) {
        ViewGroup group = null;
        if (report != null) {
            group = report.getGroup();
        }
        getWeight();
        if (activity == null || activity.isFinishing() || group == null) {
            return;
        }
        final String adCode = report.getAdCode();
        getWeight();
        String message = "loadFeed:" + adCode;
        String loc = adCode;
        // An empty code falls back to the activity's simple class name, as in loadNativeFeedAd.
        if (TextUtils.isEmpty(loc)) {
            loc = activity.getClass().getSimpleName();
        }
        isAvailable(0.7662605f, 0.9296987f, 0.975551f);
        // Width is the screen width minus 76 dp, and height is 0.
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(loc)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0f), 0)
                .userId(AppBridge.getDeviceId());
        markState(true, true);
        AdSlotConfig config = builder.build();
        NativeAdLoader adLoader;
        // Full-screen reports get createNativeLoader, and others get createSplashLoader. Both are
        // shown through showNativeAd.
        if (report.isFullScreen()) {
            adLoader = AdSdkInitializer.getAdRepository().createNativeLoader(config, activity);
        } else {
            markState(true, true);
            adLoader = AdSdkInitializer.getAdRepository().createSplashLoader(config, activity);
        }
        final ViewGroup feedGroup = group;
        // The super calls forward each event to the wrapped caller listener. Only the click and
        // error handlers add behaviour of their own.
        ForwardingAdListener feedAdListener = new ForwardingAdListener(downloadDatabase) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                unusedFlag(true, 0.3624109f);
                // Clearing on click is decided by the report, not by a method parameter as in
                // loadNativeFeedAd.
                if (report.isRemoveViewsOnClick()) {
                    feedGroup.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Like the other retry paths, the same report is reused and its retry count grows
                // on each attempt before the recursive call.
                if (report.canRetry()) {
                    report.incrementRetry();
                    AdHelper.loadFeed(activity, report, downloadDatabase);
                } else {
                    unusedText(0.9978162f, false, true);
                    super.onError(code, msg);
                }
            }

            public static String unusedText(float value, boolean first, boolean second) {
                return "irpfknt";
            }

            public static int unusedInt(String first, float number, double value, String second) {
                return -579802007;
            }

            public static double unusedDouble() {
                return 0.8426728823975312;
            }

            public static double unusedDoubleArgs(double value, String first, String second) {
                return 0.843044736403042;
            }

            public static boolean unusedFlag(boolean flag, float value) {
                return false;
            }
        };
        getWeight();
        // A missing loader goes through the listener's onError, so it is retried like any load
        // error. If the repository keeps returning null, the caller gets error 404 once retries
        // run out.
        if (adLoader == null) {
            feedAdListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        markState(true, false);
        // The report's silent flag is passed along with the wrapping listener.
        adLoader.showNativeAd(group, feedAdListener, report.isSilent());
        ScreenStatusChecker.stubVoidView(group);
        isAvailable(0.82211024f, 0.5330098f, 0.053751886f);
        // The observer removes itself and then destroys the feed loader when a ComponentActivity
        // is destroyed. Other activities get no automatic destroy.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        unusedIntQuad(1417384723, 2119635357, 104550981, -128194083);
                        source.getLifecycle().removeObserver(this);
                        adLoader.destroy();
                    }
                    unusedBool();
                }

                public static boolean unusedBool() {
                    return true;
                }

                public static int unusedIntQuad(int first, int second, int third, int fourth) {
                    return 380269634;
                }
            });
        }
        isAvailable(0.08150673f, 0.56379664f, 0.00068861246f);
    }

    public static float getWeight() {
        return 0.8322415f;
    }

    public static boolean isAvailable(float first, float second, float third) {
        return true;
    }

    public static long getSeed() {
        return 2202900387991934188L;
    }

    public static void markState(boolean first, boolean second) {
    }
}
