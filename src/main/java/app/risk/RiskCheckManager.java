/*
 * Runs device risk checks and daily-limit accounting for an ad SDK, keeping counters and flags in
 * the default MMKV store and opening RiskWarningActivity scenes when a limit or risk flag is hit.
 * authorize initializes SecurityDevice, then after 2 seconds startInit runs queryRiskConfig on a
 * new thread: buildRiskInfo is posted, checkDeviceLimit compares a server limit with a stored
 * counter, and verifyDeviceToken reports 0, 1 or 2 to the listener. scheduleCheck drives
 * reportDeviceStatus, handleStatusResponse, requestLimitCheck and handleTodayCount in that order.
 * handleResponse builds a device report and sends it either directly or after requestWithLimit's
 * count check. registerListener initializes the app store SDK on a worker thread and answers its
 * stored callback on the main thread.
 */
package app.risk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import lib.network.http.client.request.error.NetError;
import app.risk.ui.RiskWarningActivity;
import app.model.AdConfig3;
import app.model.AppConfig;
import app.model.DeviceInfo;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.SensorsTracker;

import ad.manager.AdSdkManager;

import api.request.ApiRequester;

import ad.select.ThreadUtils;
import ad.select.SignatureUtils;
import ad.select.SystemUtils;
import ad.select.DeviceParams;
import ad.select.DeviceProbe;
import ad.select.ToastUtils;

import auth.AuthFlow;
import auth.AuthCallback;

import ad.tracking.AdEventStore;

import ad.callback.DeviceInfoProvider;

import app.store.api.TrackingConstants.AppStoreSdk;

import codec.StringDecoder;

/**
 * Device risk checks, server-side limits and the screens shown when a limit is reached.
 */
public class RiskCheckManager implements WXHandler {
    /**
     * MMKV key read by checkPhoneRisk; when it holds true the phone check returns before starting
     * the auth flow.
     */
    public static final String privacyAgreedKey = StringDecoder.decode(new byte[]{}, new byte[]{51, 54});
    /**
     * MMKV key that verifyDeviceToken sets to 1 after a passed token check; authorize then answers
     * 1 at once instead of initializing the security SDK again.
     */
    private static final String initStatusKey = StringDecoder.decode(new byte[]{}, new byte[]{65, 73});
    /**
     * Action value that launchAction maps to scene 11.
     */
    private static final String actionKey = StringDecoder.decode(new byte[]{}, new byte[]{-26, 101});
    /**
     * Action value that launchAction maps to the restart variant of scene 11.
     */
    private static final String typeKey = StringDecoder.decode(new byte[]{}, new byte[]{-22, 91});
    /**
     * Bound to the main looper, so delayed scene launches and notifyResult callbacks run on the UI
     * thread whatever thread started them.
     */
    private final Handler mainHandler;
    /**
     * Latest count reported by the server; overwritten and persisted by handleLimitResponse and
     * handleTodayCount before it is compared with a limit.
     */
    private int todayCount;
    /**
     * Keeps scheduleCheck from queuing a second status report; set there and cleared when
     * reportDeviceStatus finds no config, in handleStatusResponse, or in onInitError.
     */
    private boolean requesting;
    /**
     * Listener stored by registerListener and answered by notifyResult from reportDeviceId,
     * handlePrivacyResponse and onRequestError; a later registerListener call replaces it.
     */
    private WXHandler.ResultListener callback;

    /**
     * Counts cancellations of the phone auth flow in checkPhoneRisk; because the check there is an
     * equality, only the cancel that moves it to exactly 3 sends the report.
     */
    private int retryCount;
    /**
     * Set to true before reportDeviceId posts the SDK version, so later calls on this instance
     * skip the upload and answer 0 instead.
     */
    private final AtomicBoolean uploading;

    public RiskCheckManager() {
        isEnabled();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.todayCount = 0;
        this.requesting = false;
        this.retryCount = 0;
        isEnabled();
        this.uploading = new AtomicBoolean(false);
    }

