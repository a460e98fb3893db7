/*
 * Turns each ad request (an AdRequestBuilder plus a listener) into an ad load, and relays the ad's
 * callbacks to the caller's AdListeners. Most methods first reject a request whose isInvalid() is
 * true, or whose container is null when a view is needed, by reporting failure and returning. The
 * rest build an AdSlotConfig and get a loader from AdSdkInitializer's repository, or hand off to
 * AdHelper, SplashLoader or MixAdLoader. Every listener call is null-checked, so a null listener
 * still shows the ad but gets no feedback. The reward, full-screen and feed paths call themselves
 * again on error while params.isEnabled() is true. Banner and feed loaders are destroyed when a
 * ComponentActivity reaches ON_DESTROY.
 */
package plib.core.common_main.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.model.AdCache;
import app.model.AdSlotConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.core.helper.AdHelper;

import app.ads3.AdRequestBuilder;
import app.ads3.RewardDialogConfig;

import adlistener.AdListeners;
import adlistener.DialogResultListener;

import app.ads5.StatusReporter;
import app.sdk.core.splash.SplashLoader;

import analytics.AppBridge;

import adservice.AdLoaderService;
import adservice.AppStateManager;
import adservice.ServiceUtils;

import app.ads6.ScreenUtils;

import ad.callback.AdDialogBridge;
import ad.callback.AdSdkInitializer;
import ad.callback.AdLoader;
import ad.callback.FullScreenAdLoader;
import ad.callback.NativeAdLoader;
import ad.callback.SplashAdLoader;
import adloader.MixAdLoader;
import ad.callback.RewardVideoLoader;

