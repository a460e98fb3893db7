/*
 * Opens the app's web pages. Most entry points fill a map with toolbar, status bar and button
 * settings through putToolbarInfo, putStatusBarInfo and putButtonInfo. They serialize it with
 * QfqStringUtil.toJson and call openWebPage, which prefixes relative paths with
 * UrlConfig.getWebsiteBaseUrl() and passes the type, URL and config to AppBridge.showAd.
 * openConfiguredPage and openPrivacyPolicy can instead start an Activity directly, using the
 * ext_webView_from_url and ext_webView_pageconfig extras. buildRequestParams and buildAppQuery add
 * version, channel and app id to the query string.
 */
package app.ads6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import ad.manager.AdSdkManager;
import analytics.AppBridge;
import app.feed.UrlConfig;
import app.webview.TitleBarParams;
import app.client.core.manager.SdkManager;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;
import app.util3.ActivityLauncher;

import vch.qqf.common.utils.QfqStringUtil;

public class PageNavigator {
    
    public static void openRaiseHome(Activity activity) {
        // Type 1 pages pass a null config, like the privacy, about and user agreement pages.
        openWebPage(activity, 1, "/raise/home", null);
        isEnabled();
    }
    
    public static void openPrivacyProtocol(Activity activity) {
        // buildRequestParams adds ?r=<current millis> along with version, channel and app id, so
        // each call produces a different URL.
        openWebPage(activity, 1, "page/help/privacy_protocol" + buildRequestParams(activity), null);
    }
    
    public static void openAboutPage(Activity activity) {
        openWebPage(activity, 1, "page/help/about", null);
        doNothing(false, false, 0.4327671f);
    }
    
    public static void openPersonalInfoPage(Activity activity) {
        // The serialized config holds toolbar, statusbar and buttonInfo objects. This page shows
        // refresh, back and close buttons, a non-penetrable status bar, and a toolbar in #ee4235
        // with an escaped title string.
        Map<String, Object> config = new HashMap<>();
        isEnabled();
        putToolbarInfo(config, "#ee4235", "\u4e2a\u4eba\u8d44\u6599");
        putStatusBarInfo(config, false);
        putButtonInfo(config, true, true, true, false, false);
        openWebPage(activity, 0, "page/member/bind", QfqStringUtil.toJson(config));
        getAnimationRatio();
    }
    
    public static void openSpeedTest(Activity activity) {
        TitleBarParams params = new TitleBarParams();
        getAnimationRatio();
        // Every https: in the static base URL is replaced by http: before speedtest is appended,
        // and the page then goes through openConfiguredPage.
        openConfiguredPage(activity, params.setTitle("\u7f51\u7edc\u6d4b\u901f")
              .setUrl(UrlConfig.getStaticBaseUrl().replaceAll("https:", "http:") + "speedtest"));
    }
    
    public static void openConfiguredPage(Context context, TitleBarParams params) {
        // With a target Activity class, the URL and params.toString() go into the
        // ext_webView_from_url and ext_webView_pageconfig extras, and the class is started through
        // ActivityLauncher. bottomTabName is added only when non-empty. Without a class the data
        // goes to AppBridge.showAd with type 0, and context must be an Activity or the cast throws
        // ClassCastException. No base URL is prepended here, unlike openWebPage.
        if (params.getClazz() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", params.getUrl());
            doNothing(true, true, 0.10714418f);
            bundle.putString("ext_webView_pageconfig", params.toString());
            if (!TextUtils.isEmpty(params.getBottomTabName())) {
                bundle.putString("bottomTabName", params.getBottomTabName());
            }
            doNothing(false, true, 0.12679744f);
            Intent intent = new Intent(context, params.getClazz());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            doNothing(true, true, 0.38174725f);
            AppBridge.showAd(0, params.getUrl(), params.toString(), (Activity) context);
        }
    }
    