    /**
     * Success callback of requestWithLimit. Reads today's count from the response's data object,
     * persists it and a time-keyed flag, then decides: with limit 3, a count of 3 sends the full
     * report through sendRequest, while a count of 2 only opens scene 9 when flag1 is set. A null
     * response or missing data object does nothing.
     */
    private void handleLimitResponse(int limit, JSONObject params, boolean flag1, String s, String s1, JSONObject r) {
        if (r != null) {
            isEnabled();
            JSONObject obj = r.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                todayCount = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), todayCount);
                isEnabled();
                // The key is suffixed with the current time formatted through SimpleDateFormat in
                // the US locale; isInstalled reads a flag under a key built in the same manner.
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                if (todayCount >= limit) {
                    sendRequest(params, flag1, s, s1);

                } else {
                    if (flag1) {
                        isEnabled();
                        RiskWarningActivity.launchScene9(AdSdkManager.getInstance().getContext());
                    }
                }
            }
        }
        isEnabled();
    }

    /**
     * Moves queryRiskConfig, with its device probing and network call, off the caller's thread
     * onto a fresh thread.
     */
    private void startPreload(Context context, WXHandler.ResultListener result) {
        Thread t = new Thread(() -> {
            queryRiskConfig(context, result);
        });
        isEnabled();
        t.start();
    }

    /**
     * Gate before the token check: a missing data object or a false flag answers 0. Otherwise a
     * limit defaulting to -1 is read; with limit 5 and a stored count of 5 the answer is 0, while
     * a stored count of 2 goes on to verifyDeviceToken with 2, which later stores 3.
     */
    private void checkDeviceLimit(WXHandler.ResultListener result, JSONObject response) {
        JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (data == null || !data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (result != null) {
                isEnabled();
                result.onResult(0);
            }
            return;
        }
        int actualLimit = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{99, -41}), -1);
        // Stays -1 when the server sends no limit, which tells verifyDeviceToken not to count this
        // check.
        int occurred = -1;
        isEnabled();
        if (actualLimit > -1) {
            occurred = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (occurred >= actualLimit) {
                if (result != null) {
                    result.onResult(0);
                }
                return;
            }
        }

        verifyDeviceToken(result, occurred);
        isEnabled();
    }

    /**
     * Sends a log record of message, type and path without callbacks. Put failures are swallowed
     * so a partly filled object is still posted; with org.json, putting a null value removes the
     * key, so null type or path is simply absent.
     */
    private void uploadLog(String msg, String type, String path) {
        JSONObject param = new JSONObject();
        try {
            isEnabled();
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        } catch (Exception ignore) {
        }

        ApiRequester.getInstance().postJson(StringDecoder.decode(new byte[]{}, new byte[]{}), param, null, null);
        isEnabled();
    }

    /**
     * Posts the device snapshot from buildRiskInfo; a reply goes to checkDeviceLimit and a network
     * error answers 0.
     */
    private void queryRiskConfig(Context context, WXHandler.ResultListener result) {
        DeviceInfo info = buildRiskInfo(context);
        isEnabled();
        ApiRequester.getInstance().postRecord(info, response -> {
            checkDeviceLimit(result, response);
        }, error -> {
            if (result != null) {
                isEnabled();
                result.onResult(0);
            }
        });
    }

    /**
     * Sends the SecurityDevice token. Only a reply whose code field is 0 and that carries a result
     * object counts: its flag picks 1 (and stores init status 1) or 2. Any other reply shape or a
     * network error answers 0.
     */
    private void verifyDeviceToken(WXHandler.ResultListener result, int count) {
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        isEnabled();
        ApiRequester.getInstance().requestWithToken(token, resp -> {
            if (resp.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                JSONObject res = resp.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                isEnabled();
                if (res != null) {
                    // count is -1 when the server sets no daily limit
                    if (count > -1) {
                        // Writes count + 1 from the value read in checkDeviceLimit rather than
                        // re-reading the store, so a count of 2 becomes 3.
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), count + 1);
                    }
                    if (res.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        isEnabled();
                        if (result != null) {
                            result.onResult(1);
                        }
                        // Stored after the listener is called, so the current caller gets 1 before
                        // later authorize calls start short-circuiting.
                        MMKV.defaultMMKV().encode(initStatusKey, 1);
                    } else {
                        isEnabled();
                        if (result != null) {
                            result.onResult(2);
                        }
                    }
                    isEnabled();
                    return;
                }
            }
            if (result != null) {
                isEnabled();
                result.onResult(0);
            }
        }, error -> {
            if (result != null) {
                isEnabled();
                result.onResult(0);
            }
        });
    }

    /**
     * Status request failed: clears requesting so scheduleCheck can run again, still continues to
     * the limit check with the same params, then logs the error message.
     */
    private void onInitError(JSONObject params, NetError err) {
        requesting = false;
        isEnabled();
        requestLimitCheck(params);
        uploadLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + err.getMessage(), null, null);
    }

    /**
     * Tracks the analytics event with showDialog false, then posts the params to a count endpoint;
     * the reply goes to handleLimitResponse with the configured limit and errors are only logged.
     */
    private void requestWithLimit(JSONObject params, boolean flag1, String s, String s1, int limit) {
        addCommonParams(params, flag1, false);
        isEnabled();
        ApiRequester.getInstance().postInternal(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, response -> {
            handleLimitResponse(limit, params, flag1, s, s1, response);
        }, error -> {
            onDeviceError(s, s1, error);
        });
        isEnabled();
    }

    /**
     * Post-increment, so the value returned is the count before this call.
     */
    public static int incrementRetryCount(RiskCheckManager manager) {
        return manager.retryCount++;
    }

    /**
     * Delivers the result on the main thread, which matters because reportDeviceId runs on a
     * ThreadUtils worker; a null listener is ignored.
     */
    private void notifyResult(WXHandler.ResultListener result, int s) {
        if (result != null) {
            isEnabled();
            mainHandler.post(() -> result.onResult(s));
        }
    }

    /**
     * Success callback of requestLimitCheck. Persists the server count, then acts only when the
     * reply's timestamp falls on today in local time and showExitNow is set. With limit 10 and
     * count 12 it reports and opens scene 8; with count 4 it opens scene 9. A missing timestamp
     * reads as 0, which is not today, so nothing is shown.
     */
    private void handleTodayCount(AppConfig.RiskIndicator risk, JSONObject response) {
        if (response == null) {
            return;
        }
        isEnabled();
        JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (data == null) {
            return;
        }
        todayCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), todayCount);
        isEnabled();
        Long i = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (DateUtils.isToday(i)) {
            if (risk.isShowExitNow()) {
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                if (todayCount >= risk.getLimit()) {
                    isEnabled();
                    // Reports through handleResponse with flag1 true and a message formatted from
                    // the stored count and the limit, before scene 8 is launched.
                    handleResponse(true, StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})), risk.getLimit()));
                    RiskWarningActivity.launchScene8(AdSdkManager.getInstance().getContext());
                } else {
                    isEnabled();
                    RiskWarningActivity.launchScene9(AdSdkManager.getInstance().getContext());
                }
            }
        }
    }

    /**
     * Error callback of sendRequest's post; logs the failure with the action and path.
     */
    private void onReportError(String s, String s1, NetError error) {
        uploadLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), s, s1);
    }

    /**
     * Reply to the version upload in reportDeviceId. It counts as success only when the response,
     * its data object and that object's flag are all present and true; success persists a flag,
     * and the stored callback receives 1 or 0 on the main thread.
     */
    private void handlePrivacyResponse(JSONObject response) {
        isEnabled();
        boolean isSuc = response != null && response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})) != null && response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})).optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (isSuc) {
            isEnabled();
            MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        isEnabled();
        notifyResult(callback, isSuc ? 1 : 0);
    }

    /**
     * Any network error on the version upload answers 0 to the stored callback.
     */
    private void onRequestError(NetError error) {
        notifyResult(callback, 0);
    }

    /**
     * Runs on the main thread 3 seconds after scheduleCheck. Without a risk config it clears
     * requesting and stops. Null identifiers become empty strings before computeDeviceId combines
     * them, and the request carries the device id and the showExitNow setting. Both the reply and
     * the error path continue into requestLimitCheck unless the device is flagged.
     */
    private void reportDeviceStatus() {
        AppConfig.RiskIndicator riskCfg = getRiskIndicator();
        isEnabled();
        if (riskCfg == null) {
            requesting = false;
            return;
        }
        isEnabled();
        final Context context = AdSdkManager.getInstance().getContext();

        String androidID = SystemUtils.getAndroidId(context);
        androidID = androidID != null ? androidID : "";
        String blankValue = SystemUtils.getBlankValue(context);
        isEnabled();
        blankValue = blankValue != null ? blankValue : "";
        String oaid = AdSdkManager.getInstance().getOaid();
        isEnabled();
        oaid = oaid != null ? oaid : "";
        String fingerprint = Build.FINGERPRINT;
        isEnabled();
        fingerprint = fingerprint != null ? fingerprint : "";
        final String idStr = computeDeviceId(androidID, blankValue, oaid, fingerprint);
        isEnabled();
        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), idStr);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskCfg.isShowExitNow());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiRequester.getInstance().getWithParams(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, response -> {
            handleStatusResponse(params, response);
        }, error -> {
            onInitError(params, error);
        });
    }

    /**
     * Reply to sendRequest. A code field of 0 persists a flag and, when flag1 is set, opens the
     * scene that matches the action; any other code logs the whole response. A missing code field
     * makes getInt throw, and that exception is logged too.
     */
    private void handleUploadResponse(boolean flag1, String s, String s1, JSONObject response) {
        try {
            if (response.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                isEnabled();
                if (flag1) {
                    launchAction(AdSdkManager.getInstance().getContext(), s);
                }
            } else {
                isEnabled();
                uploadLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + response, s, s1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            uploadLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), s, s1);
            return;
        }
        isEnabled();
    }

    /**
     * Clears requesting first. A true flag in the data object persists true, opens scene 8 and
     * skips the limit check; a false flag persists false and continues. A null response or missing
     * data object leaves the stored flag unchanged and also continues to requestLimitCheck.
     */
    private void handleStatusResponse(JSONObject params, JSONObject response) {
        requesting = false;
        if (response != null) {
            JSONObject dat = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isEnabled();
            if (dat != null) {
                if (dat.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    isEnabled();
                    RiskWarningActivity.launchScene8(AdSdkManager.getInstance().getContext());
                    return;
                } else {
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }
            }
        }
        isEnabled();
        requestLimitCheck(params);
    }

    /**
     * Error callback of requestWithLimit; logs the failure with the action and path.
     */
    private void onDeviceError(String s, String s1, NetError error) {
        uploadLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), s, s1);
    }

    public static int getRetryCount(RiskCheckManager manager) {
        return manager.retryCount;
    }

    /**
     * A choice of 1 opens the home scene; any other value, including 0 and 2 from
     * verifyDeviceToken, starts the phone risk check.
     */
    private void handleDialogChoice(Activity activity, int userChoice) {
        if (userChoice == 1) {
            RiskWarningActivity.launchHomeScene(activity);
        } else {
            isEnabled();
            checkPhoneRisk(activity);
        }
    }

    /**
     * Error callback of requestLimitCheck; only logs the message.
     */
    private void onConfigError(NetError error) {
        uploadLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
    }

    /**
     * Returns null when the ad config or its template is missing; every caller treats null as the
     * risk feature being off.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        isEnabled();
        AdConfig3.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AppConfig template = config.getTemplate();
            if (template != null) {
                isEnabled();
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * Static entry used by the SecurityInitListener in authorize to reach startPreload.
     */
    public static void startInit(RiskCheckManager manager, Context context, WXHandler.ResultListener result) {
        manager.startPreload(context, result);
    }

    public static Handler getMainHandler(RiskCheckManager riskCheckManager) {
        return riskCheckManager.mainHandler;
    }

    /**
     * Runs on a ThreadUtils worker from registerListener. It needs a provider with a non-empty app
     * key, builds the AppStoreSdk settings and times initWith plus getVersion in milliseconds; any
     * Throwable there answers 0. With a non-empty version and no earlier upload it tracks the
     * timing and posts the OAID and version; every other path answers 0.
     */
    private void reportDeviceId(DeviceInfoProvider sdkConfig, Context context) {
        if (sdkConfig != null) {
            isEnabled();
            String key = sdkConfig.getAppKey();
            if (!TextUtils.isEmpty(key)) {
                AppStoreSdk.Builder builder = new AppStoreSdk.Builder();
                String channel = StringDecoder.decode(new byte[]{}, new byte[]{23, 38});
                isEnabled();
                AppStoreSdk.Builder partnerBuilder = builder.channelId(channel)
                        .partnerId(sdkConfig.getPartnerId());
                isEnabled();
                AppStoreSdk.Builder keyBuilder = partnerBuilder.appKey(key)
                        .appId(AppStoreSdk.APP_ID);
                long start = System.currentTimeMillis();
                String version;
                try {
                    AppStoreSdk.initWith(context, keyBuilder);
                    version = AppStoreSdk.getVersion();
                } catch (Throwable e) {
                    notifyResult(callback, 0);
                    return;
                }
                // Covers only initWith and getVersion, not the builder setup above.
                long time = System.currentTimeMillis() - start;

                if (!TextUtils.isEmpty(version) && !uploading.get()) {
                    isEnabled();
                    uploading.set(true);
                    JSONObject timeJson = new JSONObject();
                    try {
                        isEnabled();
                        timeJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
                    } catch (Throwable ignored) {
                    }
                    SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), timeJson);
                    isEnabled();
                    JSONObject parameters = new JSONObject();
                    try {
                        parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
                        parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), version);
                    } catch (Throwable ignored) {
                    }
                    ApiRequester.getInstance().postInternal(null, StringDecoder.decode(new byte[]{}, new byte[]{}), parameters, response -> {
                        handlePrivacyResponse(response);
                    }, error -> {
                        onRequestError(error);
                    });
                    // Written right after the post is queued, not in its reply, so the flag is set
                    // even when the upload later fails.
                    MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    isEnabled();
                    return;
                }
            }
        }
        isEnabled();
        notifyResult(callback, 0);
    }

    /**
     * Shallow copy of the top-level keys: nested objects are shared with the source. A null source
     * gives an empty object, and a key whose put fails is skipped.
     */
    private JSONObject copyJson(JSONObject from) {
        JSONObject to = new JSONObject();
        isEnabled();
        if (from != null) {
            Iterator<String> it = from.keys();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    isEnabled();
                    to.put(key, from.get(key));
                } catch (Exception e) {
                }
            }
        }
        return to;
    }

    /**
     * Opens one of six warning scenes chosen by the action string; null, empty or unknown actions
     * open nothing.
     */
    private void launchAction(Context context, String action) {
        if (TextUtils.isEmpty(action)) {
            isEnabled();
            return;
        }
        // match the hash first, then the exact action string
        int index = -1;
        // Case labels are hash codes; the equals check inside each case keeps index at -1 when a
        // different string shares the hash.
        switch (action.hashCode()) {
            case -1521249064:
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case -676888400:
                if (action.equals(typeKey)) {
                    index = 5;
                }
                break;
            case 489017775:
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1535067670:
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 1800009858:
                if (action.equals(actionKey)) {
                    index = 4;
                }
                break;
            case 2057385810:
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        // Indexes 4 and 5 both lead to scene 11, with 5 using the restart variant.
        switch (index) {
            case 0:
                isEnabled();
                RiskWarningActivity.launchScene2(context);
                break;
            case 1:
                RiskWarningActivity.launchScene3(context);
                break;
            case 2:
                isEnabled();
                RiskWarningActivity.launchScene4(context);
                break;
            case 3:
                RiskWarningActivity.launchScene5(context);
                isEnabled();
                break;
            case 4:
                RiskWarningActivity.launchScene11(context);
                break;
            case 5:
                isEnabled();
                RiskWarningActivity.launchScene11Restart(context);
                break;
            default:
                isEnabled();
                break;
        }
    }

    /**
     * Skips the request when there is no config or the limit is exactly 0; a negative limit still
     * sends it. The params are the ones built for the status request, and the reply goes to
     * handleTodayCount with the same config.
     */
    private void requestLimitCheck(JSONObject params) {
        AppConfig.RiskIndicator riskCfg = getRiskIndicator();
        isEnabled();
        if (riskCfg == null || riskCfg.getLimit() == 0) {
            return;
        }
        isEnabled();
        ApiRequester.getInstance().getWithParams(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, response -> {
            handleTodayCount(riskCfg, response);
        }, error -> {
            onConfigError(error);
        });
        isEnabled();
    }

    /**
     * Tracks the analytics event with showDialog true, then posts the report. A path longer than
     * 200 characters is sent as its first 200, so 250 characters become 200 while exactly 200
     * stays whole; the callbacks still receive the full path.
     */
    private void sendRequest(JSONObject params, boolean showDialog, String action, String path) {
        addCommonParams(params, showDialog, true);
        isEnabled();
        try {
            if (!TextUtils.isEmpty(path) && path.length() > 200) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), path.substring(0, 200));
                isEnabled();
            }
        } catch (Throwable ignored) {
        }
        ApiRequester.getInstance().postInternal(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, response -> {
            handleUploadResponse(showDialog, action, path, response);
        }, error -> {
            onReportError(action, path, error);
        });
        isEnabled();
    }

    /**
     * Returns the cached id first, so later changes in the identifiers do not alter it. Otherwise
     * it hashes the OAID to MD5 hex when it is non-empty and differs from one decoded value, and
     * else hashes androidID, fingerprint and blankValue concatenated in that order; either result
     * is cached.
     */
    private String computeDeviceId(String androidID, String blankValue, String oaid, String fingerprint) {
        String cachedId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isEnabled();
        if (!TextUtils.isEmpty(cachedId)) {
            return cachedId;
        }
        isEnabled();
        if (!TextUtils.isEmpty(oaid) && !StringDecoder.decode(new byte[]{}, new byte[]{-12, 25}).equals(oaid)) {
            String id = DeviceParams.md5Hex(oaid);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            return id;
        }
        isEnabled();
        String id = DeviceParams.md5Hex(androidID + fingerprint + blankValue);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        return id;
    }

    /**
     * Works on a copy so the analytics fields stay out of the request body. It adds both flags and
     * a random UUID that is generated once and then reused from MMKV; the event is tracked once
     * whether or not a put throws.
     */
    private void addCommonParams(JSONObject params, boolean flag1, boolean showDialog) {
        JSONObject eventParam = copyJson(params);
        try {
            isEnabled();
            eventParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag1);
            eventParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showDialog);
            String deviceId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(deviceId)) {
                isEnabled();
                deviceId = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            }
            eventParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        } catch (Exception e) {
            SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), eventParam);
            return;
        }
        isEnabled();
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), eventParam);
    }

    /**
     * Does nothing when ads are disabled; otherwise runs authorize with s as the api value and
     * routes its result through handleDialogChoice.
     */
    @Override
    public void openAuth(final Activity activity, String s) {
        if (AdSdkManager.getInstance().isAdDisabled()) {
            isEnabled();
            return;
        }
        authorize(activity, s, userChoice -> {
            handleDialogChoice(activity, userChoice);
        });
        isEnabled();
    }

    /**
     * Returns the persisted flag; when it and flag1 are both true, scene 7 opens 2 seconds later
     * on the main thread.
     */
    @Override
    public boolean checkFlag(boolean flag1) {
        boolean flag = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        isEnabled();
        if (flag && flag1) {
            mainHandler.postDelayed(() -> {
                RiskWarningActivity.launchScene7(AdSdkManager.getInstance().getContext());
            }, 2000);
        }
        return flag;
    }

    /**
     * When the persisted flag is already true, it only opens scene 7 (if flag1) and sends nothing.
     * Otherwise it gathers identifiers, model, manufacturer, fingerprint, the computed id, s and
     * s1. With no config or a limit of 0 or less the report goes straight to sendRequest; three
     * particular action values first go through requestWithLimit, so the server count decides
     * whether it is sent.
     */
    @Override
    public void handleResponse(boolean flag1, String s, final String s1) {
        boolean flag = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (flag) {
            isEnabled();
            if (flag1) {
                RiskWarningActivity.launchScene7(AdSdkManager.getInstance().getContext());
            }
            return;
        }
        Context context = AdSdkManager.getInstance().getContext();
        String finalDeviceId;
        isEnabled();
        final JSONObject params = new JSONObject();
        try {
            String androidID = SystemUtils.getAndroidId(context);
            androidID = androidID != null ? androidID : "";
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidID);
            String oaid = AdSdkManager.getInstance().getOaid();
            isEnabled();
            oaid = oaid != null ? oaid : "";
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            isEnabled();
            String blankValue = SystemUtils.getBlankValue(context);
            blankValue = blankValue != null ? blankValue : "";
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), blankValue);
            isEnabled();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            String rawFingerprint = Build.FINGERPRINT;
            String fingerprint = rawFingerprint != null ? rawFingerprint : "";
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fingerprint);
            finalDeviceId = computeDeviceId(androidID, blankValue, oaid, rawFingerprint);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), finalDeviceId);
            isEnabled();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppConfig.RiskIndicator riskCfg = getRiskIndicator();
        if (riskCfg == null || riskCfg.getLimit() <= 0) {
            sendRequest(params, flag1, s, s1);
            isEnabled();
            return;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{-65, 117}).equals(s) || StringDecoder.decode(new byte[]{}, new byte[]{31, -101}).equals(s)) {
            requestWithLimit(params, flag1, s, s1, riskCfg.getLimit());
        } else {
            isEnabled();
            if (StringDecoder.decode(new byte[]{}, new byte[]{-75, -22}).equals(s)) {
                requestWithLimit(params, flag1, s, s1, riskCfg.getLimit());
            } else {
                sendRequest(params, flag1, s, s1);
            }
        }
        isEnabled();
    }

    /**
     * Once a report flag exists it answers synchronously: 1 when the success flag is set, else 0,
     * and nothing when the listener is null. Otherwise it keeps the listener as callback and runs
     * reportDeviceId on a worker, so the answer arrives later on the main thread.
     */
    @Override
    public void registerListener(Context context, WXHandler.ResultListener result) {
        boolean reported = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (reported) {
            isEnabled();
            if (result != null) {
                boolean isSuccess = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                if (isSuccess) {
                    result.onResult(1);
                    return;
                }
                isEnabled();
                result.onResult(0);
            }
            return;
        }
        isEnabled();
        this.callback = result;
        DeviceInfoProvider sdkConfig = AdSdkManager.getInstance().sdkConfig;
        ThreadUtils.execute(() -> {
            reportDeviceId(sdkConfig, context);
        });
        isEnabled();
    }

    /**
     * Returns without calling the listener for a null activity or disabled ads, and answers 0 for
     * an empty api. A stored init status of 1 answers 1 at once; MMKV's decodeInt gives 0 for a
     * missing key, so a first run starts the security SDK with the application context.
     */
    @Override
    public void authorize(final Activity activity, String api, final WXHandler.ResultListener listener) {
        if (activity == null) {
            isEnabled();
            return;
        }
        if (AdSdkManager.getInstance().isAdDisabled()) {
            isEnabled();
            return;
        }
        if (TextUtils.isEmpty(api)) {
            if (listener != null) {
                listener.onResult(0);
            }
            isEnabled();
            return;
        }
        final Context context = activity.getApplicationContext();
        int status = MMKV.defaultMMKV().decodeInt(initStatusKey);
        if (status == 1) {
            isEnabled();
            if (listener != null) {
                listener.onResult(status);
            }
            return;
        }
        SecurityDevice.getInstance().init(context, api, new SecurityInitListener() {
            @Override
            public void onInitFinish(int resultCode) {
                // 10000 means the security SDK initialized successfully
                if (resultCode == 10000) {
                    getMainHandler(RiskCheckManager.this).postDelayed(() -> {
                        // The activity, not the application context, is passed on for building the
                        // risk info.
                        startInit(RiskCheckManager.this, activity, listener);
                    }, 2000);
                } else {
                    if (listener != null) {
                        listener.onResult(0);
                    }
                }
            }
        });
    }

    /**
     * Reads a flag under a key suffixed with the formatted current time; when it is true, scene 9
     * opens 2 seconds later on the main thread. The flag is returned either way.
     */
    @Override
    public boolean isInstalled() {
        String dayTimeStr = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{-109, -18}), Locale.US).format(System.currentTimeMillis());
        isEnabled();
        boolean isOpen = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + dayTimeStr);
        if (isOpen) {
            mainHandler.postDelayed(() -> {
                RiskWarningActivity.launchScene9(AdSdkManager.getInstance().getContext());
            }, 2000);
        }
        isEnabled();
        return isOpen;
    }

    /**
     * False when there is no config or the splash limit is 0; otherwise counts stored events in
     * today's range, so with a limit of 5 the fifth event makes this true.
     */
    @Override
    public boolean isSupported() {
        AppConfig.RiskIndicator config = getRiskIndicator();
        isEnabled();
        if (config == null || config.getSplashLimit() == 0) {
            return false;
        }
        isEnabled();
        String[] this_day = getTodayRange();
        long splash = AdEventStore.getInstance().queryCountInRange(this_day[0], this_day[1]);
        return splash >= config.getSplashLimit();
    }

    /**
     * Same rule as isSupported, but with the feed limit and AdEventStore's queryCountByKey over
     * today's range.
     */
    @Override
    public boolean isReady() {
        AppConfig.RiskIndicator riskCfg = getRiskIndicator();
        if (riskCfg == null || riskCfg.getFeedLimit() == 0) {
            isEnabled();
            return false;
        }
        String[] riskTime = getTodayRange();
        long feed = AdEventStore.getInstance().queryCountByKey(riskTime[0], riskTime[1]);
        isEnabled();
        return feed >= riskCfg.getFeedLimit();
    }

    /**
     * Ignored while a check is pending or ads are disabled; otherwise marks requesting and runs
     * reportDeviceStatus 3 seconds later on the main thread.
     */
    @Override
    public void scheduleCheck() {
        if (requesting || AdSdkManager.getInstance().isAdDisabled()) {
            return;
        }
        isEnabled();
        requesting = true;
        mainHandler.postDelayed(() -> reportDeviceStatus(), 3000);
        isEnabled();
    }

    /**
     * Collects the signature digest, SDK level, Xposed bridge presence, root, charging, ADB,
     * Wi-Fi, emulator and accessibility state with its services; fillXposedInfo then adds its own
     * fields to the same object.
     */
    public DeviceInfo buildRiskInfo(Context context) {
        DeviceInfo info = new DeviceInfo();
        isEnabled();
        info.setMd5(SignatureUtils.getSignatureDigest(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(DeviceProbe.hasXposedBridge());
        isEnabled();
        info.setRoot(DeviceProbe.isRooted());
        info.setCharging(DeviceProbe.isCharging(context));
        info.setUsbDebug(DeviceProbe.isAdbEnabled(context));
        info.setWifi(DeviceProbe.isWifiConnected(context));
        info.setSimulator(DeviceProbe.isEmulator(context));
        isEnabled();
        info.setAccessibility(DeviceProbe.isAccessibilityEnabled(context));
        info.setAccessibilityServices(DeviceProbe.getAccessibilityServices(context));
        DeviceProbe.fillXposedInfo(info);
        return info;
    }

    /**
     * Returns today's bounds in the default time zone as epoch-millisecond strings, from
     * 00:00:00.000 to 23:59:59.999; on a normal day the end is 86,399,999 ms after the start.
     */
    private String[] getTodayRange() {
        Calendar startCal = Calendar.getInstance();
        isEnabled();
        startCal.setTimeZone(TimeZone.getDefault());
        startCal.setTimeInMillis(System.currentTimeMillis());
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        isEnabled();
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);

        String startTime = String.valueOf(startCal.getTimeInMillis());
        startCal.set(Calendar.HOUR_OF_DAY, 23);
        startCal.set(Calendar.MINUTE, 59);
        isEnabled();
        startCal.set(Calendar.SECOND, 59);
        startCal.set(Calendar.MILLISECOND, 999);
        String endTime = String.valueOf(startCal.getTimeInMillis());
        return new String[]{startTime, endTime};
    }

    /**
     * Continues only when a config exists, phone checking is enabled, ADB is on and the privacy
     * key is false. Success shows a toast, reports the token and sets a flag; failure sets a flag;
     * errors are ignored; cancels count toward retryCount.
     */
    public void checkPhoneRisk(Activity activity) {
        AppConfig.RiskIndicator riskCfg = getRiskIndicator();
        isEnabled();
        if (riskCfg == null) {
            return;
        }
        if (!riskCfg.isEnablePhoneCheck()) {
            return;
        }
        isEnabled();
        if (!DeviceProbe.isAdbEnabled(activity)) {
            return;
        }
        if (MMKV.defaultMMKV().getBoolean(privacyAgreedKey, false)) {
            isEnabled();
            return;
        }
        AuthFlow.startAuth(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), new AuthCallback() {
            @Override
            public void onSuccess(String token) {
                ToastUtils.showText(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The showExitNow setting becomes flag1, so it decides whether the report may open
                // a scene.
                handleResponse(riskCfg.isShowExitNow(), StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public void onError(String code) {
            }

            @Override
            public boolean onCancel() {
                ++retryCount;
                // report after the third cancellation
                boolean end = retryCount == 3;
                if (end) {
                    // Reports with an empty token, since no auth result exists after the third
                    // cancel.
                    handleResponse(riskCfg.isShowExitNow(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }
                return end;
            }

            @Override
            public void onFailure(String code) {
                MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public boolean shouldIntercept() {
                return true;
            }
        });
    }

    public static boolean isEnabled() {
        return true;
    }

}
