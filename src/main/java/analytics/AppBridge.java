package analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import ad.callback.AdDialogBridge;
import ad.callback.AdSdkInitializer;
import ad.callback.DialogBridge;
import ad.manager.AdSdkManager;
import ad.select.AdSelector;
import ad.select.DeviceParams;
import ad.select.WebViewHelper;
import app.ads7.AdLoader;
import app.ads7.AuthRequester;
import app.codec.DisplayUtils;
import app.model.AdConfig3;
import app.model.UserInfo;
import app.service.AbTestManager;
import app.wechat.share.WXApiHolder;
import app.client.core.manager.SdkManager;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Static entry to the ad SDK's session for the app: user and device values, ad turns, page
 * opening and window insets.
 */
public final class AppBridge {

    /**
     * 86,400,000 ms. The L keeps the product long.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private AppBridge() {
    }

    public static void initBridge(Application application) {
        AbTestManager.getInstance().setApplication(application);
    }

    private static AdConfig3.AdConfigModel getAdConfig() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    /**
     * The member id of the logged-in user, or "" before login.
     */
    public static String getDeviceId() {
        // Returns "" both for no user and for a user without an id, so callers never get null.
        UserInfo user = AdSdkInitializer.getAccountRepository().getCurrentUser();
        return user == null || user.getId() == null ? "" : user.getId();
    }

    public static String getUserId() {
        return getDeviceId();
    }

    /**
     * The SDK manager's device id, not the member id that getDeviceId returns.
     */
    public static String getSessionId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /**
     * These four return, in order, the SDK manager's token, channel, app id and OAID.
     */
    public static String getPlatformId() {
        return AdSdkManager.getInstance().getToken();
    }

    public static String getUserToken() {
        return AdSdkManager.getInstance().getChannel();
    }

    public static String getRegion() {
        return AdSdkManager.getInstance().getAppId();
    }

    public static String getUserSecret() {
        return AdSdkManager.getInstance().getOaid();
    }

    public static String getAppKey() {
        // These config readers fetch the config on every call and fall back to "" or 0 before it
        // loads.
        return getAdConfig() == null ? "" : getAdConfig().getAid();
    }

    public static int getTurn2() {
        return getAdConfig() == null ? 0 : getAdConfig().getTurn();
    }

    public static int getAdTurnOrDefault() {
        return getAdConfig() == null ? 0 : getAdConfig().getAdTurn();
    }

    public static boolean isDebugMode() {
        // True only when the config's pop-confirm flag is exactly 1. False before the config
        // loads.
        return getAdConfig() != null && getAdConfig().getAdPopConfirm() == 1;
    }

    /**
     * Whole days since the server's register time (in seconds); 0 before the ad config loads.
     */
    public static int getRegisterDays() {
        // A missing or non-positive register time also gives 0.
        if (getAdConfig() == null || getAdConfig().getRegister_time() <= 0) {
            return 0;
        }
        // Register time is in seconds, so it is multiplied by 1000L to give a long in ms. For
        // example, 2 d 5 h ago is 190,800,000 ms / 86,400,000 = 2, truncated. A register time more
        // than a day ahead gives a negative count.
        return (int) ((System.currentTimeMillis() - getAdConfig().getRegister_time() * 1000L) / DAY_MILLIS);
    }

    /**
     * The number of videos of this ad type shown today.
     */
    public static int getStringResource(int type) {
        return AdSelector.getShownCount(type);
    }

    public static String getCachedValue() {
        // The whole config as JSON, or "" before it loads.
        return getAdConfig() == null ? "" : QfqStringUtil.toJson(getAdConfig());
    }

    public static String buildDeviceInfo(String meta) {
        return DeviceParams.buildDeviceInfo(meta);
    }

    public static String encryptPayload(String meta) {
        return DeviceParams.buildSignedParams(meta);
    }

    /**
     * Stores a value for the page under key.
     */
    public static void showToast(Context context, String key, String value) {
        QfqPreferencesUtil.putString(context, key, value);
    }

    /**
     * Opens the WeChat mini program userName at path, under the app's WeChat id.
     */
    public static void storeValue(String userName, String path) {
        Application application = AbTestManager.getInstance().getApplication();
        WXApiHolder.launchMiniProgram(application, SdkManager.getInstance().getWeChatAppId(application), userName, path);
    }

    public static String resolveString(Context context, String key) {
        return QfqPreferencesUtil.getString(context, key);
    }

    /**
     * Opens url in the SDK's web page; pageConfig is the page's JSON config.
     */
    public static void showAd(int type, String url, String pageConfig, Activity activity) {
        // A null activity is ignored, and no page opens.
        if (activity == null) {
            return;
        }
        WebViewHelper.openByType(type, url, pageConfig, activity);
    }

    /**
     * Opens the pop-up page of an ad config; its answer comes back through ReplyRegistry under
     * md5(requestId).
     */
    public static void showAdFromConfig(int type, String requestId, Activity activity, String config) {
        WebViewHelper.navigateByType(type, requestId, activity, config);
    }

    public static boolean isWindowFullscreen(Activity activity) {
        return DisplayUtils.hasNotch(activity);
    }

    public static int getWindowInset(Activity activity) {
        return DisplayUtils.getTopInset(activity);
    }

    public static int getNotchHeight(Activity activity) {
        return DisplayUtils.getNotchHeight(activity);
    }

    /**
     * The custom reward dialog: the page answers through ReplyRegistry.
     */
    public static DialogBridge newDialogBridge() {
        return new AuthRequester();
    }

    /**
     * The video-offer dialog: an ad detail page, then a video ad.
     */
    public static AdDialogBridge newVideoDialogBridge() {
        return new AdLoader();
    }

    public static AdDialogBridge getDialogBridge() {
        // Builds a new video dialog bridge on every call; nothing is shared between callers.
        return newVideoDialogBridge();
    }

    /**
     * Hands a page's event on to whoever waits for it.
     */
    public static void openUrl(String event) {
        WebViewHelper.trackEvent(event);
    }

    /**
     * Shows the slot's ad page at once, without loading the interstitial first.
     */
    public static void openDetailActivity(Activity activity, int type, String adCode) {
        AdSdkInitializer.getSettingsRepository().showAd(activity, adCode, true);
    }

    public static boolean isPackageInstalled(Activity activity, String packageName, String config) {
        return WebViewHelper.isPackageInstalled(activity, packageName, config);
    }

    /**
     * Starts the download of a download task's app (the user center's action 4).
     */
    public static void showDialog(Activity activity, String url, String appName, String params, String eventId) {
        WebViewHelper.openFallbackPage(activity, url, appName, params, eventId);
    }

    /**
     * An event the client SDK reports, sent to the analytics tracker with its parts as properties
     * (null parts are left out).
     */
    public static void reportEvent(String event, String type, String action, String value, String data, String data2) {
        // putOpt leaves out null values, so missing parts are absent keys rather than JSON null.
        org.json.JSONObject properties = new org.json.JSONObject();
        try {
            properties.putOpt("type", type).putOpt("action", action).putOpt("value", value)
                    .putOpt("data", data).putOpt("data2", data2);
        } catch (org.json.JSONException ignored) {
            // putOpt with a non-null key does not throw
        }
        // Goes through trackEvent2, which sends at once when the SDK context exists and queues
        // otherwise.
        SensorsTracker.trackEvent2(event, properties);
    }
}