import adcallback.AdCallback;
import adcallback.FullScreenAdCallback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Ad Service Implementation
 */
 public class PubAdLoaderService implements AdLoaderService {

    /**
     * getClass() gives the runtime class, so a subclass logs under its own simple name.
     */
    private final String tag = getClass().getSimpleName();

    // 使用 Map 统一管理横幅广告加载器，按 hashCode 索引
    private Map<String, SplashAdLoader> bannerAdLoaderMap;

    public PubAdLoaderService() {
        // Only loadBannerAd's back-press-close path adds entries, keyed by the request object's
        // hashCode as a string. The activity ON_DESTROY observer registered in that method removes
        // them.
        this.bannerAdLoaderMap = new HashMap<>();
    }



    /**
     * Checks if activity is finishing or destroyed.
     * Returns true if activity should not be used (finishing or destroyed).
     * If activity is null, returns true.
     */
    private boolean isActivityUnavailable(android.app.Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }


    @Override
    public String getName() {
        return ServiceUtils.getName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void attachContainer(View container) {

    }

    @Override
    public void loadSplash(Context context, String code, AdListeners.SplashListener listener) {
        // The reporter is registered on the singleton before startSplash runs, so status codes and
        // events raised during startup can reach the listener. With a null listener nothing is
        // registered and the splash still starts.
        if (listener != null) {
            SplashLoader.getInstance().addSplashLoaderListener(new StatusReporter() {
                @Override
                public void reportStatus(int value) {
                    listener.onStatus(value);
                }

                @Override
                public void reportEvent(String eventName, String eventKey, String eventValue) {
                    listener.reportEvent(eventName, eventKey, eventValue);
                }
            });
        }
        SplashLoader.startSplash(context, code);
    }

    @Override
    public void loadDialogAd(Activity activity, String code, RewardDialogConfig info, DialogResultListener listener) {
        // 1. Activity 状态检查
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (listener != null) {
                // An empty string is the result for an unavailable activity, so callers get a
                // reply on every path without AdHelper being called.
                listener.onResult("");
            }
            return;
        }

        // info is dereferenced here with no null check, so a null RewardDialogConfig throws. The
        // dialog gets the mode and the whole config as its toString() text.
        AdHelper.showDialog(activity, code, info.getMode(), info.toString(), r -> {
            if (listener != null) {
                listener.onResult(r);
            }
        });
    }

    @Override
    public void loadVideo(AdRequestBuilder params, AdListeners.VideoAdListener listener) {
        // A second ad code (a mixed video) wins over the full-screen flag. Reward video is the fallback when neither
        // is set.
        if (!TextUtils.isEmpty(params.getSecondaryId())) {
            loadMixVideo(params, listener);
        } else {
            if (params.isFullScreen()) {
                loadFullscreenVideo(params, listener);
            } else {
                loadRewardVideo(params, listener);
            }
        }
    }

    @Override
    public void loadRewardVideo(AdRequestBuilder params, AdListeners.VideoAdListener listener) {
        // On every failure path, this method reports the global ad-enabled flag as the first
        // argument, not a fixed false, and null as the reward text.
        if (params.isInvalid()) {
            if (listener != null) {
                listener.onResponse(AppStateManager.getAdState().isEnabled(), null);
            }
            return;
        }

        String code = params.getTitle();

        // The slot is always 1080x1920. Orientation follows isCoinEnabled: true asks for vertical
        // video, false for horizontal.
        AdSlotConfig rewardAdSlot = new AdSlotConfig.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge.getUserId())
                .orientation(params.isCoinEnabled() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardVideoLoader rewardVideoLoader;
        // With an icon, the repository gets the icon URL and coin text to build a reward loader.
        // Without one, a plain reward-video loader is built from the same slot.
        if (params.isHasIcon()) {
            rewardVideoLoader = AdSdkInitializer.getAdRepository()
                    .createRewardLoader(rewardAdSlot, params.getIconUrl(), params.getCoinText(), params.getActivity());
        } else {
            rewardVideoLoader = AdSdkInitializer.getAdRepository()
                    .createRewardVideoLoader(rewardAdSlot, params.getActivity());
        }

        // The repository can return null, and the caller is then answered as for an invalid
        // request.
        if (rewardVideoLoader == null) {
            if (listener != null) {
                listener.onResponse(AppStateManager.getAdState().isEnabled(), null);
            }
            return;
        }

        // Each override calls super first, so AdCallback's own handling runs before the event is
        // forwarded. isShowAd is passed through unchanged to showRewardVideo.
        rewardVideoLoader.showRewardVideo(new AdCallback() {
            @Override
            public void onAdError(int code, String message, String iconPosition, String iconUrl) {
                super.onAdError(code, message, iconPosition, iconUrl);
                // The retry mutates the same params with the icon data from the failed ad and
                // re-enters this method. It re-runs the invalid check and the loader choice, and
                // repeats for as long as isEnabled() stays true.
                if (params.isEnabled()) {
                    // Retry with the icon info reported by the failed ad
                    params.setIconInfo(iconPosition, iconUrl);
                    PubAdLoaderService.this.loadRewardVideo(params, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(AppStateManager.getAdState().isEnabled(), null);
                    }
                }
            }

            @Override
            public void onVideoComplete(String rewardText) {
                super.onVideoComplete(rewardText);
                // Only a completed video reports true, and it passes the reward text the SDK
                // supplied.
                if (listener != null) {
                    listener.onResponse(true, rewardText);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onAdShow(String impressionId) {
                super.onAdShow(impressionId);
                if (listener != null) {
                    listener.onVideoShow(impressionId);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Unlike onAdError, this error path never retries and answers the listener
                // straight away.
                super.onError(code, message);
                if (listener != null) {
                    listener.onResponse(AppStateManager.getAdState().isEnabled(), null);
                }
            }
        }, params.isShowAd());
    }

    @Override
    public void loadFullInteraction(AdRequestBuilder params, AdListeners.InteractionAdListener listener) {
        if (params.isInvalid()) {
            if (listener != null) {
                // Failure always fires onError first and then onResponse(false), so a listener can
                // record the reason before it acts on the result.
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }
        String code = params.getTitle();
        AdSlotConfig interactionAdSlot = new AdSlotConfig.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge.getUserId())
                .build();
        FullScreenAdLoader interactionFullAdLoader = AdSdkInitializer.getAdRepository()
                .createFullScreenAdLoader(interactionAdSlot, params.getActivity());
        if (interactionFullAdLoader == null) {
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onResponse(false);
            }
            return;
        }
        // The ad is shown into the request's container, which may be null here because only
        // isInvalid() was checked.
        interactionFullAdLoader.showFullScreenAd(params.getContainer(), new FullScreenAdLoader.FullScreenAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                // Closing the ad counts as success. There is no reward or completion event on this
                // path.
                if (listener != null) {
                    listener.onResponse(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                    listener.onResponse(false);
                }
            }
        });
    }

    @Override
    public void loadNativeFeed(AdRequestBuilder params, AdListeners.NativeFeedAdListener listener) {
        Activity activity = params.getActivity();
        ViewGroup container = params.getContainer();
        // Both an invalid request and a missing container report code 404 and stop before AdHelper
        // is called.
        if (params.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        AdHelper.loadNativeFeedAd(activity, params.getChannel(), container, params.isShowBottom(), params.getCount(),
                params.getMultiplier(), params.getTitle(), new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public <T> void onAdShow(T object) {
                        if (listener != null) {
                            // The shown object is cast to GMNativeAd, so any other type throws
                            // ClassCastException. The cast only runs when a listener exists. The
                            // listener first gets the interaction type and action text, then the
                            // raw object.
                            GMNativeAd ad = (GMNativeAd) object;
                            listener.onAdShow(ad.getInteractionType(), ad.getActionText());
                            listener.onAdShow(object);
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }
                });
    }

    @Override
    public void loadCpuAd(AdRequestBuilder params, AdListeners.FeedAdListener listener) {
        ViewGroup container = params.getContainer();
        // This has the same guard as the native feed, but it takes the subtitle as the ad's code
        // and passes the request's timeout.
        if (params.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // The title is not used here. Only the subtitle, timeout, activity and container reach
        // AdHelper.
        AdHelper.loadCpuAdView(params.getActivity(), container, params.getSubtitle(), params.getAdTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });

        attachContainer(params.getContainer());
    }

    @Override
    public void loadMixVideo(AdRequestBuilder params, AdListeners.VideoAdListener listener) {
        if (params.isInvalid()) {
            if (listener != null) {
                listener.onResponse(AppStateManager.getAdState().isEnabled(), null);
            }
            return;
        }

        // The title is the primary code and getSecondaryId() the second. loadVideo sends requests
        // here only when that second code is non-empty.
        MixAdLoader mixAdLoader = new MixAdLoader(params.getActivity(), params.getTitle(), params.getSecondaryId());

        if (mixAdLoader == null) {
            Log.e(tag, "\u65e0\u6cd5\u83b7\u53d6MixAdLoader");
            if (listener != null) {
                listener.onResponse(AppStateManager.getAdState().isEnabled(), null);
            }
            return;
        }

        mixAdLoader.load(new MixAdLoader.Callback() {
            @Override
            public void onAdClose(AdCache adCache) {
                if (listener != null) {
                    // The close result carries the code id of the ad that was actually shown,
                    // taken from the AdCache, rather than the requested code.
                    listener.onResponse(true, adCache.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String impressionId) {
                if (listener != null) {
                    listener.onVideoShow(impressionId);
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    // Errors here report a fixed false, unlike the reward and full-screen paths,
                    // which report the global ad-enabled flag.
                    listener.onResponse(false, null);
                }
            }

            /**
             * 提前跳过视频
             */
            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }
        }, params.isShowAd());
    }

    @Override
    public void loadFullscreenVideo(AdRequestBuilder params, AdListeners.VideoAdListener listener) {
        if (params.isInvalid()) {
            if (listener != null) {
                listener.onResponse(AppStateManager.getAdState().isEnabled(), null);
            }
            return;
        }
        String code = params.getTitle();

        // The slot matches loadRewardVideo's: 1080x1920, vertical when isCoinEnabled() is true and
        // horizontal otherwise.
        AdSlotConfig fullScreenAdSlot = new AdSlotConfig.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppBridge.getUserId())
                .orientation(params.isCoinEnabled() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        AdLoader fullScreenVideoAdLoader;
        // Both branches call createAdLoader with the same slot and activity, so the icon flag does
        // not change which loader is built.
        if (params.isHasIcon()) {
            fullScreenVideoAdLoader = AdSdkInitializer.getAdRepository()
                    .createAdLoader(fullScreenAdSlot, params.getActivity());
        } else {
            fullScreenVideoAdLoader = AdSdkInitializer.getAdRepository()
                    .createAdLoader(fullScreenAdSlot, params.getActivity());
        }
        // A null loader is logged under the class tag and answered as an invalid request.
        if (fullScreenVideoAdLoader == null) {
            Log.e(tag, "\u65e0\u6cd5\u83b7\u53d6QfqFullScreenAdLoader");
            if (listener != null) {
                listener.onResponse(AppStateManager.getAdState().isEnabled(), null);
            }
            return;
        }

        FullScreenAdCallback fullScreenVideoAdListener = new FullScreenAdCallback() {
            @Override
            public void onAdShow(String s) {
                super.onAdShow(s);
                if (listener != null) {
                    listener.onVideoShow(s);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                // Clearing the icon data before re-entering means the retry runs without icon
                // info. It keeps retrying while isEnabled() is true.
                if (params.isEnabled()) {
                    params.clearIconInfo();
                    // 回退到普通广告
                    PubAdLoaderService.this.loadFullscreenVideo(params, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(AppStateManager.getAdState().isEnabled(), null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onVideoComplete(String callbackData) {
                super.onVideoComplete(callbackData);
                if (listener != null) {
                    // Completion reports true with the callback data the SDK gave. A skip only
                    // calls onVideoSkip and does not report a result.
                    listener.onResponse(true, callbackData);
                }
            }
        };
        // isShowAd is passed through unchanged, as in the reward path.
        fullScreenVideoAdLoader.showAd(fullScreenVideoAdListener, params.isShowAd());
    }

    @Override
    public void loadVideoWithDialog(AdRequestBuilder params, AdListeners.VideoAdListener listener) {
        // No ad is loaded here. The method builds a JSON dialog description and lets the app's
        // dialog bridge show it.
        if (params.isInvalid()) {
            if (listener != null) {
                listener.onResponse(AppStateManager.getAdState().isEnabled(), null);
            }
            return;
        }
        int dialogType = params.getAdType();
        JSONObject dialogConfig = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            // adConfig always carries time 3, the ad type and the title as adCode, whatever the
            // dialog type.
            adConfig.put("time", 3);
            adConfig.put("adType", params.getAdType());
            adConfig.put("adCode", params.getTitle());
            dialogConfig.put("adConfig", adConfig);
            // Type 1 adds a textInfo object built from mainText, level and extraText. Type 2 puts
            // the secondary id and button action at the top level. Any other type gets only
            // adConfig and accountInfo.
            if (dialogType == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", params.getMainText());
                textInfo.put("number", params.getLevel());
                textInfo.put("unit", params.getExtraText());
                dialogConfig.put("textInfo", textInfo);
            } else if (dialogType == 2) {
                dialogConfig.put("text1", params.getSecondaryId());
                dialogConfig.put("text2", params.getButtonAction());
            }
            JSONObject accountInfo = new JSONObject();
            int coins = AppStateManager.getUserState().getCoins();
            // The coin balance is written as an integer, then divided by 10000 and shown to one
            // decimal. For example, 12345 coins gives 1.2345, formatted as 1.2. Locale.ENGLISH
            // keeps the decimal point a dot on every device.
            accountInfo.put("accountDesc",
                    String.format(Locale.ENGLISH, "%d\u2248%.1f\u5143", Integer.valueOf(coins),
                            Float.valueOf(coins / 10000.0F)));
            dialogConfig.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdDialogBridge dialogBridge = AppBridge.getDialogBridge();
        // dialogBridge is captured once, so both callbacks dismiss the same bridge that showed the
        // dialog.
        dialogBridge.show(params.getActivity(), dialogType, dialogConfig.toString(), new AdDialogBridge.DialogCloseListener() {
            @Override
            public void onDialogClose() {
                // Closing the dialog reports true. A dialog result reports the global ad-enabled
                // flag instead, and neither path passes text.
                dialogBridge.dismiss();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onDialogResult(String message) {
                dialogBridge.dismiss();
                if (listener != null) {
                    listener.onResponse(AppStateManager.getAdState().isEnabled(), null);
                }
            }
        });
    }

    @Override
    public void loadBannerAd(AdRequestBuilder params, AdListeners.BannerAdListener listener) {
        ViewGroup container = params.getContainer();
        if (params.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // The banner slot width is the full screen width in pixels, and the height is passed as 0.
        AdSlotConfig splashAdSlot = new AdSlotConfig.Builder()
                .adCode(params.getTitle())
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(params.getActivity()), 0)
                .userId(AppBridge.getUserId())
                .build();
        SplashAdLoader splashLoader;
        boolean needKeepAlive = true;
        // needKeepAlive starts true and becomes false only when a stored loader is reused, so only
        // a first or non-stored loader gets a lifecycle observer.
        if (params.isBackPressClose()) {
            // 需要保活
            String key = String.valueOf(params.hashCode());
            // The key is the request object's hashCode, so passing the same AdRequestBuilder again
            // finds the loader stored the first time.
            if (bannerAdLoaderMap.containsKey(key)) {
                // 已经存在
                splashLoader = bannerAdLoaderMap.get(key);
                needKeepAlive = false;
                // The stored loader is destroyed here and then used again by showSplashAd below.
                splashLoader.destroy();
            } else {
                // 新建立一个
                splashLoader = AdSdkInitializer.getAdRepository()
                        .createInterstitialLoader(splashAdSlot, params.getActivity());
                // Only a non-null loader is stored, so a failed creation leaves no map entry and
                // is reported by the null check below.
                if (splashLoader != null) {
                    bannerAdLoaderMap.put(key, splashLoader);
                }
            }

        } else {
            splashLoader = AdSdkInitializer.getAdRepository()
                    .createInterstitialLoader(splashAdSlot, params.getActivity());
        }

        // This covers a null from both creation paths and from a stored entry.
        if (splashLoader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        SplashAdLoader.SplashAdListener SplashViewAdListener = new SplashAdLoader.SplashAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                // The listener is told first, then the container is emptied so the closed banner's
                // views are removed.
                if (listener != null) {
                    listener.onAdClose();
                }
                // 清理资源
                container.removeAllViews();
            }

            @Override
            public void onTimeout() {
                if (listener != null) {
                    listener.onTimeout();
                }

                // A timeout clears the container only when isNoIntercept() is true. Otherwise the
                // views stay in place.
                if (params.isNoIntercept()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        };
        // This shows into the same container that was checked for null at the top.
        splashLoader.showSplashAd(params.getContainer(), SplashViewAdListener);

        // The observer is only added for a ComponentActivity. For other activities the loader and
        // any stored map entry are not cleaned up here.
        if (needKeepAlive && params.getActivity() instanceof androidx.activity.ComponentActivity) {
            SplashAdLoader capturedLoader = splashLoader;

            ((ComponentActivity) params.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // The observer removes itself first and then destroys the captured loader. It
                    // also takes one entry pointing at that loader out of the map, which does
                    // nothing for loaders that were never stored.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (capturedLoader != null) {
                            capturedLoader.destroy();
                        }
                        // 清理 Map 中指向该 loader 的条目
                        bannerAdLoaderMap.values().remove(capturedLoader);
                    }
                }
            });
        }

        attachContainer(params.getContainer());
    }

    @Override
    public void loadFeed(AdRequestBuilder params, AdListeners.FeedAdListener listener) {
        // activity is read before the guard, but it is only used once the guard has passed.
        Activity activity = params.getActivity();

        ViewGroup container = params.getContainer();
        if (params.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        String code;
        // An empty title falls back to the activity's simple class name as the ad code, for
        // example MainActivity.
        if (TextUtils.isEmpty(params.getTitle())) {
            code = activity.getClass().getSimpleName();
        } else {
            code = params.getTitle();
        }

        // The ad width is the screen width minus 76dp. For example, if dpToPx returns 228 for
        // 76dp, a 1080-pixel screen gives 852. The height is passed as 0.
        int width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F);

        AdSlotConfig feedAdSlot = new AdSlotConfig.Builder()
                .adCode(code)
                .adViewAcceptedSize(width, 0)
                .userId(AppBridge.getUserId())
                .build();

        NativeAdLoader feedAdLoader;
        // With an icon a native loader is built. Without one, the repository's splash loader is
        // built from the same slot.
        if (params.isHasIcon()) {
            feedAdLoader = AdSdkInitializer.getAdRepository().createNativeLoader(feedAdSlot, activity);
        } else {
            feedAdLoader = AdSdkInitializer.getAdRepository().createSplashLoader(feedAdSlot, activity);
        }

        if (feedAdLoader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }

        NativeAdLoader.NativeAdListener adEventListener = new NativeAdLoader.NativeAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // When isShowBottom() is true, the feed views are removed on click, before the
                // listener hears about it.
                if (params.isShowBottom()) {
                    container.removeAllViews();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                // The retry clears the icon data and re-enters loadFeed, which creates a new
                // loader and registers another destroy observer for it.
                if (params.isEnabled()) {
                    params.clearIconInfo();
                    PubAdLoaderService.this.loadFeed(params, listener);
                } else {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            }
        };
        // isShowAd is passed through unchanged, with the container checked above.
        feedAdLoader.showNativeAd(container, adEventListener, params.isShowAd());

        attachContainer(params.getContainer());

        // Destroy the feed loader together with the activity
        if (activity instanceof ComponentActivity) {
            // The local copy lets the observer destroy this call's loader, including when a retry
            // has created another one.
            NativeAdLoader capturedLoader = feedAdLoader;

            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // 使用捕获的局部变量而不是成员变量
                        if (capturedLoader != null) {
                            capturedLoader.destroy();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void loadInteraction(AdRequestBuilder params, AdListeners.InteractionAdListener listener) {
        // Same failure order as loadFullInteraction: onError first, then onResponse(false).
        if (params.isInvalid()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }

        // AdHelper chooses and shows the ad from the channel, title and isActionEnabled(). The
        // anonymous FullScreenAdListener only forwards events.
        AdHelper.loadInteractionAd(params.getActivity(),
                params.getChannel(),
                params.getTitle(),
                params.isActionEnabled(),
                new FullScreenAdLoader.FullScreenAdListener() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                            listener.onResponse(false);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onDismiss() {
                        // Dismissal is reported as success, as in loadFullInteraction.
                        if (listener != null) {
                            listener.onResponse(true);
                        }
                    }
                });
    }

    @Override
    public void loadPodAd(AdRequestBuilder paras) {
        if (paras.isInvalid()) {
            return;
        }

        // Nothing is loaded and no listener is involved. The activity, title and no-cache flag go
        // to AdHelper.destroyAd, and an invalid request is silently ignored.
        AdHelper.destroyAd(paras.getActivity(), paras.getTitle(), paras.isNoCache());
    }


}
