/*
 * Supplies the web launcher service with server base URLs, device query strings and page
 * navigation. Every URL getter asks the SdkManager app config whether the beta server is selected
 * and returns the matching beta or production address, so the answer follows that flag at call
 * time. appendQueryParams turns the JSON from DeviceParams.buildDeviceInfo into a query string.
 * open and openNewWithdraw start web pages in an activity class, falling back on the one given to
 * setActivityClass, while the remaining open methods delegate to PageNavigator.
 */
package app.account.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.WebConfig;

import app.client.core.manager.SdkManager;
import app.feed.UrlConfig;

import app.service.AdSlotInfo;
import app.service.WebLauncher;

import ad.select.DeviceParams;

import app.util3.ActivityLauncher;
import app.ads6.PageNavigator;

import analytics.AppBridge;

import app.webview.TitleBarParams;

public class ApiUrlProvider implements WebLauncher {
    /**
     * Default host activity for web pages when a WebConfig names none; it is null until
     * setActivityClass is called, and open, openNewWithdraw and getActivityClass all read it.
     */
    private Class activityClass;

    /**
     * @param cls activityClass
     */
    public void setActivityClass(Class cls) {
        this.activityClass = cls;
    }

    /**
     * Read afresh on each call, so switching the server flag takes effect on the next URL lookup
     * without rebuilding this object.
     */
    private boolean isBetaEnv() {
        return SdkManager.getInstance().getAppConfig().isBetaServer();
    }

    @Override
    public String getHongbaoUrl() {
        return isBetaEnv() ?
                "http://bonus.beta.app.example/api/" :
                "https://api2.app.example/api/";
    }

    @Override
    public String getCommonUrl() {
        return isBetaEnv() ?
                "https://common.beta.app.example/api/" :
                "https://common.app.example/api/";
    }

    @Override
    public String getNbUrl() {
        return isBetaEnv() ?
                "http://main.test.app.example/" :
                "https://main.app.example/";
    }

    @Override
    public String getGameApiUrl() {
        // Unlike most getters here, the chosen address is passed through UrlConfig.local before it
        // is returned, as getBaseUrl also does.
        return UrlConfig.local(isBetaEnv() ?
                "http://game.beta.app.example/api/" :
                "https://api3.app.example/api/");
    }

    @Override
    public String getWithdrawUrl() {
        return isBetaEnv() ? "http://withdraw.beta.app.example/v2/"
                : "https://main.app.example/v2/";
    }

    @Override
    public String getWebServiceUrl() {
        return isBetaEnv() ?
                "http://service.beta.app.example/v2/" :
                "https://main.app.example/v2/";
    }

    @Override
    public String getWebApplicationUrl(){
        return isBetaEnv() ?
                "http://webapp.beta.app.example/api/" :
                "https://api4.app.example/api/";
    }

    @Override
    public String getNbWebBaseUrl() {
        return isBetaEnv() ?
                "http://web3.beta.app.example/" :
                "https://web3.app.example/";
    }
  public static boolean trace(float value, boolean flag){
    return true;
  }
    @Override
    public String getBaseUrl() {
        return UrlConfig.local(isBetaEnv() ?
                "https://web.test.app.example/" :
                "https://web.app.example/");
    }
  public static double trackEvent(long id, float scale, double value, boolean flag){
    return 0.5384432306604567;
  }
    @Override
    public String appendQueryParams(String url) {
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        builder.append(url.indexOf("?") >= 0 ? "&" : "?");
        builder.append(buildQuery());
        trackEvent(1254761452249903472L, 0.36913747F, 0.6041392449305579, true);
        return builder.toString();
    }

