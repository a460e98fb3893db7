/*
 * Turns calls from page JavaScript into native actions: opening web pages, preloading and showing
 * ads, account binding, tab switching and reporting device facts. Most entry points hand their
 * work to invokeWithActivity, which posts it to the UI thread and drops it if the host Activity is
 * gone or finishing. The host is found through activityRef and fragmentRef, and the fragment wins
 * whenever one is still referenced. Results go back to the page as "javascript:..." strings passed
 * to the AdCallback in webView, which also receives advert, back-press and bind-listener requests.
 */
package web.bridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import ad.manager.AdSdkManager;
import app.update.UpdateManager;
import app.ads.core.helper.AdHelper;
import app.ads3.AdRequestBuilder;
import app.ads6.AdCacheUtil;
import app.ads6.ToastUtil;
import app.client.core.manager.SdkManager;
import app.codec.ChannelUtils;
import app.model.AdConfig3;
import app.service.AbTestManager;
import adservice.AdLoaderService;
import app.wechat.share.LoginState;

import analytics.AppBridge;

import webview.AdCallback;

import app.sdk.core.permission.PermissionActivity;

import app.ads6.PageNavigator;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.ui.setting.UserSettingActivity;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
* Web 嵌入类
 */
public abstract class JsBridge extends app.web.JsBridge {

    /**
     * Target for page JavaScript and for advert, back-press and bind-listener requests; set once
     * by the constructors.
     */
    private AdCallback webView;
    /**
     * Holds the JSON built by the first getDeviceInfo call and is never cleared, so later screen
     * or inset changes are not reflected.
     */
    private String cachedDeviceInfo; // 设备信息缓存

    public JsBridge(Activity activity, AdCallback webView) {
        super(activity);
        this.webView = webView;
    }

    /**
     * The fragment's activity is read at construction, so the fragment should already be attached.
     */
    public JsBridge(Fragment fragment, AdCallback webView) {
        super(fragment.getActivity(),fragment);
        this.webView = webView;
    }


    /**
     * Reports a video ad result as openVideoAd(1 or 0, id); JSONObject.quote turns the id into an
     * escaped string literal, and a null id becomes "", giving openVideoAd(1, "") rather than a
     * bare null.
     */
    public void triggerOpenVideoAd(boolean isSuccess, String requestId) {
        if (webView != null) {
            webView.runJavaScript(String.format("javascript:openVideoAd(%d, %s)", isSuccess ? 1 : 0, JSONObject.quote(requestId == null ? "" : requestId)));
        }
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        // Checked up front because type 0 opens a page directly and does not pass through
        // invokeWithActivity's own lifecycle check.
        if (isActivityGone()) {
            return;
        }
        // Type 0 opens the web page class chosen by AbTestManager's launcher; any other type goes
        // to AppBridge.showAd on the UI thread.
        if (type == 0) {
            openCustomWeb(url, title, AbTestManager.getWebLauncher().getActivityClass());
            return;
        }
        invokeWithActivity(activity -> openWebPage(type, url, title, activity));
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openCustomWeb(url, title, AbTestManager.getWebLauncher().getActivityClass());
    }

    @JavascriptInterface
    public void cacheFeed(String adId) {
        // The cache calls run on the calling thread without a lifecycle check, and getActivity
        // returns null once a fragment host is detached.
        AdCacheUtil.cacheFeedFor(this.getActivity(),adId);
    }

    @JavascriptInterface
    public void cacheVideo(String adId) {
        AdCacheUtil.cacheVideoFor(this.getActivity(),adId);
    }

    @JavascriptInterface
    public void cacheFullscreen(String adId) {
        AdCacheUtil.cacheFullscreenFor(this.getActivity(),adId);
    }

    @JavascriptInterface
    public void cacheInteraction(String adId) {
        AdCacheUtil.cacheInteractionFor(this.getActivity(),adId);
    }