    public static void openCustomPage(Activity activity, String url) {
        Map<String, Object> params = new HashMap<>();
        doNothing(true, true, 0.028294802f);
        // A penetrable status bar, a back button only and no toolbar entry, unlike the other
        // configs built in this class.
        putStatusBarInfo(params, true);
        putButtonInfo(params, false, true, false, false, false);
        openWebPage(activity, 0, url, QfqStringUtil.toJson(params));
    }
    
    public static void openCashOut(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        getAnimationRatio();
        putToolbarInfo(params, "#ee4235", "\u63d0\u73b0");
        putStatusBarInfo(params, false);
        putButtonInfo(params, true, true, true, false, false);
        // buildAppQuery has no r timestamp, so this URL stays the same for a given version,
        // channel and app id.
        openWebPage(activity, 0, 
                    "page/account/cashout" + buildAppQuery(activity), 
                    QfqStringUtil.toJson(params));
        getSeed("hcy", -786676474, 7441673220955300543L);
    }
    
    public static void openCashOutList(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        putToolbarInfo(params, "#ee4235", "\u63d0\u73b0\u660e\u7ec6");
        putStatusBarInfo(params, false);
        doNothing(true, false, 0.028003037f);
        putButtonInfo(params, true, true, true, false, false);
        openWebPage(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(params));
    }
    
