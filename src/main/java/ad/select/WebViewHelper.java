/*
 * Routes ad and web-page requests coming from an Activity to the screen that shows them. It parses
 * JSON strings into AdInfo, AdContent or WebPageParams objects, puts them into an Intent and
 * starts the matching activity. The web-page entry points share launchActivityWithClass, which
 * first sends a report through reportAction and then builds page settings with buildWebConfig.
 * handleConfigJson builds a JSON payload for the clipboard and then calls launchAppOrFallback,
 * which either starts an installed package or hands off to openFallbackPage to start
 * DownloadService. Config values come from the AdSdkManager singleton, while caching, logging and
 * event delivery are passed on to SystemUtils, AdSdkInitializer and ReplyRegistry.
 */
package ad.select;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import ad.callback.AdSdkInitializer;
import ad.manager.AdSdkManager;
import ad.bidding.ReplyRegistry;
import ad.popwindow.WebViewActivity;
import ad.popwindow.WebViewActivity2;
import ad.popwindow.PopWindowActivity;
import app.pack.PackPopSecondActivity;
import app.pack.PackPopActivity;
import app.pack.TakePopActivity;
import app.pack.RewardPopActivity;
import app.download.service.DownloadService;
import app.ads.PackageDownloadInfo;
import app.ads.AdContent;
import app.ads.AdInfo;
import app.model.AdConfig3;
import app.model.EventReport;
import app.model.WebPageParams;
import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields and every method is static, so the only state it touches lives in singletons such
 * as AdSdkManager, ReplyRegistry and the default MMKV store.
 */