    /**
     * Preloads both the video and the fullscreen ad that openMixVideoAd later shows together.
     */
    @JavascriptInterface
    public void cacheMixVideo(String videoCode, String fullScreenCode) {
        AdCacheUtil.cacheVideoFor(this.getActivity(),videoCode);
        AdCacheUtil.cacheFullscreenFor(this.getActivity(),fullScreenCode);
    }

    @JavascriptInterface
    public void logout(String clearAll) {
        if (isActivityGone()) {
            return;
        }
        // Only the exact string "1" clears everything; null, "true" or any other value gives
        // false.
        SdkManager.getInstance().logout(getActivity(), "1".equals(clearAll));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        // Binds with isBind true, the bindAccount path of bindWechatLogin; bindWechatOnly below
        // uses false, the bindByType path.
        invokeWithActivity(this::bindWechatFromActivity);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        invokeWithActivity(this::bindWechatDefault);
    }

    @JavascriptInterface
    public void bindWechatV2(String parameter) {
        invokeWithActivity(activity -> bindWechatV2Internal(parameter, activity));
    }

    @JavascriptInterface
    public void bindAuthPlatform(String parameter) {
        invokeWithActivity(activity -> bindAuthPlatformInternal(parameter,activity));
    }

    @JavascriptInterface
    public void openMixVideoAd(String videoCode,String fullScreenCode) {
        invokeWithActivity(activity -> openMixVideoAdInternal(videoCode, fullScreenCode, activity));
    }

    @JavascriptInterface
    public void checkUpdate() {
        invokeWithActivity(activity -> UpdateManager.getInstance().checkUpdate(activity, true));
    }

    @Override
    @JavascriptInterface
    public void switchTab(String tabName) {
        invokeWithActivity(activity-> switchTabInternal(tabName,activity));
    }

