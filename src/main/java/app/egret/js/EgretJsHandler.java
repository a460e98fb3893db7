/*
 * Receives calls from the Egret game's JavaScript, marked with @JsApiAnnotation, and turns them
 * into native actions: rewarded, full-screen, mixed and interstitial ads, pop-up dialogs, web
 * pages or ads, toasts, location, A/B test values, back-key state and HTTP requests. Ad results
 * arrive later through listeners or through VideoAdCallback and FullVideoAdCallback. Those two
 * call back into this handler, so the private helpers can pass the results to JavaScript through
 * the GameEventListener. Outcomes are encoded as the strings "1" or "0". HTTP responses, back-key
 * state and the game-loaded signal are posted on the EventBus instead of being sent to JavaScript
 * directly.
 */
package app.egret.js;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

import ad.callback.AdSdkInitializer;
import ad.callback.InterstitialLoader;

import analytics.AppBridge;

import app.ads3.AdRequestBuilder;

import app.ads6.ToastUtil;

import app.egret.bridge.LocationHelper;

import app.model.AdCache;

import app.util3.ActivityLauncher;
import app.util3.BodyUtil;
import app.util3.RandomIdHelper;

import net.jalvovia.EgretHttpClient;

import callback.AdReportUtils;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.storage.EgretRequest;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

import app.ads.core.helper.AdHelper;

import adlistener.AdListeners;
import app.ads9.NewcomerAdHelper;

import app.bridge.BaseBridge;

import app.annotation.JsApiAnnotation;

import app.service.AbTestManager;

import app.listener.GameEventListener;

import app.eventbus.EventBus;

import toast.ToastBuilder;
import toast.ToastImpl;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 小程序事件监听
 */
public class EgretJsHandler extends BaseBridge {

    /**
     * Log tag, used when no mixed-ad loader can be created.
     */
    private final String eventTag = "EgretJsEvent";

    /**
     * Kept alongside the copy given to BaseBridge so the helpers below can call sendToJs; every
     * use checks it for null first.
     */
    private GameEventListener jsSender;

    public EgretJsHandler(Activity activity, GameEventListener jsSender) {
        super(activity, jsSender);
        this.jsSender = jsSender;
    }

    /**
     * 执行js函数并传递数据
     */
    private void sendToJs4OOpenInteractionAdResult(boolean success) {
        // Reports the interstitial outcome to JavaScript's openInteractionAdResult with a null
        // JSONObject payload; true becomes "1", false "0".
        if (jsSender != null) {
            JSONObject data = null;
            jsSender.sendToJs("openInteractionAdResult",data, success ? "1" : "0");
        }
    }

    /**
     * 执行js函数并传递广告结果状态
     */
    private void sendToJs4OpenVideoAdResult(boolean success, String realCodeId) {
        if (jsSender != null) {
            JSONObject data = null;
            // A null realCodeId is passed through as is, which is what the destroyed-activity
            // paths send.
            jsSender.sendToJs("openVideoAd", data,success ? "1" : "0", realCodeId);
        }
    }

    /**
     * 执行js函数并传递广告结果状态和广告类型
     */
    private void sendToJs4OpenVideoAdResult(boolean success, String realCodeId, int adType) {
        if (jsSender != null) {
            JSONObject data = null;
            // adType travels as a string, so the -1 used on failures reaches JavaScript as "-1".
            jsSender.sendToJs("openVideoAd", data, success ? "1" : "0", realCodeId, String.valueOf(adType));
        }
    }

    /**
     * 给js发送消息：在模态窗口被关闭的时候被触发
     */
    private void sendPopWindowClose(String fromUrl, String data) {
        if (jsSender != null) {
            JSONObject params = null;
            // The argument order is result data first, then the source URL, the reverse of this
            // method's parameters.
            jsSender.sendToJs("popWindowClose",params, data, fromUrl);
        }
    }

    /**
     * 打开激励视频广告
     */
    @JsApiAnnotation
    public void openVideoAd(String codeId, String isMuted) {
        // With the activity gone no ad can be shown, so JavaScript gets an immediate failure
        // instead of waiting for an ad callback.
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        // The outcome comes back through VideoAdCallback, which calls onVideoAdClosed and so ends
        // in sendToJs4OpenVideoAdResult.
        AdHelper.loadRewardedVideo(getActivity(),
                new AdReportUtils().setAdCode(codeId).setMuted("0".equals(isMuted)), new VideoAdCallback(this));
    }