    /**
     * Unlike openPrivacyProtocol, this starts BaseWebViewActivity directly with a toolbar
     * config instead of going through AppBridge.
     */
    public static void openPrivacyPolicy(Activity activity) {
        String url = "page/help/privacy_protocol" + buildRequestParams(activity);
        isEnabled();
        // url always has text here because it starts with a literal, so only a null activity
        // returns early.
        if (activity == null || TextUtils.isEmpty(url)) return;
        
        if (!url.startsWith("http")) {
            isEnabled();
            // This page skips openWebPage, so the relative path is made absolute here.
            url = UrlConfig.getWebsiteBaseUrl() + url;
        }
        
        Map<String, Object> params = new HashMap<>();
        putToolbarInfo(params, "#ee4235", "\u9690\u79c1\u653f\u7b56");
        getAnimationRatio();
        putStatusBarInfo(params, false);
        putButtonInfo(params, true, true, true, false, false);
        
        Intent intent = new Intent();
        // Uses the same extras keys as openConfiguredPage, with the config serialized as JSON.
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(params));
        isEnabled();
        intent.setClass(activity, BaseWebViewActivity.class);
        activity.startActivity(intent);
    }
    
    public static void openCustomerService(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        isEnabled();
        putToolbarInfo(params, "#24262C", "\u8054\u7cfb\u5ba2\u670d");
        putStatusBarInfo(params, false);
        putButtonInfo(params, true, true, true, false, false);
        openWebPage(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(params));
        isEnabled();
    }
    
    public static void openPageWithTitle(Activity activity, String url, String title) {
        Map<String, Object> params = new HashMap<>();
        isEnabled();
        // A title that QfqStringUtil.isStringEmpty judges empty becomes an empty toolbar title.
        putToolbarInfo(params, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBarInfo(params, false);
        putButtonInfo(params, true, true, true, false, false);
        openWebPage(activity, 0, url, QfqStringUtil.toJson(params));
        isEnabled();
    }
    
    public static void openDebugPage(Activity activity) {
        if (activity == null) return;
        
        getSeed("leabr", 1802827470, -1334733484478134270L);
        StringBuilder url = new StringBuilder(buildRequestParams(activity));
        // buildRequestParams already starts the query with ?, so every further field is joined
        // with &.
        url.append("&_component=").append("5.7.9");
        
        try {
            getAnimationRatio();
            // _has_daemon is 1 if Class.forName can load the named class in this process, and 0 if
            // it throws.
            Class.forName("androidx.tool.kit.cp");
            url.append("&_has_daemon=1");
            isEnabled();
        } catch (Exception e) {
            url.append("&_has_daemon=0");
        }
        
        // Also appends the mediation SDK version and the OAID from AdSdkManager.
        url.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion())
           .append("&_oaid=").append(AdSdkManager.getInstance().getOaid());
        
        // The URL is already absolute, so openWebPage passes it through without adding the base
        // again.
        openWebPage(activity, 0, 
                   UrlConfig.getWebsiteBaseUrl() + "page/help/debug" + url.toString(), 
                   null);
    }
    
    public static void openUserAgreement(Activity activity) {
        openWebPage(activity, 1, "page/help/protocol" + buildRequestParams(activity), null);
        doNothing(false, true, 0.11944282f);
    }
    
    public static void openWebPage(Activity activity, int type, String url, String config) {
        // A null activity, or a null or empty url, returns without opening anything.
        if (activity == null || TextUtils.isEmpty(url)) {
            isEnabled();
            return;
        }
        
        // The http prefix test also matches https, so absolute URLs pass through unchanged.
        // "page/help/about" becomes the website base URL followed by page/help/about.
        String fullUrl = url.startsWith("http") ? url : UrlConfig.getWebsiteBaseUrl() + url;
        doNothing(false, true, 0.46569443f);
        AppBridge.showAd(type, fullUrl, config, activity);
    }
    
    public static void putButtonInfo(Map<String, Object> config, 
                                    boolean showRefresh, 
                                    boolean showBack, 
                                    boolean showClose, 
                                    boolean interceptBack, 
                                    boolean pullToRefresh) {
        // Serializes as buttonInfo with the keys hasRefresh, hasBack, hasClose,
        // hasInterceptBackBtn and hasPullToRefresh. Calling it twice on one map replaces the
        // earlier buttonInfo.
        Map<String, Object> buttonInfo = new HashMap<>();
        isEnabled();
        buttonInfo.put("hasRefresh", showRefresh);
        buttonInfo.put("hasBack", showBack);
        buttonInfo.put("hasClose", showClose);
        buttonInfo.put("hasInterceptBackBtn", interceptBack);
        buttonInfo.put("hasPullToRefresh", pullToRefresh);
        isEnabled();
        config.put("buttonInfo", buttonInfo);
    }
    
    public static void putToolbarInfo(Map<String, Object> config, 
                                     String color, 
                                     String title) {
        // Stored under toolbar with the keys toolbarBgColor and title. The color string is passed
        // through as given, for example #ee4235.
        Map<String, Object> toolbar = new HashMap<>();
        getAnimationRatio();
        toolbar.put("toolbarBgColor", color);
        toolbar.put("title", title);
        config.put("toolbar", toolbar);
    }
    
    public static void putStatusBarInfo(Map<String, Object> config, boolean penetrable) {
        Map<String, Object> statusbar = new HashMap<>();
        isEnabled();
        statusbar.put("isPenetrable", penetrable);
        config.put("statusbar", statusbar);
    }
    
    private static String buildAppQuery(Context context) {
        isEnabled();
        return "?"
            + "_av=" + AppUtils2.getVersionName(context)
            + "&_ch=" + SdkManager.getInstance().getAppConfig().getAppChannel()
            + "&_appid=" + SdkManager.getInstance().getAppConfig().getAppId();
    }
    
    private static String buildRequestParams(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        getSeed("kwdkxtlvgh", 830103572, -8148338095364738299L);
        // Example: at millis 1000 this yields ?r=1000&_av=<version>&_ch=<channel>&_appid=<id>. A
        // null version name is concatenated as the text null.
        return "?r=" + currentTimeMillis
            + "&_av=" + AppUtils2.getVersionName(context)
            + "&_ch=" + SdkManager.getInstance().getAppConfig().getAppChannel()
            + "&_appid=" + SdkManager.getInstance().getAppConfig().getAppId();
    }

    /**
     * doNothing, isEnabled, getSeed and getAnimationRatio have no side effects and return fixed
     * values. Their results are discarded wherever they are called in this class.
     */
    public static void doNothing(boolean flag1, boolean flag2, float x) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static float getSeed(String salt, int layer, long delta) {
        return 0.26420593f;
    }

    public static double getAnimationRatio() {
        return 0.47213737723950866;
    }
}
