/*
 * Wraps the Sensors Data analytics SDK for the ad SDK. initSdk starts it on the main thread, ties
 * its distinct id to the app id and device id, registers shared super properties and fragment
 * screen tracking, then tells the caller through IdentifyCallback. Events go through
 * trackInternal, which either posts them at once to the report endpoint through ApiRequester or
 * parks them in EventUploader until its uploaded flag is set. The other static helpers forward
 * ignore lists and profile data to the SDK and read AdSdkManager's context, ids and config, so
 * AdSdkManager must be set up before most of them run.
 */
package analytics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import app.analytics.event.SensorEventReport;

import org.json.JSONException;
import org.json.JSONObject;

import ad.manager.AdSdkManager;
import ad.select.DisplayUtils;
import ad.select.JsonHelper;
import ad.select.PermissionUtils2;
import ad.select.SystemUtils;
import ad.select.WebViewHelper;

import ad.bidding.EventUploader;

import api.request.ApiRequester;

import codec.StringDecoder;

public class SensorsTracker {
    public final static String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{ 117,(byte)-110 });
    public final static String sdkKey = StringDecoder.decode(new byte[]{}, new byte[]{ (byte)-36,(byte)-63 });
    /**
     * MMKV key for the last report time in epoch milliseconds; saveLastReportTime writes it and
     * isOverSixHours reads it.
     */
    private final static String lastReportTimeKey =  StringDecoder.decode(new byte[]{}, new byte[]{ 85,108 });

    /**
     * Bound to the main looper; runOnMainThread posts to it when called from any other thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main thread once the SDK's distinct id matches the one initSdk built, whether it
     * already matched or was just set through identify.
     */
    public interface IdentifyCallback {
        void identify();
    }


    /**
     * Fills a new JSONObject with device, app, network and locale values, for use when the SDK's
     * preset properties come back empty. A HarmonyOS version, when present, is reported in place
     * of the plain OS version. Any exception stops the filling but still returns what was put so
     * far, so the result may be partial or empty.
     */
    private static JSONObject buildDeviceProperties() {
        JSONObject properties = new JSONObject();

        try {
            Context context = AdSdkManager.getInstance().getContext();
            String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();
            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                 properties.put( StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{}));
                 properties.put( StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)harmonyOSVersion);
            }
            else {
                 properties.put( StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{}));
                 properties.put( StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)DeviceUtils.getOS());
            }
            properties.put( StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{}));
             properties.put(  StringDecoder.decode(new byte[]{}, new byte[]{}), (Object) SensorsDataAPI.sharedInstance().getSDKVersion());
             properties.put( StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)DeviceUtils.getManufacturer());
            properties.put( StringDecoder.decode(new byte[]{}, new byte[]{}),(Object) DeviceUtils.getModel());
             properties.put(  StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)DeviceUtils.getBrand());
            String appVersion = AppInfoUtils.getAppVersionName(context);
             properties.put( StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)appVersion);
            int[] deviceSize = DeviceUtils.getDeviceSize(context);
             properties.put(  StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)deviceSize[1]);
             properties.put(  StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)deviceSize[0]);
            String networkType = NetworkUtils.networkType(context);
             // A boolean for whether the network type equals one fixed string is stored, and the
             // raw type is stored under its own key on the next line.
             properties.put(  StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType)));
             properties.put( StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)networkType); String operator = SensorsDataUtils.getOperator(context);
            // Operator, zone offset and Android id are put only when present, so those keys can be
            // missing from the result.
            if (!TextUtils.isEmpty(operator))  properties.put(  StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)operator);
             properties.put( StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)AppInfoUtils.getProcessName(context));
            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null)  properties.put( StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)zoneOffset);
            String androidId = SystemUtils.getAndroidId(context);
            if (!TextUtils.isEmpty(androidId))  properties.put( StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)androidId);
             properties.put( StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
        return properties;
    }

    // 埋点上报
    private static void sendEvent(String eventName, JSONObject params) {
        // The name and properties travel in a SensorEventReport to ApiRequester's postReport with
        // both other arguments null, so these events do not pass through the SDK's own track
        // queue.
        SensorEventReport event = new SensorEventReport();
        event.setEventName(eventName);
        event.setSensorData(params);

        ApiRequester
                .getInstance()
                .postReport(event, null, null);
    }




    /**
     * 初始化神策sdk
     *
     * @param application
     * @param debug       是否debug 模式： 会影响服务地址
     * @param appId       用作 distinct id 前缀
     * @param callback
     */
    public static void initSdk(final Application application, final boolean debug, final String appId, final IdentifyCallback callback) {
        // All setup runs on the main thread. From any other thread it is posted, and initSdk
        // returns before setup has happened.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {

                // The server url depends only on debug.
                String serverUrl =  debug ? StringDecoder.decode(new byte[]{}, new byte[]{-91,79})
                        : StringDecoder.decode(new byte[]{}, new byte[]{53,41}); //正式
                SAConfigOptions saConfigOptions = new SAConfigOptions(serverUrl);
                // Auto-track type 15 is passed as the mask. Logging is first set to debug, but
                // enableLog(true) a few lines later leaves it on in both modes.
                saConfigOptions.setAutoTrackEventType(15).enableLog(debug);
                saConfigOptions.enableJavaScriptBridge(true);
                saConfigOptions.enableTrackAppCrash();
                saConfigOptions.enableLog(true);
                SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);

                final SensorsDataAPI api = SensorsDataAPI.sharedInstance();
                String deviceId = AdSdkManager.getInstance().getDeviceId();
                // An empty device id throws IllegalArgumentException inside the runnable on the
                // main thread. In that case identify, super properties and the callback never run.
                if (TextUtils.isEmpty(deviceId)) {
                    throw new IllegalArgumentException( StringDecoder.decode(new byte[]{}, new byte[]{ -119,5 }));
                }
                // The distinct id is appId, then a fixed separator, then deviceId, so the same app
                // on the same device always yields the same id.
                final String distinctId = appId +  StringDecoder.decode(new byte[]{46}, new byte[]{ 113,26 }) + deviceId;
                String distinctId1 = api.getDistinctId();
                // When the SDK already holds this id, identify is skipped and the callback is
                // posted directly. Otherwise the listener below posts it when the SDK reports
                // identify.
                if (TextUtils.equals(distinctId, distinctId1)) {
                    registerBaseProperties();
                    trackFragmentScreen();
                    notifyIdentify(callback);
                    return;
                }
                // Only identify is acted on; the other listener events are ignored. A new listener
                // is added on every init that needs a new id, and nothing here removes it.
                api.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject eventData) {

                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void identify() {
                        notifyIdentify(callback);
                    }

                    @Override
                    public void resetAnonymousId() {

                    }
                });
                // identify runs after the listener is registered, so its identify event reaches
                // the callback. Super properties and fragment tracking are set up right after,
                // without waiting for the callback.
                api.identify(distinctId);
                registerBaseProperties();
                trackFragmentScreen();
            }
        });
    }


    private static void postIdentifyCallback(final IdentifyCallback identifyCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // A null callback is accepted and dropped. The call happens on the main thread,
                // directly if already there.
                if (identifyCallback != null) {
                    identifyCallback.identify();
                }
            }
        });
    }

    public static void notifyIdentify(IdentifyCallback identifyCallback) {
        postIdentifyCallback(identifyCallback);
    }


    public static void ignoreActivity(Class<?> activity) {
        // This helper and the ignore and resume helpers below only forward to the shared SDK
        // instance, which initSdk starts.
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
    }

    public static void ignoreActivities(List<Class<?>> activitiesList){
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activitiesList);
    }

    public static void ignoreFragment(Class<?> fragment){
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }

    public static void ignoreFragments(List<Class<?>> fragmentsList){
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragmentsList);
    }

    public static void resumeIgnoredFragment(Class<?> fragment){
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    public static void resumeIgnoredFragments(List<Class<?>> fragmentsList){
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragmentsList);
    }

    public static void enableFragmentTrack(Class<?> fragment){
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
    }


    /**
     * 忽略指定 View
     *
     * @param page
     */
    public static void ignoreView2(final View page) {
        SensorsDataAPI.sharedInstance().ignoreView(page);
    }

    /**
     * 保证 view type 可以被忽略
     *
     * @param touchView
     */
    public static void ignoreViewType2(Class touchView) {
        SensorsDataAPI.sharedInstance().ignoreViewType(touchView);
    }

    /**
     * Registers the app id and a fallback id as super properties, which the SDK attaches to the
     * events it tracks. A blank fallback id is stored as an empty string rather than left out. A
     * JSONException only prints its stack trace and registers nothing.
     */
    private static void registerBaseSuperProperties() {

        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put( StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppId());

            String fallbackId = AdSdkManager.getInstance().sdkConfig.getFallbackId();
            boolean blank = JsonHelper.isBlank(fallbackId);
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (Object)(blank ?  "" : fallbackId));
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void registerBaseProperties(){
        registerBaseSuperProperties();
    }

    public static void trackFragmentScreen(){
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * Sends a device profile through profileSetOnce, so profile values that are already set are
     * kept. SDK level and screen size are stored as strings, while the wifi and debug flags stay
     * booleans.
     */
    public static void setDeviceProfile(boolean isDebug) {
        try {
            Context mContext = AdSdkManager.getInstance().getContext();
            String networkType = SystemUtils.getNetworkType(mContext);
            // isWifi is true only for a non-empty network type equal to one fixed string.
            boolean isWifi = !SystemUtils.isNullOrEmpty(networkType) && networkType.equals( StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject deviceProfile = new JSONObject();

            deviceProfile.put( StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            deviceProfile.put( StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            deviceProfile.put( StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            deviceProfile.put( StringDecoder.decode(new byte[]{}, new byte[]{}),  "" + Build.VERSION.SDK_INT);
            deviceProfile.put( StringDecoder.decode(new byte[]{}, new byte[]{}),  "" + DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            deviceProfile.put( StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            deviceProfile.put( StringDecoder.decode(new byte[]{}, new byte[]{}), isWifi);
            deviceProfile.put( StringDecoder.decode(new byte[]{}, new byte[]{}), getSafeOperator(AdSdkManager.getInstance().getContext()));
            deviceProfile.put( StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            deviceProfile.put( StringDecoder.decode(new byte[]{}, new byte[]{}), isDebug);

            SensorsDataAPI.sharedInstance().profileSetOnce(deviceProfile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the carrier code only when PermissionUtils2 reports the permission granted. It
     * returns an empty string when permission is missing or the lookup throws, so no exception
     * escapes into the profile.
     */
    private static String getSafeOperator(Context mContext) {
        if (PermissionUtils2.isPermissionGranted(mContext)) {
            try {
                return SystemUtils.getCarrierCode(mContext);
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }

    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager actManager = (ActivityManager) application
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> appProcesses = actManager.getRunningAppProcesses();
        // Returns true only when the entry whose pid matches this process has a process name
        // exactly equal to the package name. A pid missing from the list gives false.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.pid == pid) {
                return application.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    public static void trackDefaultEvent(){

        // Tracks one fixed event name with no properties, through the same path as trackEvent2.
        trackEvent2( StringDecoder.decode(new byte[]{}, new byte[]{}), null);

    }

    public static void trackEvent2(String event, JSONObject eventCombined) {
        // Always non-immediate, so with a context available trackInternal sends the event at once
        // through sendEvent.
        boolean immediately = false;
        trackInternal(event, eventCombined, immediately);
    }

    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Runs inline when already on the main looper, so callers on the main thread see the work
        // done before the call returns.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void configureSdk(final Application application, final SAConfigOptions options) {
    }

    /**
     * 安装事件app_install 主动触发
     */
    public static void trackAppInstall2() {
        // Install tracking is skipped for one manufacturer on API level 25 or lower when
        // WebViewHelper.isAdPopConfirm is true. Every other case records the install with the
        // channel as its property.
        if ( StringDecoder.decode(new byte[]{}, new byte[]{ 72,(byte)-121 }).equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT <= 25
                && WebViewHelper.isAdPopConfirm()) {
            return;
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put( StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannel());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 非立即模式且 context 可用时直接上报，否则先入队
    public static void trackInternal(final String event, final JSONObject properties, boolean immediately) {

        // Worked cases: immediately false with a context sends at once. Immediately true, or a
        // null context, falls through to the checks below.
        if (!immediately && AdSdkManager.getInstance().getContext() != null) {
            sendEvent(event, properties);
            return;
        }

        // With both a distinct id and a context, the event is sent directly once EventUploader's
        // uploaded flag is set. Until then it is queued and sendDeviceInfo is called. Without
        // either, the event is only queued.
        if (!SystemUtils.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) && AdSdkManager.getInstance().getContext() != null) {
            if(EventUploader.uploadedState().get()){
                sendEvent(event, properties);
            }else {
                EventUploader.enqueue(event, properties);
                EventUploader.sendDeviceInfo();
            }

        } else {
            EventUploader.enqueue(event, properties);
        }

    }

    /**
     * 获取预置属性，为空时自行构建
     *
     * @return
     */
    public static JSONObject getPresetProperties2() {
        JSONObject events = SensorsDataAPI.sharedInstance().getPresetProperties();

        // Only a completely empty object triggers the fallback; a partly filled one from the SDK
        // is returned as is.
        if (events.length() == 0) {
            events = buildDeviceProperties();
        }

        return events;
    }

    /**
     * Maps one of three fixed field names to the matching AdConfig getter. Returns null when
     * AdConfig is missing or the name matches none. A null fieldName throws NullPointerException
     * once AdConfig exists.
     */
    private static String getUserInfoField(String fieldName) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }

        if (fieldName.equals( StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        } else if (fieldName.equals( StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return  AdSdkManager.getInstance().getAdConfig().getAb_test_groups();

        } else if (fieldName.equals( StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }



    private static void saveLastReportTime() {
        // The stored time is rewritten only after more than six whole hours, so within that window
        // it keeps the older value.
        if (isOverSixHours()) {
            long current = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(lastReportTimeKey, current);
        }
    }

    private static SimpleDateFormat dateFormat;
    private static SimpleDateFormat getDateFormat(){
        // Created on first use with a fixed pattern and time zone, then reused by every later
        // call.
        if(dateFormat == null){
            dateFormat = new SimpleDateFormat( StringDecoder.decode(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone( StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return dateFormat;
    }

    private static String getFormattedTime() {
        String formattedTime = null;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            formattedTime = getDateFormat().format(currentTimeMillis);
        } catch (Exception e) {
        }
        // Null when formatting threw.
        return formattedTime;
    }

    private static int getCurrentHour() {
        int hour = -1;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Example: 1,000,000,000,000 ms is 277,777 whole hours; plus 8 gives 277,785, and
            // 277,785 mod 24 is 9, so the hour is 9.
            long totalHours = (currentTimeMillis / 3600000) + 8;   // 按 UTC+8 计算小时
            hour = (int)(totalHours % 24);
        } catch (Exception e) {
        }
        return hour;
    }

    private static boolean isOverSixHours() {
        // A key never written decodes as 0, so the first check measures from the epoch and returns
        // true.
        long oldTime = MMKV.defaultMMKV().decodeLong(lastReportTimeKey);
        long currentTime = System.currentTimeMillis();

        // Seconds are truncated before dividing into whole hours, and the count must exceed 6, so
        // 6 h 59 min is still false while 7 h (25,200,000 ms) is true. abs makes a stored time in
        // the future count the same as one in the past.
        long diff = Math.abs((currentTime - oldTime) / 1000);
        long passedHours = diff / 3600;
        boolean over6Hours = passedHours > 6 ? true : false;
        return over6Hours;
    }

}