    /**
     * 打开全屏视频广告
     */
    @JsApiAnnotation
    public void openFullVideoAd(String codeId, String isMuted) {
        if (isActivityDestroy()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        // FullVideoAdCallback routes the result to onFullVideoAdResult, which reports it under the
        // same openVideoAd event as the rewarded video.
        AdHelper.loadFullScreenVideo(getActivity(),
                new AdReportUtils().setAdCode(codeId).setMuted("0".equals(isMuted)), new FullVideoAdCallback(this));
    }

    /**
     * 打开插屏广告
     */
    @JsApiAnnotation
    public void openInteractionAd(String data) {
        boolean isFullAd = false;
        // The request is built before parsing, so malformed JSON still yields a request, just
        // without the title, channel or action settings.
        AdRequestBuilder request = new AdRequestBuilder(getActivity());
        try {
            JSONObject jbj = new JSONObject(data);
            String adCode = jbj.optString("adCode");
            //打开方式
            int interactionType = jbj.optInt("interactionType", 2);
            //是否自主跳转
            boolean launchActivity = jbj.optBoolean("launchActivity", false);
            request.setTitle(adCode);
            request.setChannel(interactionType);
            request.setActionEnabled(launchActivity);
            isFullAd = jbj.optBoolean("isFullAd", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Inside this anonymous class, this is the listener itself, and that is what the
        // NewcomerAdHelper report calls receive.
        AdListeners.InteractionAdListener listener = new AdListeners.InteractionAdListener() {

            @Override
            public void onAdShow() {
                NewcomerAdHelper.reportShow(this);
            }

            @Override
            public void onAdClicked() {
                NewcomerAdHelper.reportClick(this);
            }

            @Override
            public void onError(int code, String entry) {
                String errMsg = entry;
                String msg = "openInteractionAd error:" + errMsg;
            }

            @Override
            public void onResponse(final boolean b) {
                // The interstitial result reaches JavaScript from this callback.
                sendToJs4OOpenInteractionAdResult(b);
            }
        };
        // isFullAd chooses between the full-screen and the regular interstitial loader; both get
        // the same request and listener.
        if (isFullAd) {
            AbTestManager.getAdManager().loadFullInteraction(request, listener);
        } else {
            AbTestManager.getAdManager().loadInteraction(request, listener);
        }
    }

    /**
     * 打开混合激励视频广告
     */
    @JsApiAnnotation
    public void openMixVideoAd(String adCodeId, String adExdate) {
        if (isActivityDestroy()) {
            // Failures here send adType -1 with a null code id, using the three-argument form
            // unlike the other video ads.
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }
        // createInterstitialSlot can return null, which is reported as a failure just below.
        InterstitialLoader loader = AdSdkInitializer.getAdRepository().createInterstitialSlot(getActivity(), adCodeId, adExdate);
        if (loader == null) {
            Log.e(eventTag, "无法获取MixAdLoader");
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }
        loader.loadInterstitial(new InterstitialLoader.InterstitialListener() {
            @Override
            public void onAdShow(String cid) {

            }

            @Override
            public void onAdClose(AdCache cache) {
                String msg = "loadMixVideo adClose:" + QfqStringUtil.toJson(cache);
                // Closing the ad counts as success; the code id and ad type reported are those of
                // the ad actually shown, read from the AdCache.
                sendToJs4OpenVideoAdResult(true, cache.getRealShowAdCodeId(), cache.getShowAdType());
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onError(int code, String entry) {
                String errMsg = entry;
                String msg = "loadMixVideo onError:" + errMsg;
                // Load errors report failure with adType -1, matching the early-exit paths.
                sendToJs4OpenVideoAdResult(false, null, -1);
            }

        });
    }

    /**
     * JS发起，打开模态窗口
     */
    @JsApiAnnotation
    public void openPopV3Window(String data) {
        // Empty input or a destroyed activity sends popWindowOnError with an empty string and
        // opens nothing.
        if (isActivityDestroy() || TextUtils.isEmpty(data)) {
            if (jsSender != null) {
                jsSender.sendToJs("popWindowOnError", "");
            }
            return;
        }
        // If data is not valid JSON, json stays null and the dialog still opens with dialogType 0
        // and an empty fromUrl; the raw data string is passed on unchanged either way.
        JSONObject json = null;
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int h5Version = 0;
        if (json != null) {
            h5Version = json.optInt("dialogType");
        }
        String fromUrl = "";
        if (json != null) {
            fromUrl = json.optString("fromUrl", "");
        }

        // A lambda may only capture an effectively final local, and fromUrl is reassigned above,
        // so this copy is needed; when the dialog closes, its result and this URL go to
        // sendPopWindowClose.
        String finalFromUrl = fromUrl;
        AdHelper.showDialog(getActivity(), fromUrl, h5Version, data, result -> sendPopWindowClose(finalFromUrl, result));
    }


    /**
     * 打开浏览器或者广告
     */
    @JsApiAnnotation
    public void openWebModuleWithType(String adType, String url, String config) {
        if (isActivityDestroy()) {
            return;
        }
        // adType "0" opens the in-app web view with url and, if present, the page config. Any
        // other value is parsed as an int ad type for AppBridge.showAd, and a non-numeric one
        // makes Integer.parseInt throw NumberFormatException.
        if ("0".equals(adType)) {
            Intent intent = new Intent(getContext(), BaseWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(config)) {
                intent.putExtra("ext_webView_pageconfig", config);
            }
            ActivityLauncher.startActivity(getActivity(), intent);
        } else {
            AppBridge.showAd(Integer.parseInt(adType), url, config, getActivity());
        }
    }

    /**
     * 显示Toast
     */
    @JsApiAnnotation
    public void showToastWithType(String toastType, String text) {
        if (isActivityDestroy()) {
            return;
        }
        // Type "1" shows a system toast with text. Types "2" and "3" attach a ToastImpl to the
        // content view and pass it the numeric type without using text. Other values do nothing.
        switch (toastType) {
            case "1": //系统Toast
                ToastUtil.showToast(getContext(), text);
                break;
            case "2":
            case "3": {
                // Without a window or decor view there is nowhere to attach the toast, so the
                // method returns.
                if (getActivity().getWindow() == null || getActivity().getWindow().getDecorView() == null) {
                    return;
                }
                ViewGroup rootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                if (rootView == null) {
                    break;
                }
                ToastBuilder builder = new ToastImpl();
                builder.attachTo(rootView);
                builder.show(Integer.valueOf(toastType));
                break;
            }
            default:
                break;
        }

    }

    /**
     * 给js获取地理位置身份
     */
    @JsApiAnnotation
    public String getLocationAddress() {
        if (isActivityDestroy()) {
            return "";
        }
        // A non-empty stored address is returned at once; otherwise a location flow starts and
        // this call returns an empty string.
        String cache = QfqPreferencesUtil.getString(getContext(), "first_location_address");
        if (!TextUtils.isEmpty(cache)) {
            return cache;
        }
        // Without permission it requests it with code 10010; with permission but GPS off it shows
        // a toast and opens location settings with code 10011; otherwise it starts locating.
        if (LocationHelper.getInstance().hasLocationPermission(getContext())) {
            if (LocationHelper.getInstance().isGpsEnabled(getContext())) {
                LocationHelper.getInstance().locate(getActivity());
            } else {
                ToastUtil.showToast(getContext(), "请开启定位服务！");
                LocationHelper.getInstance().openLocationSettings(getActivity(), 10011);
            }
        } else {
            LocationHelper.getInstance().requestPermission(getActivity(), 10010);
        }
        return "";
    }

    /**
     * 给JS传递的时候所替换的来源地址
     */
    @JsApiAnnotation
    public String getFromUrl() {
        return RandomIdHelper.getEncodedId();
    }

    /**
     * js监听ab 平台自定义的回调
     */
    @JsApiAnnotation
    public void fetchAbTest(String id) {
        // Only non-empty, all-digit ids are fetched, e.g. "12" becomes 12; "-1", "a1" and empty
        // ids are ignored with no reply. A digit string too large for an int makes Integer.valueOf
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
            AbTestManager.getConfigLoader().fetchParameterByType(Integer.valueOf(id), result -> sendFetchAbTestResult(id, result));
        }
    }

    /**
     * 执行js函数返回ab测试结果
     */
    private void sendFetchAbTestResult(String id, String data) {
        if (jsSender != null) {
            // Echoes the id back together with the result.
            jsSender.sendToJs("fetchAbTest", id, data);
        }
    }

    /**
     * 游戏返回键监听
     */
    @JsApiAnnotation
    public void onKeyBackPress(String isOpen) {
        // Only "1" means open; any other value, including null, posts false.
        EventBus.getInstance().post(new KeyBackPressEvent("1".equals(isOpen)));
    }

    /*****************************************用户系统******************************************/


    /**
     * 绑定平台的结果
     */
    @Override
    public void bindAuthPlatformResult(boolean ok, String contact) {
        if (jsSender != null) {
            JSONObject params = null;
            // ok becomes "1" or "0" ahead of the contact string.
            jsSender.sendToJs("afterBindAuthPlatform", params, ok ? "1" : "0", contact);
        }
    }

    /******************************************http******************************************/
    //html使用http请求时切换为native请求
    @JsApiAnnotation
    public void httpRequest(String message) {
        // If fromJson returns null, nothing is sent and no response is posted. Otherwise the
        // response is serialized to JSON and posted as a JsResponseEvent tagged httpRequest,
        // rather than sent to JavaScript here.
        EgretRequest request = BodyUtil.fromJson(message, EgretRequest.class);
        if (request != null) {
            EgretHttpClient.getInstance().handle(request,
                    response -> EventBus.getInstance().post(new JsResponseEvent("httpRequest", BodyUtil.toJson(response))));
        }
    }

    /**
     * 激励视频结果回调
     */
    public void onVideoAdClosed(boolean success, String adCodeId) {
        // Entry point for VideoAdCallback; the ad code id it supplies is passed to JavaScript with
        // the result.
        sendToJs4OpenVideoAdResult(success, adCodeId);
    }

    /**
     * Signals that the game finished loading by posting InitGameFinishEvent through postSticky,
     * then returns "{}" to JavaScript as an empty JSON object.
     */
    @JsApiAnnotation
    public String onLoadGameFinished() {
        //noinspection unchecked
        EventBus.getInstance().postSticky(new InitGameFinishEvent());
        return "{}";
    }

    /**
     * Entry point for FullVideoAdCallback; the result is reported exactly like a rewarded video
     * result.
     */
    public void onFullVideoAdResult(boolean success, String s) {
        sendToJs4OpenVideoAdResult(success, s);
    }
}