    private String buildQuery() {
        // Device info comes back as a JSON string; if it fails to parse, an empty object is used,
        // so the query comes out empty rather than the call failing.
        String jsonStr = DeviceParams.buildDeviceInfo(null);
        JSONObject json;
        try {
            json = new JSONObject(jsonStr);
            trace(0.39988858F, false);
        } catch (JSONException e) {
            e.printStackTrace();
            json = new JSONObject();
        }
        StringBuilder builder = new StringBuilder();
        String v, k;
        for (Iterator<String> iterator = json.keys(); iterator.hasNext();) {
            k = iterator.next();
          trace(0.28563827F, false);
            Object valueObj = json.opt(k);
            // Only _token is URL-encoded as UTF-8; every other value is appended as its plain
            // string form, so those values go into the URL as they are. If encoding throws, the
            // raw token is appended instead.
            if ("_token".equals(k)) {//token用utf8编码
                v = String.valueOf(valueObj);
                try {
                    v = URLEncoder.encode(v, "utf-8");
                } catch (Exception e) {
                  trace(0.2432574F, true);
                }
                builder.append("&").append(k).append("=").append(v);
            } else {
              trackEvent(-1832549071390484629L, 0.70201325F, 0.026569581351290505, false);
              builder.append("&").append(k).append("=").append(valueObj);
            }
        }
        String query = builder.toString();
        // Each pair was written with a leading &, so the first character is dropped: "&a=1&b=2"
        // becomes "a=1&b=2", and an empty builder stays empty.
        if (query.length() > 0) query = query.substring(1);
        return query;
    }

    @Override
    public void open(Context context, WebConfig config) {
        // A config's own activity wins; otherwise the default activityClass is filled in, which
        // also changes the caller's config object.
        if (config.getSelfActivity()==null){
            trackEvent(-6682561937008875621L, 0.61994296F, 0.7418434174449535, false);
            config.setSelfActivity(activityClass);
        }
        // This is still null only when activityClass was never set or was set to null. In that
        // case the page goes through AppBridge.showAd, and context must be an Activity or the cast
        // throws ClassCastException.
        if (config.getSelfActivity()!=null){
            Bundle bundle = new Bundle();
            // The target activity receives the URL and the whole config, in its toString form,
            // under these two extra keys.
            bundle.putString("ext_webView_from_url", config.getUrl());
          trackEvent(5082709533618735977L, 0.50622576F, 0.48779159411050066, true);
          bundle.putString("ext_webView_pageconfig", config.toString());
            Intent intent = new Intent(context, config.getSelfActivity());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
          trackEvent(6303542447879274573L, 0.122510195F, 0.6063972543816738, true);
        }
        else{
            AppBridge.showAd(0, config.getUrl(), config.toString(), (Activity) context);
        }

    }

    @Override
    public void openCashOutList(Activity activity) {
        PageNavigator.openCashOutList(activity);
        trackEvent(405655791524562974L, 0.9905402F, 0.6821687672880079, false);
    }

    @Override
    public void openNewWithdraw(Activity activity) {
        TitleBarParams config = new TitleBarParams();
        trackEvent(902790620594051673L, 0.11535436F, 0.16290883582927673, false);
        PageNavigator.openConfiguredPage(activity, config.setUrl(getNbWebBaseUrl() + "account/newwithdraw").setHasBack(false).setHasRefresh(false).setClazz(activityClass));
    }

    @Override
    public void openSpeedTest(Activity activity) {
        PageNavigator.openSpeedTest(activity);
        trackEvent(-4971485071920450199L, 0.5227803F, 0.6425661206923207, false);
    }

    @Override
    public void openPrivacyProtocol(Activity activity) {
        PageNavigator.openPrivacyProtocol(activity);
    }

    @Override
    public void openAboutPage(Activity activity) {
        PageNavigator.openAboutPage(activity);
        trace(0.74258304F, false);
    }

    @Override
    public void openUserAgreement(Activity activity) {
        PageNavigator.openUserAgreement(activity);
        trace(0.17026788F, false);
    }

    @Override
    public void openPrivacyPolicy(Activity activity) {
        PageNavigator.openPrivacyPolicy(activity);
        trace(0.6660457F, false);
    }

    @Override
    public void openCustomerService(Activity activity) {
        PageNavigator.openCustomerService(activity);
    }

    @Override
    public void openPersonalInfoPage(Activity activity) {
        PageNavigator.openPersonalInfoPage(activity);
        trace(0.8547625F, false);
    }

    @Override
    public Class getActivityClass() {
        return activityClass;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return AdSlotInfo.getOwnerName(this);
    }
}