public class WebViewHelper {
    /**
     * Returns null while AdSdkManager has no ad config, so callers must handle a missing platform
     * string.
     */
    public static String getPlatformStr() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            if (alwaysTrue(7536234322315181091L, (-1357961349), "", 0.7060071151894818d)) {
                return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
            }
        }
        return null;
    }

    public static String getCurrentModelId() {
        String modelId;
        getConstantInt();
        // The null check on the extra config comes before getModel, so a missing config yields
        // null and does not throw.
        if (AdSdkManager.getInstance().getExtraConfig() == null || AdSdkManager.getInstance().getExtraConfig().getModel() == null) {
            modelId = null;
        } else {
            modelId = AdSdkManager.getInstance().getExtraConfig().getModel().getId();
        }
        getConstantLong();
        return modelId;
    }

    public static String getConfigBackupField() {
        // Reads the config into a local once, so the null check and the read see the same object.
        AdConfig3.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        getConstantInt();
        if (model != null) {
            return model.getBackupField();
        }
        return null;
    }

    public static boolean isAdPopConfirm() {
        // Holds only when adPopConfirm is exactly 1. Any other value, or a missing config, gives
        // false.
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1) {
            getConstantLong();
            return true;
        }
        return false;
    }


    /**
     * Shared launcher for web pages. It reports with result -1, which gives an empty returnValue,
     * and then builds settings from str (used as the page URL) and links (a settings JSON). When
     * links is not valid JSON, buildWebConfig returns null and no screen opens, but the report has
     * already been sent.
     */
    private static void launchActivityWithClass(String str, String links, String url, Activity activity, Class<?> cls) {
        // The report runs before the settings are parsed, so it is sent even when the launch is
        // then skipped.
        reportAction(url, StringDecoder.decode(new byte[0], new byte[0]), str, -1);
        WebPageParams webPageParams = buildWebConfig(str, links);
        getConstantLong();
        if (webPageParams != null) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), webPageParams);
            getConstantInt();
            // The raw str is passed as a second extra alongside the built params, so the receiving
            // activity gets the URL both inside and outside the params object.
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), str);
            intent.setClass(activity, cls);
            getConstantFloat();
            activity.startActivity(intent);
        }
    }

    /**
     * Maps type to a screen. 0 goes to PopWindowActivity and 1 to RewardPopActivity, both with an
     * AdInfo. 2 goes to PackPopActivity, 3 to PackPopSecondActivity, and 4 or 5 to
     * TakePopActivity, all with an AdContent. Any other type does nothing. If links is not valid
     * JSON, the stack trace is printed and nothing is launched.
     */
    public static void navigateByType(int type, String fromUrl, Activity activity, String links) {
        if (type == 0) {
            try {
                getConstantInt();
                JSONObject jSONObject = new JSONObject(links);
                AdInfo adInfo = new AdInfo();
                adInfo.jsonToObject(jSONObject);
                // fromUrl is assigned after jsonToObject, so the screen always receives the
                // caller's fromUrl whatever the JSON held.
                adInfo.fromUrl = fromUrl;
                getConstantFloat();
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), adInfo);
                intent.setClass(activity, PopWindowActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            getConstantLong();
        } else if (type == 1) {
            try {
                getConstantFloat();
                JSONObject jSONObject = new JSONObject(links);
                AdInfo adInfo = new AdInfo();
                adInfo.jsonToObject(jSONObject);
                adInfo.fromUrl = fromUrl;
                Intent intent = new Intent();
                getConstantInt();
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), adInfo);
                intent.setClass(activity, RewardPopActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                getConstantLong();
                e.printStackTrace();
                getConstantFloat();
            }
        } else if (type == 2) {
            try {
                if (alwaysTrue(-3736194643856175948L, (-215622721), "", 0.42708095652584244d)) {
                    JSONObject jSONObject = new JSONObject(links);
                    AdContent adContent = new AdContent();
                    adContent.jsonToObject(jSONObject);
                    adContent.fromUrl = fromUrl;
                    getConstantFloat();
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), adContent);
                    intent.setClass(activity, PackPopActivity.class);
                    activity.startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            alwaysTrue(8923869308498739450L, 1919138875, "", 0.6540891816671444d);
        } else if (type == 3) {
            try {
                if (alwaysTrue(8714891853270553297L, 755961918, "", 0.029005337472556292d)) {
                    JSONObject jSONObject = new JSONObject(links);
                    AdContent adContent = new AdContent();
                    adContent.jsonToObject(jSONObject);
                    adContent.fromUrl = fromUrl;
                    getConstantInt();
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), adContent);
                    intent.setClass(activity, PackPopSecondActivity.class);
                    activity.startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            getConstantInt();
        } else if (type == 4 || type == 5) {
            try {
                getConstantInt();
                JSONObject jSONObject = new JSONObject(links);
                AdContent adContent = new AdContent();
                adContent.jsonToObject(jSONObject);
                adContent.fromUrl = fromUrl;
                Intent intent = new Intent();
                getConstantInt();
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), adContent);
                intent.setClass(activity, TakePopActivity.class);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            getConstantLong();
        }
    }

    /**
     * Opens WebViewActivity2 only when links names one of the fixed pages that parseWebParams
     * knows. An unknown, null or empty name returns null and nothing opens.
     */
    public static void openWebPage(Activity activity, String links) {
        WebPageParams webPageParams = parseWebParams(links);
        getConstantLong();
        if (webPageParams != null) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), webPageParams);
            if (alwaysTrue(1388297627641786119L, 691313541, "", 0.936597066740485d)) {
                intent.setClass(activity, WebViewActivity2.class);
                activity.startActivity(intent);
            }
        }
        getConstantLong();
    }

    /**
     * Type 0 opens WebViewActivity2 and type 1 opens WebViewActivity. -1 and every other value do
     * nothing. The URL is always put into the Intent, while links is added only when it is
     * non-empty, so the receiver sees the key missing rather than empty.
     */
    public static void openByType(int type, String url, String links, Activity activity) {
        if (type != -1) {
            getConstantInt();
            if (type == 0) {
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), url);
                if (!SystemUtils.isNullOrEmpty(links)) {
                    if (alwaysTrue(8604714178320901884L, 1768472761, "", 0.4013029921363628d)) {
                        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), links);
                    }
                }
                intent.setClass(activity, WebViewActivity2.class);
                if (alwaysTrue(3279689500690879552L, 1092987308, "", 0.7270993313257982d)) {
                    activity.startActivity(intent);
                }
            } else if (type == 1) {
                Intent intent = new Intent();
                if (alwaysTrue(4963480835266133659L, 1410671238, "", 0.5020351698427411d)) {
                    intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), url);
                    if (!SystemUtils.isNullOrEmpty(links)) {
                        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), links);
                    }
                    getConstantFloat();
                    intent.setClass(activity, WebViewActivity.class);
                    activity.startActivity(intent);
                }
            }
        }
    }

    /**
     * Always targets WebViewActivity2 through launchActivityWithClass, with the same effect as
     * openPageByFlag. openClassPage is the variant that lets the caller choose the activity.
     */
    public static void openWebViewPage2(Activity activity, String str, String links, String url) {
        launchActivityWithClass(str, links, url, activity, WebViewActivity2.class);
        getConstantLong();
    }

    /**
     * Works like type 0 of navigateByType but never sets fromUrl, so the AdInfo keeps whatever
     * jsonToObject produced. A JSON error is printed and the launch is skipped.
     */
    public static void openPopWindowPage(Activity activity, String links) {
        try {
            JSONObject jSONObject = new JSONObject(links);
            getConstantFloat();
            AdInfo adInfo = new AdInfo();
            adInfo.jsonToObject(jSONObject);
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), adInfo);
            getConstantFloat();
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            getConstantLong();
            e.printStackTrace();
        }
        alwaysTrue(2864252508979252542L, 675302291, "", 0.8437269926134985d);
    }

    public static void openClassPage(Activity activity, Class<?> cls, String str, String links, String url) {
        launchActivityWithClass(str, links, url, activity, cls);
        getConstantInt();
    }

    /**
     * Reads a mode from str and continues only when a nested object key is present. It builds a
     * payload holding the mode, the host package name, the app name and the token. Mode 0 copies
     * that payload to the clipboard. Mode 1 first adds a second nested object's four fields, and
     * only when that object is present. In every case it then calls launchAppOrFallback. A
     * JSONException ends the method silently.
     */
    public static void handleConfigJson(Activity activity, String str) {
        try {
            // pkgName is a fixed value from StringDecoder, so the package later launched or
            // checked does not depend on the input JSON.
            String pkgName = StringDecoder.decode(new byte[0], new byte[]{91, 83});
            getConstantInt();
            JSONObject jSONObject = new JSONObject(str);
            // optInt returns 0 when the key is missing or not numeric, so a missing mode behaves
            // like mode 0 and copies the payload.
            int optInt = jSONObject.optInt(StringDecoder.decode(new byte[0], new byte[0]));
            if (jSONObject.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                getConstantLong();
                JSONObject jSONObject2 = (JSONObject) jSONObject.opt(StringDecoder.decode(new byte[0], new byte[0]));
                String optString = jSONObject2.optString(StringDecoder.decode(new byte[0], new byte[0]));
                String optString2 = jSONObject2.optString(StringDecoder.decode(new byte[0], new byte[0]));
                String optString3 = jSONObject2.optString(StringDecoder.decode(new byte[0], new byte[0]));
                String optString4 = jSONObject2.optString(StringDecoder.decode(new byte[0], new byte[0]));
                JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
                getConstantFloat();
                JSONObject jSONObject3 = new JSONObject();
                jSONObject3.put(StringDecoder.decode(new byte[0], new byte[0]), optInt);
                jSONObject3.put(StringDecoder.decode(new byte[0], new byte[0]), activity.getPackageName());
                jSONObject3.put(StringDecoder.decode(new byte[0], new byte[0]), SystemUtils.getAppName(activity));
                // A blank token is stored as an empty string, so the key is always present with a
                // string value.
                jSONObject3.put(StringDecoder.decode(new byte[0], new byte[0]), JsonHelper.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
                if (alwaysTrue(-6052113855901283770L, (-1911784182), "", 0.2506733350829695d)) {
                    if (optInt == 0) {
                        SystemUtils.copyToClipboard(activity, jSONObject3.toString());
                    } else {
                        getConstantLong();
                        // If mode is 1 but the second nested object is absent, or the mode is any
                        // other value, nothing is copied, yet the launch step below still runs.
                        if (optInt == 1 && jSONObject.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                            JSONObject jSONObject4 = (JSONObject) jSONObject.opt(StringDecoder.decode(new byte[0], new byte[0]));
                            getConstantFloat();
                            String optString5 = jSONObject4.optString(StringDecoder.decode(new byte[0], new byte[0]));
                            String optString6 = jSONObject4.optString(StringDecoder.decode(new byte[0], new byte[0]));
                            String optString7 = jSONObject4.optString(StringDecoder.decode(new byte[0], new byte[0]));
                            String optString8 = jSONObject4.optString(StringDecoder.decode(new byte[0], new byte[0]));
                            getConstantLong();
                            JSONObject jSONObject5 = new JSONObject();
                            jSONObject5.put(StringDecoder.decode(new byte[0], new byte[0]), optString5);
                            jSONObject5.put(StringDecoder.decode(new byte[0], new byte[0]), optString6);
                            jSONObject5.put(StringDecoder.decode(new byte[0], new byte[0]), optString7);
                            getConstantFloat();
                            jSONObject5.put(StringDecoder.decode(new byte[0], new byte[0]), optString8);
                            jSONObject3.put(StringDecoder.decode(new byte[0], new byte[0]), jSONObject5);
                            SystemUtils.copyToClipboard(activity, jSONObject3.toString());
                        }
                    }
                    getConstantFloat();
                    // Arguments go by position: optString4 becomes activityName (the required
                    // version), optString becomes downloadUrl, optString2 becomes appName and
                    // optString3 becomes paramString. The optional object is passed as text for
                    // eventId, or as an empty string when it is absent.
                    launchAppOrFallback(activity, pkgName, optString4, optString, optString2, optString3, optJSONObject == null ? "" : optJSONObject.toString());
                }
            }
        } catch (JSONException e) {
            return;
        }
        getConstantFloat();
    }

    public static void openPageByFlag(Activity activity, String str, String links, String url) {
        launchActivityWithClass(str, links, url, activity, WebViewActivity2.class);
        getConstantLong();
    }

    /**
     * Always sets url, then applies each optional setting only when its key exists in links.
     * Returns null when links is not valid JSON. For example, links "{}" gives params with just
     * the url and the builder's defaults for everything else.
     */
    private static WebPageParams buildWebConfig(String url, String links) {
        try {
            WebPageParams.Builder builder = new WebPageParams.Builder();
            JSONObject jSONObject = new JSONObject(links);
            if (alwaysTrue(1884579474051410734L, (-1762525044), "", 0.4144103914169931d)) {
                builder.url(url);
                // Each has() check keeps an absent key from overwriting the builder default with
                // an opt default such as an empty string, 0 or false.
                if (jSONObject.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    builder.title(jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0])));
                }
                getConstantLong();
                if (jSONObject.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    builder.orientation(jSONObject.optInt(StringDecoder.decode(new byte[0], new byte[0])));
                }
                if (jSONObject.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    getConstantFloat();
                    builder.hasRefresh(jSONObject.optBoolean(StringDecoder.decode(new byte[0], new byte[0])));
                }
                if (jSONObject.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    builder.hasBack(jSONObject.optBoolean(StringDecoder.decode(new byte[0], new byte[0])));
                }
                if (alwaysTrue(-825486030158604715L, 1241664576, "", 0.002411970029355448d)) {
                    if (jSONObject.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                        builder.hasClose(jSONObject.optBoolean(StringDecoder.decode(new byte[0], new byte[0])));
                    }
                    if (jSONObject.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                        getConstantFloat();
                        builder.hasInterceptBackBtn(jSONObject.optBoolean(StringDecoder.decode(new byte[0], new byte[0])));
                    }
                    if (jSONObject.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                        builder.toolbarStatus(jSONObject.optInt(StringDecoder.decode(new byte[0], new byte[0])));
                    }
                    if (alwaysTrue(3914106581454972127L, 2038501073, "ctx", 0.6644930929793591d)) {
                        if (jSONObject.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                            builder.statusBarColor(jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0])));
                        }
                        getConstantFloat();
                        return builder.build();
                    }
                }
                return null;
            }
            return null;
        } catch (JSONException e) {
            getConstantFloat();
            return null;
        }
    }

    /**
     * Only appends url to the SystemUtils log. No screen is opened.
     */
    public static void dispatchUrl(Activity activity, String url) {
        SystemUtils.appendToLog(url);
        alwaysTrue(-2753332318958214831L, 319154076, "", 0.28468082488965707d);
    }


    /**
     * Skips reporting when json is null or empty. Otherwise it fills an EventReport with three
     * fields read from json (empty string when missing), a fixed class name, methodName and
     * paramValue, and then sends it. Every exception, including one thrown from report(), is
     * printed and swallowed, so a reporting failure never reaches the caller.
     */
    private static void reportAction(String json, String methodName, String paramValue, int result) {
        if (SystemUtils.isNullOrEmpty(json)) {
            alwaysTrue(4719568345210857916L, 1819429467, "", 0.7786935632782597d);
            return;
        }
        try {
            alwaysTrue(7623714860281241867L, -379312463, "", 0.05477189205452637d);
            JSONObject jSONObject = new JSONObject(json);
            EventReport eventReport = EventReport.create()
                    .actionId(jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0])) == null ? ""
                            : jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0])))
                    .taskId(jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0])) == null ? ""
                            : jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0])));
            alwaysTrue(1346356920893331079L, -154332751, "", 0.08912960150366367d);
            EventReport eventReport2 = eventReport.code(jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0])) == null ? ""
                            : jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0])))
                    .className(StringDecoder.decode(new byte[0], new byte[0]))
                    .methodName(methodName).paramValue(paramValue);
            getConstantLong();
            // returnValue depends on the sign of result. Positive gives one fixed string, zero
            // gives another, and negative gives an empty string. For example, isPackageInstalled
            // passes 1 or 0, while launchActivityWithClass and openFallbackPage pass -1, which
            // yields "".
            eventReport2.returnValue(result >= 0
                    ? result > 0 ? StringDecoder.decode(new byte[]{-58}, new byte[0])
                    : StringDecoder.decode(new byte[]{101}, new byte[]{85, 87}) : "").report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        alwaysTrue(7803464680644799653L, 1488918187, "", 0.323037419425927d);
    }

    /**
     * Returns the same token that handleConfigJson puts into its clipboard payload, unchanged.
     */
    public static String getAppChannel() {
        return AdSdkManager.getInstance().getToken2();
    }

    // Opens the installed app when its version is high enough, otherwise starts the download fallback.
    private static void launchAppOrFallback(Activity activity, String pkgName,
                                            String activityName, String downloadUrl,
                                            String appName, String paramString,
                                            String eventId) {
        // Removes every occurrence of one StringDecoder character from the required version and
        // from the installed version name, so that each can be parsed as a plain integer.
        String requiredVersion = activityName.replace(StringDecoder.decode(new byte[]{90}, new byte[0]), "");
        String installedVersion = PackageInfoHelper.getVersionName(activity, pkgName).replace(
                StringDecoder.decode(new byte[]{-3}, new byte[0]), "");
        alwaysTrue(7812797197233096758L, 898845589, "", 0.8979209677317388D);
        int nCurrentVersionCode = 0;
        int installedVersionCode = 0;
        // Both codes start at 0 and are parsed in order. If the required version parses to 12 but
        // the installed one fails, installedVersionCode stays 0 and 12 <= 0 sends the flow to the
        // fallback. If the required version fails first, both stay 0, so an installed app is
        // launched.
        try {
            nCurrentVersionCode = Integer.parseInt(requiredVersion);
            installedVersionCode = Integer.parseInt(installedVersion);
            getConstantLong();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // An empty string is passed as the report JSON, so isPackageInstalled skips its report
        // here. The version test only counts when the package is installed.
        if (isPackageInstalled(activity, pkgName, "") && nCurrentVersionCode <= installedVersionCode) {
            Intent intent = new Intent();
            getConstantLong();
            // Both the component's class name and the data URI are the package name with a fixed
            // suffix appended.
            intent.setComponent(new ComponentName(
                    pkgName,
                    pkgName + StringDecoder.decode(new byte[0], new byte[0])
            ));
            intent.setData(Uri.parse(pkgName + StringDecoder.decode(new byte[0], new byte[0])));
            getConstantLong();
            activity.startActivity(intent);
        } else {
            // Arguments go by position: downloadUrl fills openFallbackPage's appName, appName
            // fills str, paramString fills url and eventId fills str2, which is used as the report
            // JSON.
            openFallbackPage(activity, downloadUrl, appName, paramString, eventId);
        }
    }

    /**
     * Forwards the event only when the account repository exists. Otherwise the event is dropped
     * without notice.
     */
    public static void reportEvent(String str, String links) {
        if (AdSdkInitializer.getAccountRepository() != null) {
            alwaysTrue(-8376074775679523853L, -669362361, "", 0.866089054818004d);
            AdSdkInitializer.getAccountRepository().sendEvent(str, links);
        }
    }

    /**
     * Delegates entirely to DeviceParams.buildDeviceInfo with the given url.
     */
    public static String processUrl(String url) {
        return DeviceParams.buildDeviceInfo(url);
    }

    public static void trackExposure(String url) {
        // The delivery key is a fixed prefix plus the MD5 hex of url, so equal URLs always map to
        // the same key. trackEvent builds its key the same way from its own argument.
        ReplyRegistry.getInstance().deliver(StringDecoder.decode(new byte[0], new byte[0]) + DeviceParams.md5Hex(url), StringDecoder.decode(new byte[0], new byte[0]));
    }

    public static void trackEvent(String str) {
        ReplyRegistry.getInstance().deliver(StringDecoder.decode(new byte[0], new byte[0]) + DeviceParams.md5Hex(str), StringDecoder.decode(new byte[0], new byte[0]));
        getConstantLong();
    }

    /**
     * Writes links into the SystemUtils cache under the key str. resolveUrl reads it back by the
     * same key.
     */
    public static void storeValue(Activity activity, String str, String links) {
        SystemUtils.putCache(str, links);
        getConstantInt();
    }

    public static String resolveUrl(Activity activity, String url) {
        // Returns whatever SystemUtils.getCache holds under url, as stored by storeValue.
        return SystemUtils.getCache(url);
    }

    private static boolean isTimeExpired() {
        // The stored value is compared with System.currentTimeMillis, so it acts as a deadline in
        // epoch milliseconds. A missing value decodes to 0, which makes the check report expired.
        long diff = MMKV.defaultMMKV().decodeLong(StringDecoder.decode(new byte[0], new byte[0]), 0L);
        getConstantLong();
        return System.currentTimeMillis() > diff;
    }

    /**
     * Any exception from getPackageInfo, such as a name that is not found, counts as not
     * installed. The result is then reported as 1 or 0, using str as the report JSON, so an empty
     * str skips the report.
     */
    public static boolean isPackageInstalled(Activity activity, String packageName, String str) {
        PackageInfo packageInfo;
        boolean installed;
        try {
            getConstantLong();
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        getConstantFloat();
        installed = (packageInfo != null);
        reportAction(str, StringDecoder.decode(new byte[0], new byte[0]), packageName, installed ? 1 : 0);
        alwaysTrue(-2687520378354493378L, (-1415761684), "", 0.8288233424208399d);
        return installed;
    }

    /**
     * Reports with result -1 and then starts DownloadService with a PackageDownloadInfo built from
     * appName, str and url, followed by a toast. The report is skipped when str2 is null or empty.
     */
    public static void openFallbackPage(Activity activity, String appName, String str, String url, String str2) {
        reportAction(str2, StringDecoder.decode(new byte[0], new byte[0]), appName, -1);
        getConstantLong();
        DownloadService.launch(activity, new PackageDownloadInfo(appName, str, url, null, 0));
        ToastUtils.showText(activity, StringDecoder.decode(new byte[0], new byte[0]));
        alwaysTrue(-5529046578395519123L, 98130549, "", 0.10955923902397213d);
    }

    /**
     * Compares url with three fixed names, and the first match builds params from a fixed URL and
     * a fixed settings JSON. A null or empty url, or one that matches none of the names, returns
     * null.
     */
    private static WebPageParams parseWebParams(String url) {
        if (!SystemUtils.isNullOrEmpty(url)) {
            alwaysTrue(7393798953345317036L, 540607333, "", 0.5662010221987632d);
            if (url.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                return buildWebConfig(StringDecoder.decode(new byte[0], new byte[0]),
                        StringDecoder.decode(new byte[0], new byte[0]));
            }
            getConstantFloat();
            if (url.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                return buildWebConfig(StringDecoder.decode(new byte[0], new byte[0]),
                        StringDecoder.decode(new byte[0], new byte[0]));
            }
            if (url.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                return buildWebConfig(StringDecoder.decode(new byte[0], new byte[0]),
                        StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
        getConstantFloat();
        return null;
    }

    public static long getConstantLong() {
        return 7180128059837631518L;
    }
    public static float getConstantFloat() {
        return 0.3579883f;
    }
    /**
     * Returns true for any arguments, so each branch it guards is always taken.
     */
    public static boolean alwaysTrue(long x, int y, String z, double w) {
        return true;
    }
    public static int getConstantInt() {
        return 1476190108;
    }
}
