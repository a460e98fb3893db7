/*
 * Exposes methods to page JavaScript through a WebView bridge and turns those calls into native
 * work: ad loads, popup screens, toasts, refresh control, analytics events and an APK install. The
 * bridge holds a weak reference to an AdCallback, which supplies the current Activity and receives
 * ad outcomes, and optionally one to a web view fragment. Ad requests go from showVideoAdWithType
 * through dispatchVideoAd onto the UI thread and then to loaders built by the ad repository. Each
 * loader listener keeps the id reported by onAdShow and hands it back to the callback when the ad
 * closes. WebView calls JavascriptInterface methods off the main thread, so the methods that touch
 * views post their work with runOnUiThread or View.post.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import app.model.AdConfig3;
import app.model.AdSlotConfig;
import app.model.EventReport;
import app.ads.AdInfo;
import ad.popwindow.WebViewActivity2;
import ad.popwindow.PopAdActivity;
import app.reward.ui.CaptchaActivity;
import app.pack.RewardPopActivity;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AppBridge;
import analytics.SensorsTracker;

import ad.manager.AdSdkManager;

import ad.select.ToastUtils;
import ad.select.SystemUtils;
import ad.select.WebViewHelper;

import app.webview3.QfqWebViewFragment;

import ad.callback.AdLoader;
import ad.callback.AdSdkInitializer;
import ad.callback.RewardVideoLoader;
import ad.callback.FullScreenAdLoader;

import callback.AdCallback;

import codec.StringDecoder;

import app.codec.DisplayUtils;

import toast.ToastBuilder;
import toast.ToastController;
import toast.ToastImpl;

import install.InstallResultCallback;

public class JsBridge2 {

    /**
     * Held weakly so the bridge does not keep the callback reachable. get() returns null once the
     * callback has been collected.
     */
    private WeakReference<AdCallback> callbackRef;

    /**
     * Assigned only by setFragment and read only by stopPullToRefresh. findFragment does not use
     * it; it checks the callback itself instead.
     */
    private WeakReference<QfqWebViewFragment> fragmentRef;

    public JsBridge2(AdCallback callback) {
        // Only the callback is stored here. fragmentRef stays null until setFragment is called.
        callbackRef = new WeakReference<>(callback);
    }

    // ==================== 浅层工具 ====================

    private Activity getHostActivity() {
        // Asks the callback for its activity on every call rather than caching it. Every method
        // that needs a Context or Activity goes through here, so each one sees the callback's
        // current activity.
        if (callbackRef != null) {
            return callbackRef.get().getCurrentActivity();
        }
        return null;
    }

    /**
     * Turns the captcha outcome into a reward result on the callback. If the callback has been
     * collected, the result is dropped without notice.
     */
    private void onCaptchaResult(boolean success, String token) {
        if (callbackRef == null) return;
        AdCallback cb = callbackRef.get();
        if (cb != null) {
            cb.onAdReward(success, token);
        }
    }

    // ==================== 广告入口 ====================

    /**
     * 拉视频广告（备用）
     */
    private void loadVideoAd(AdSlotConfig config) {
        // Used only as the fallback when the feed loader in requestAdSilently reports an error. It
        // receives that same config.
        AdLoader loader = AdSdkInitializer.getAdRepository().createAdLoader(config, getHostActivity());
        // A null loader means the repository could not build one. The callback gets onAdClose at
        // once, the same signal this listener sends on a load error.
        if (loader == null) {
            if (callbackRef != null) callbackRef.get().onAdClose();
            return;
        }
        // Like the other listeners here, this one keeps the id from onAdShow and passes it along
        // with the close data. An ad that closes before it ever shows therefore reports a null id.
        loader.loadAd3(new AdLoader.AdEventListener() {
            @Override
            public void onAdClose(String jsonData) {
                if (callbackRef != null) {
                    // A normal close is handed to the callback's onAdError together with the JSON
                    // and the id of the ad that was shown.
                    callbackRef.get().onAdError(jsonData, shownAdId);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callbackRef != null) {
                    callbackRef.get().onAdClose();
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdShow(String info) {
                shownAdId = info;
            }

            @Override
            public void onSkippedVideo() {
            }

            // Each listener instance has its own field, so ids from separate loads never overwrite
            // each other.
            private String shownAdId = null;
        });
    }

    /**
     * 请求广告（带任务参数）
     */
    private void requestAdWithJson(String adUnitId, String jsonData) {
        // These empty defaults stay in place when jsonData is null or empty, or fails to parse.
        // optString also yields "" for a key that is missing.
        String actionId = "";
        String taskId = "";

        if (!SystemUtils.isNullOrEmpty(jsonData)) {
            try {
                // Malformed JSON only prints a stack trace, and the ad is still requested with the
                // empty ids.
                JSONObject obj = new JSONObject(jsonData);
                actionId = obj.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                taskId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Every request built here uses a fixed 1080x1920 accepted size and the user id held by
        // AdSdkManager.
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(adUnitId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // A null reward loader ends the request with onAdClose, which matches loadVideoAd.
        RewardVideoLoader video = AdSdkInitializer.getAdRepository().createRewardVideoLoader(config, getHostActivity());
        if (video == null) {
            if (callbackRef != null) callbackRef.get().onAdClose();
            return;
        }
        video.showRewardVideo(new RewardVideoLoader.RewardVideoListener() {
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onError(int type, String message) {
            }

            @Override
            public void onAdEvent(int duration, String rewardJson, String adType, String adSdk) {
                // Chains to a second reward load. adType becomes showFullScreenAd's verifyCode and
                // adSdk becomes its params. For example, an event carrying ("x", "y") triggers
                // createRewardLoader(config, "x", "y", activity).
                showFullScreenAd(config, adType, adSdk);
            }

            @Override
            public void onAdClose(String jsonData) {
                // Only onAdClose reports back to the callback. Errors and the other events in this
                // listener are ignored.
                if (callbackRef != null) {
                    callbackRef.get().onAdError(jsonData, shownAdId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdShow(String info) {
                shownAdId = info;
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            private String shownAdId = null;
        });
    }

    /**
     * 加载备用激励视频广告
     */
    private void showFullScreenAd(AdSlotConfig pendingReward, String verifyCode, String params) {
        // Builds the follow-up reward loader from the original slot config plus the two strings
        // passed along by requestAdWithJson's onAdEvent.
        RewardVideoLoader fallback = AdSdkInitializer.getAdRepository().createRewardLoader(pendingReward, verifyCode, params, getHostActivity());
        if (fallback == null) {
            if (callbackRef != null) callbackRef.get().onAdClose();
            return;
        }
        fallback.showRewardVideo(new RewardVideoLoader.RewardVideoListener() {
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onError(int type, String message) {
            }

            @Override
            public void onAdEvent(int duration, String rewardJson, String adType, String adSdk) {
                // Unlike requestAdWithJson, an ad event here ends the flow with onAdClose instead
                // of starting another load, so the chain stops after one follow-up.
                if (callbackRef != null) callbackRef.get().onAdClose();
            }

            @Override
            public void onAdClose(String jsonData) {
                if (callbackRef != null) {
                    callbackRef.get().onAdError(jsonData, shownAdId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdShow(String info) {
                shownAdId = info;
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            private String shownAdId = null;
        });
    }

    // 类型 4 走激励视频，类型 5 走视频广告
    private void dispatchVideoAd(int turnType, String adUnitId, String extraData) {
        // With no host activity the request is dropped, and the callback is not notified.
        if (getHostActivity() == null) {
            return;
        }
        // The loaders are created and shown from inside the UI-thread runnable, not on the
        // JavaScript calling thread.
        getHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // turnType 4 goes to requestAdWithJson and 5 goes to requestAdSilently. Any other
                // value, such as 3, posts a runnable that does nothing.
                if (turnType == 4) {
                    requestAdWithJson(adUnitId, extraData);
                } else if (turnType == 5) {
                    requestAdSilently(adUnitId, extraData);
                }
            }
        });
    }

    /**
     * Parses the same actionId and taskId fields as requestAdWithJson and builds an identical slot
     * config, but starts with a feed loader instead.
     */
    private void requestAdSilently(String adUnitId, String jsonData) {
        String actionId = "";
        String taskId = "";

        if (!SystemUtils.isNullOrEmpty(jsonData)) {
            try {
                JSONObject obj = new JSONObject(jsonData);
                actionId = obj.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                taskId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(adUnitId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // Unlike the other entry points, a null feed loader returns without calling onAdClose.
        AdLoader loader = AdSdkInitializer.getAdRepository().createFeedLoader(config, getHostActivity());
        if (loader == null) {
            return;
        }
        loader.loadAd3(new AdLoader.AdEventListener() {
            @Override
            public void onAdClose(String jsonData) {
                if (callbackRef != null) {
                    callbackRef.get().onAdError(jsonData, shownAdId);
                }
            }

            @Override
            public void onError(int code, String message) {
                // A feed load error retries the same config through loadVideoAd, which has its own
                // null and error handling.
                loadVideoAd(config);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdShow(String info) {
                shownAdId = info;
            }

            @Override
            public void onSkippedVideo() {
            }

            private String shownAdId = null;
        });
    }

    // ==================== JS接口: 广告相关 ====================

    @JavascriptInterface
    public void pullVideoWithDialog(int turn, String adUnitId) {
        // All reward-page handling is left to the callback. This method only forwards the turn and
        // the ad unit id.
        if (callbackRef != null) {
            callbackRef.get().showRewardPage(turn, adUnitId);
        }
    }

    @JavascriptInterface
    public void openCaptchaDialog() {
        // The captcha result lambda goes through onCaptchaResult, so success and the token reach
        // the callback's onAdReward.
        CaptchaActivity.start(getHostActivity(), (success, token) -> {
            onCaptchaResult(success, token);
        });
    }


    @JavascriptInterface
    public void openInteractionDialog(String interactionUnitId, int behaviorType, String jsonData) {
        String actionId = "";
        String taskId = "";
        // Defaults to the native popup. When jsonData is empty or fails to parse, PopAdActivity
        // opens. When the JSON parses but lacks the boolean key, optBoolean returns false and the
        // loader path is taken.
        boolean useNative = true;

        if (!SystemUtils.isNullOrEmpty(jsonData)) {
            try {
                JSONObject obj = new JSONObject(jsonData);
                actionId = obj.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                taskId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                useNative = obj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The native path passes the behavior type, the unit id and both parsed ids to
        // PopAdActivity as intent extras.
        if (useNative) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), behaviorType);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionUnitId);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(getHostActivity(), PopAdActivity.class);
            getHostActivity().startActivity(intent);
        } else {
            // The non-native path builds a minimal config that has only the unit id and the
            // interaction type, then loads it on the UI thread.
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdSlotConfig config = new AdSlotConfig.Builder()
                            .adCode(interactionUnitId)
                            .interactionType(behaviorType)
                            .build();
                    FullScreenAdLoader loader = AdSdkInitializer.getAdRepository().createBannerLoader(config, getHostActivity());
                    // A null banner loader ends the request silently, and the fallback loader is
                    // not tried.
                    if (loader == null) {
                        return;
                    }
                    loader.showFullScreenAd(null, new FullScreenAdLoader.FullScreenAdListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onError(int code, String message) {
                            // Only an error triggers the second attempt. Show, dismiss and click
                            // events do nothing.
                            fallbackShowAd(config);
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        // Last attempt with the same config through createFullScreenAdLoader. Its
                        // listener ignores every event, including errors, so nothing reports the
                        // outcome back.
                        private void fallbackShowAd(AdSlotConfig config) {
                            FullScreenAdLoader fallback = AdSdkInitializer.getAdRepository().createFullScreenAdLoader(config, getHostActivity());
                            if (fallback == null) {
                                return;
                            }
                            fallback.showFullScreenAd(null, new FullScreenAdLoader.FullScreenAdListener() {
                                @Override
                                public void onDismiss() {
                                }

                                @Override
                                public void onError(int code, String message) {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdShow() {
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    // ==================== JS接口: 弹窗相关 ====================

    @JavascriptInterface
    public void openDialogWithType(int type, String url, String data) {
        // All routing by type is done in WebViewHelper.navigateByType. This method only adds the
        // host activity.
        WebViewHelper.navigateByType(type, url, getHostActivity(), data);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        // The two-argument overload passes null for data. Otherwise it behaves the same as the
        // three-argument form below.
        WebViewHelper.openByType(type, url, null, getHostActivity());
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String data) {
        WebViewHelper.openByType(type, url, data, getHostActivity());
    }

    @JavascriptInterface
    public void closeDialog(String data) {
        // The page's data is passed straight to WebViewHelper.trackEvent.
        WebViewHelper.trackEvent(data);
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        // Returns WebViewHelper's flag directly. The bridge keeps no popup state of its own.
        return WebViewHelper.isAdPopConfirm();
    }

    // ==================== JS接口: 配置/数据 ====================

    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        // Hands the raw config string to the callback's onToolbarConfig, which does any parsing.
        if (callbackRef != null) {
            callbackRef.get().onToolbarConfig(config);
        }
    }

    @JavascriptInterface
    public static String getConfig() {
        return AppBridge.getCachedValue();
    }

    @JavascriptInterface
    public int getAdTurn() {
        // Both turn getters read AppBridge directly. This one falls back to a default when no ad
        // turn is set.
        return AppBridge.getAdTurnOrDefault();
    }

    @JavascriptInterface
    public int getTurn() {
        return AppBridge.getTurn2();
    }

    @JavascriptInterface
    public String getDistinctId() {
        // Exposes the analytics SDK's distinct id from its shared instance, so the page can tag
        // its own requests with the same id.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    // ==================== JS接口: UI操作 ====================

    @JavascriptInterface
    public void showLoading(String message, String extra) {
        // Only the message is shown. The extra argument is ignored.
        ToastController.getInstance().show(getHostActivity(), message);
    }

    @JavascriptInterface
    public void hideLoading() {
        ToastController.getInstance().dismiss(getHostActivity());
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // On a display with a notch, the notch height is returned in place of the status bar
        // height.
        if (DisplayUtils.hasNotch(getHostActivity())) {
            return DisplayUtils.getNotchHeight(getHostActivity());
        }
        return DisplayUtils.getStatusBarHeight(getHostActivity());
    }

    @JavascriptInterface
    public void showToastWithType(int position, String message) {
        // Position 1 shows a plain text toast. Prepending "" turns a null message into the text
        // "null". Positions 2 and 3 attach a ToastImpl to the content view and show it at that
        // position. Any other value does nothing.
        if (position == 1) {
            ToastUtils.showText(getHostActivity(), "" + message);
        } else if (position == 2 || position == 3) {
            // The content view lookup and attachTo run on the calling thread. Only toast.show is
            // posted to the UI thread.
            ViewGroup view = (ViewGroup) getHostActivity().getWindow().getDecorView()
                    .findViewById(android.R.id.content);
            if (view == null) {
                return;
            }
            ToastBuilder toast = new ToastImpl();
            toast.attachTo(view);
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toast.show(position);
                }
            });
        }
    }

    @JavascriptInterface
    public void showVideoAdWithType(int turnType, String adUnitId, String jsonData) {
        // When ad turns are off, nothing loads and the callback gets onAdError(null, null).
        if (!SystemUtils.isAdTurnOn()) {
            if (callbackRef != null) {
                callbackRef.get().onAdError(null, null);
            }
            return;
        }
        dispatchVideoAd(turnType, adUnitId, jsonData);
    }

    @JavascriptInterface
    public void reinstallApk(String downloadUrl, String callbackId, String params) {
        // Logs the install request first. Passing -1 makes reportAction leave the return value
        // empty.
        reportAction(params, StringDecoder.decode(new byte[]{}, new byte[]{}), downloadUrl, -1);

        // The install runs from the host activity when it is a WebViewActivity2. Otherwise it runs
        // from the activity of the fragment that findFragment returns.
        boolean isWebViewActivity = getHostActivity() instanceof WebViewActivity2;
        SystemUtils.installApk(isWebViewActivity ? getHostActivity() : findFragment().getActivity(),
                downloadUrl, new InstallResultCallback() {
                    @Override
                    public void onResult(int ret) {
                        // The result code goes back to the page by loading a string built from
                        // fixed pieces, the page's callbackId and ret. It is sent to the same kind
                        // of host chosen above.
                        if (isWebViewActivity) {
                            ((WebViewActivity2) getHostActivity()).getWebView()
                                    .loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ret
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            findFragment().getWebView()
                                    .loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ret
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
    }

    // ==================== JS接口: 下拉刷新 ====================

    @JavascriptInterface
    public void pullToRefreshNative(boolean enable) {
        // Passing true does nothing. Passing false reloads the page.
        if (enable) return;

        // The activity's WebView and the fragment's WebView are each checked on their own. When
        // both are present, both reload.
        if (getHostActivity() != null && getHostActivity() instanceof WebViewActivity2) {
            WebViewActivity2 activity = (WebViewActivity2) getHostActivity();
            if (activity.getWebView() != null) {
                activity.getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        activity.getWebView().reload();
                    }
                });
            }
        }

        // findFragment is called again for each use, so the posted runnable reads the callback at
        // run time rather than when it was posted.
        if (findFragment() != null && findFragment().getWebView() != null) {
            findFragment().getWebView().post(new Runnable() {
                @Override
                public void run() {
                    findFragment().getWebView().reload();
                }
            });
        }
    }

    @JavascriptInterface
    public void stopPullToRefresh() {
        // Clears the refreshing indicator on the activity's layout when the host is a
        // WebViewActivity2, then also on the layout of any fragment given through setFragment.
        boolean isWebViewActivity = getHostActivity() instanceof WebViewActivity2;
        if (isWebViewActivity) {
            WebViewActivity2 activity = (WebViewActivity2) getHostActivity();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.getSwipeRefreshLayout() != null) {
                        activity.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }

        // The fragment branch is skipped when setFragment was never called or the fragment has
        // been collected.
        if (fragmentRef == null || fragmentRef.get() == null || !(fragmentRef.get() instanceof QfqWebViewFragment)) {
            return;
        }

        getHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QfqWebViewFragment fragment = fragmentRef.get();
                if (fragmentRef.get().getSwipeRefreshLayoutInstance() != null) {
                    fragmentRef.get().getSwipeRefreshLayoutInstance().setRefreshing(false);
                }
            }
        });
    }

    // ==================== JS接口: 统计 ====================

    @JavascriptInterface
    public void track(String eventName, String jsonData) {
        // A null or empty payload is replaced by a fixed default string before parsing.
        if (TextUtils.isEmpty(jsonData)) {
            jsonData = StringDecoder.decode(new byte[]{-6, -66}, new byte[]{-127, -61});
        }
        try {
            AdConfig3.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
            // The event is sent only when an ad config exists and its turn is above 0. Any
            // failure, including bad JSON, is swallowed without logging.
            if (config != null && config.getTurn() > 0) {
                SensorsTracker.trackEvent2(eventName, new JSONObject(jsonData));
            }
        } catch (Throwable e) {
        }
    }

    @JavascriptInterface
    public void trackStrict(String eventName, String jsonData) {
        try {
            // Unlike track, this skips the turn check. It passes null properties for an empty
            // payload and a true flag. Parse failures are swallowed.
            SensorsTracker.trackInternal(eventName, TextUtils.isEmpty(jsonData) ? null : new JSONObject(jsonData), true);
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void onQfqReady() {
        if (callbackRef != null) {
            // Forwards the page's ready signal to the callback's onAdShow.
            callbackRef.get().onAdShow();
        }
    }

    @JavascriptInterface
    public String formatParams(String value) {
        // The returned string is whatever AppBridge.encryptPayload produces. Nothing is processed
        // in the bridge itself.
        return AppBridge.encryptPayload(value);
    }

    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String json) {
        try {
            // Parses the JSON into an AdInfo, records fromUrl, and passes the object as an extra
            // to RewardPopActivity. Malformed JSON or any other failure means no screen opens, and
            // the page gets no error.
            JSONObject obj = new JSONObject(json);
            AdInfo adInfo = new AdInfo();
            adInfo.jsonToObject(obj);
            adInfo.fromUrl = fromUrl;
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
            intent.setClass(getHostActivity(), RewardPopActivity.class);
            getHostActivity().startActivity(intent);
        } catch (Exception e) {
        }
    }

    // ==================== 内部工具 ====================

    public void setFragment(QfqWebViewFragment fragment) {
        // Replaces any fragment set earlier. stopPullToRefresh needs this reference for its
        // fragment branch.
        fragmentRef = new WeakReference<>(fragment);
    }

    private QfqWebViewFragment findFragment() {
        if (callbackRef != null) {
            // Returns the callback itself when it is a QfqWebViewFragment. fragmentRef plays no
            // part in this.
            if (callbackRef.get() instanceof QfqWebViewFragment) {
                return (QfqWebViewFragment) callbackRef.get();
            }
        }
        return null;
    }

    public void reportAction(String params, String apiName, String uri, int code) {
        try {
            // params must be a JSON object. A parse failure prints a stack trace and nothing is
            // reported.
            JSONObject obj = new JSONObject(params);
            // Each of the three fields falls back to "" when its key is missing, because optString
            // returns "" in that case.
            String actionId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) != null
                    ? obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            String taskId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) != null
                    ? obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            String actionCode = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) != null
                    ? obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";

            // Sends one report carrying the parsed ids, the given method name and uri, and a
            // return value derived from code.
            EventReport.create().actionId(actionId).taskId(taskId)
                    .code(actionCode).className(StringDecoder.decode(new byte[]{}, new byte[]{87, 44}))
                    .methodName(apiName).paramValue(uri)
                    .returnValue(code >= 0 ? (code > 0 ? StringDecoder.decode(new byte[]{104}, new byte[]{89, 119})
                            : StringDecoder.decode(new byte[]{11}, new byte[]{59, 97})) : "")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