    @JavascriptInterface
    public void openActivity(String className, String param) {
        // param is ignored and className is treated as a tab name, so names ending in "Activity"
        // go through the Base64 match in switchTabInternal.
        switchTab(className);
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfig3.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null) {
            // Returns an empty string rather than null before any ad config exists, so the page
            // always receives a string.
            return "";
        }
        return adConfig.getPlatform_str();
    }

    @JavascriptInterface
    public void showPodAd(String podId) {
        if (isActivityGone()) {
            return;
        }
        AdHelper.destroyAd(getActivity(), podId, true);
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(cachedDeviceInfo)) {
            return cachedDeviceInfo; // 返回缓存
        }
        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("device", Build.DEVICE);
        map.put("supportAbi", Build.SUPPORTED_ABIS);
        map.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        map.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        map.put("notchBarHeight", AppBridge.getWindowInset(activityRef.get()));
        map.put("isNotch", AppBridge.isWindowFullscreen(activityRef.get()));
        map.put("debug", SdkManager.getInstance().getAppConfig().isDebug());
        map.put("channel", SdkManager.getInstance().getAppConfig().getAppChannel());
        map.put("reallyChannel", AppBridge.getUserToken());
        map.put("umengChannel", ChannelUtils.getChannel(this.getContext()));
        map.put("checkedPrivacyChannel", SdkManager.getInstance().getAppConfig().getCheckedPrivacyChannel());
        cachedDeviceInfo = QfqStringUtil.toJson(map);//缓存
        return cachedDeviceInfo;
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        return AppBridge.getWindowInset(activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AppBridge.getRegisterDays();
    }

    @JavascriptInterface
    public void loadIntAd(String adType, String adId, String removeType) {
        if (isActivityGone()) {
            return;
        }
        // Integer.valueOf throws on a non-numeric adType and nothing here catches it;
        // Boolean.valueOf is true only for "true" in any case, so "1" yields false.
        AdHelper.loadInteractionAdSimple(getActivity(), Integer.valueOf(adType), adId, Boolean.valueOf(removeType));
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String jsonAdvert) {
        // Parsed before posting, so input missing adCode or adType is dropped without reaching the
        // UI thread.
        AdvertViewModel advertViewModel = QfqStringUtil.fromJson(jsonAdvert, AdvertViewModel.class);
        if (advertViewModel == null || TextUtils.isEmpty(advertViewModel.adCode) || TextUtils.isEmpty(advertViewModel.adType)) {
            return;
        }
        invokeWithActivity(activity-> loadAdvertInternal(advertViewModel, activity));
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String placementName) {
        invokeWithActivity(activity-> closeAdvert(placementName, activity));
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        invokeWithActivity(this::registerBackListener);
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        invokeWithActivity(activity-> backPressedFinish(activity));
    }

    @Override
    public void invokeWithActivity(ActivityAction action) {
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        if (activity == null) {
            return;
        }

        if (action == null) {
            return;
        }

        Activity finalActivity = activity;
        // runOnUiThread runs at once when already on the UI thread, otherwise posts; the finishing
        // and destroyed check sits inside because the activity can close between posting and
        // running.
        activity.runOnUiThread(() -> {
            if (!finalActivity.isFinishing() && !finalActivity.isDestroyed()) {
                if (action != null) {
                    action.run(finalActivity);
                }
            }
        });
    }


    private void bindWechatFromActivity(Activity activity) {
        bindWechatLogin(activity,"wechat", true, null);
    }

    private void bindWechatDefault(Activity activity) {
        bindWechatLogin(activity,"wechat", false, null);
    }

    /**
     * Reads platform, showWithdrawDialog and funName from JSON; if parsing fails all three take
     * defaults ("wechat", true, null). With {"platform":"xcx"} the result is platform "xcx", show
     * true and funName "", because optString without a default returns an empty string.
     */
    private void bindWechatV2Internal(String parameter, Activity activity) {
        // 提取方法参数
        JSONObject params;
        try {
            params = new JSONObject(parameter);

        } catch (JSONException e) {
            e.printStackTrace();
            params=null;
        }
        //提取平台
        String platform = (params != null) ? params.optString("platform", "wechat") : "wechat";
        //提取展示提现对话框选项
        boolean show = (params != null) ? params.optBoolean("showWithdrawDialog", true) : true;
        //提取函数名，可为空
        String funName = (params != null) ? params.optString("funName") : null;
        bindWechatLogin(activity,platform, show, funName);
    }

    /**
     * The raw string from the page is the platform name itself, not JSON. Failures are reported as
     * afterBindAuthPlatform("0", message). "wechat" and "xcx" go through bindWechatLogin with
     * afterBindAuthPlatform registered as the callback name; other platforms call bindAccount and
     * report "1" or "0" plus the quoted message, where a null msg becomes the text "null".
     */
    private void bindAuthPlatformInternal(String platform,Activity activity) {

        if (AbTestManager.getPayService() == null) {
            webView.runJavaScript("javascript:afterBindAuthPlatform(\"" + "0" + "\",\"" + "没有配置认证服务,请联系开发人员" + "\")");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            webView.runJavaScript("javascript:afterBindAuthPlatform(\"" + "0" + "\",\"" + "不支持平台" + "\")");
            return;
        }
        switch (platform) {
            case "wechat":
            case "xcx":
                bindWechatLogin(activity,platform, true, "afterBindAuthPlatform");
                break;
            default:
                AbTestManager.getPayService().bindAccount(activity, platform, (isSuccess, msg) -> {
                    webView.runJavaScript("javascript:afterBindAuthPlatform(\"" + (isSuccess ? "1" : "0") + "\"," + JSONObject.quote(String.valueOf(msg)) + ")");
                });
                break;
        }
    }

    private void loadAdvertInternal(AdvertViewModel advertViewModel,Activity activity) {
        webView.loadAdvert(advertViewModel);
    }

    private void closeAdvert(String placementName,Activity activity) {
        // Accepts either a JSON object, detected by a leading "{" after trimming, or a bare name;
        // a bare name, or JSON that fails to parse, becomes the adType of a fresh model.
        AdvertViewModel advertViewModel = null;
        if (placementName.trim().startsWith("{")) {
            advertViewModel = QfqStringUtil.fromJson(placementName, AdvertViewModel.class);
        }
        if (advertViewModel == null) {
            advertViewModel = new AdvertViewModel();
            advertViewModel.adType = placementName;
        }
        // The same loadAdvert call serves both showing and closing; this flag selects closing.
        advertViewModel.closeAdvert = true;
        webView.loadAdvert(advertViewModel);
    }

    private void backPressedFinish(Activity activity) {
        if (webView != null) {
            webView.onBackPressedFinished();
        }
    }

    /**
     * Empty names are ignored, and any exception is swallowed so a bad name never surfaces to the
     * page.
     */
    private void switchTabInternal(String tabName,Activity activity) {
        try {
            if (TextUtils.isEmpty(tabName)) {
                return;
            }
            // 以 Activity 结尾的名称按 Base64 编码后匹配
            String key = tabName;
            // Names ending in "Activity" are Base64-encoded and can then match only the encoded
            // case labels; other names match the plain labels.
            if (tabName.endsWith("Activity")) {
                key = Base64Utils.encode(tabName.getBytes());
            }
            switch (key) {
                case "qfqInfo":
                    PageNavigator.openPersonalInfoPage(activity);
                    break;
                // Several plain and encoded spellings all open the same permission screen.
                case "ditdvx9":
                case "cancelPermission":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "QfqPermissionActivity":
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                default:
                    // Unmatched values pass the original tabName, not the encoded key, to the tab
                    // manager.
                    BottomTabManager.getInstance().putValue(tabName);
                    break;
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Wraps both codes in one AdRequestBuilder; load results return through an AdListenerAdapter
     * built with this bridge.
     */
    private void openMixVideoAdInternal(String videoCode, String fullScreenCode,Activity activity) {
        final AdLoaderService contextService = AbTestManager.getAdManager();
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(activity);
        contextService.loadMixVideo(adRequestBuilder.setTitleInfo(videoCode, fullScreenCode), new AdListenerAdapter(JsBridge.this));
    }

    private void registerBackListener(Activity activity) {
        if (webView != null) {
            webView.registerOnBackPressedListen();
        }
    }

    private void openWebPage(int type, String url, String title,Activity activity) {
        // Passes getActivity(), which prefers the fragment's activity, rather than the posted
        // activity argument.
        AppBridge.showAd(type, url, title, getActivity());
    }

    /**
     * Registers methodName with the page callback before any check, so the listener is set even
     * when no pay service exists. An empty provider defaults to "wechat". Bind mode calls
     * bindAccount with the provider name; otherwise bindByType gets 1, or 3 for "xcx". Both paths
     * toast the returned message and mark the user logged out on failure.
     */
    public void bindWechatLogin(Activity activity, String preferredProvider,boolean isBind, String methodName) {
        if (webView != null) {
            webView.registerBindWechatListen(methodName);
        }
        if (TextUtils.isEmpty(preferredProvider)) {
            preferredProvider="wechat";
        }
        if (AbTestManager.getPayService() == null) {
            return;
        }
        if (isBind){
            AbTestManager.getPayService().bindAccount(activity, preferredProvider, (isSuccess, msg) -> {
                ToastUtil.showToast(activity,msg);
                if (!isSuccess){//绑定失败则置为未登录
                    LoginState.getInstance().setLoggedIn(false);
                }
            });
        }else {
            int type = 1;
            if ("xcx".equals(preferredProvider)){
                type=3;
            }
            AbTestManager.getPayService().bindByType(activity, type, (integer, s) -> {
                ToastUtil.showToast(activity,s);
                if (!integer){
                    LoginState.getInstance().setLoggedIn(false);
                }
            });
        }
    }

    /**
     * A still-referenced fragment decides alone: detached, no activity, or an activity destroyed
     * or finishing all count as gone; otherwise only the activity reference is checked.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    /**
     * Prefers the fragment so the launch goes through it, falls back to the activity, and does
     * nothing if both references are cleared.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
            return;
        }
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }

    }
    /**
     * A fragment host yields the fragment's own context, an activity host its application context.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }
    /**
     * Same precedence as getContext, but returns the Activity itself.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        return activityRef.get();
    }





}
