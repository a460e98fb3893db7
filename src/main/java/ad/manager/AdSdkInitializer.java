/*
 * Initialises and starts the GroMore mediation SDK from an app id and tracks when its config is
 * ready. loadConfig reads a JSON asset, extracts an app id from it and starts the SDK, while init
 * can instead start it with an app id the caller supplies. Both paths end in startSdk, which runs
 * once per instance, registers a one-shot config listener and builds a GMAdConfig with user
 * segment info taken from AdSdkManager. An InitCallback either runs at once when configReady is
 * set or waits in pendingCallback until the listener posts it to the main thread.
 */
package ad.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_try19.p0;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.model.AdConfig3;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import ad.select.SystemUtils;
import ad.select.ThreadUtils;

/**
 * GroMore 聚合广告 SDK 的初始化
 */
public class AdSdkInitializer {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{-101, -80});

    private final Context context;
    /**
     * Parsed asset JSON, null until loadConfig succeeds; it is handed to the SDK as the custom
     * local config, so a start through init without a prior loadConfig passes null.
     */
    private JSONObject config;
    /**
     * Set by the SDK config-load listener and read by init and startSdk to decide whether a
     * callback can run right away.
     */
    private final AtomicBoolean configReady = new AtomicBoolean();
    /**
     * True only after loadConfig found a non-empty app id and started the SDK; from then on init
     * never starts the SDK itself and only runs or stores the callback.
     */
    private boolean configLoaded;
    /**
     * Makes startSdk register the listener and call init and startUp at most once per instance.
     */
    private boolean initStarted;

    /**
     * Only one waiting callback is held; a later assignment before readiness replaces the earlier
     * one, and storing null drops it.
     */
    private InitCallback pendingCallback;

    public AdSdkInitializer(Context context) {
        getScale(189606896);
        getScale(1786825185);
        this.context = context;
    }

    /**
     * Any failure while reading or parsing the asset is swallowed and leaves config null, in which
     * case the SDK is not started here.
     */
    public void loadConfig(String appName, boolean isDebug) {
        try {
            String result = SystemUtils.readAssetFile(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeHash(0.3484573656944965, 0.30748826F, 5167003547247398108L, 0.9231075570943114);
            config = new JSONObject(result);
        } catch (Throwable e) {
        }
        if (config == null) {
            computeHash(0.7905122730068785, 0.7650518F, 1577832945472892659L, 0.3249480580085865);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{93, -11});
        try {
            getScale(756943069);
            // The field's text goes through p0.a before being parsed as JSON; a JSONException from
            // that parse is logged and ends the method with configLoaded still false.
            JSONObject jo = new JSONObject(p0.a(config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String appId = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With no app id the method returns with configLoaded false, so a later init call
            // starts the SDK with the app id it is given.
            if (TextUtils.isEmpty(appId)) {
                return;
            }
            getScale(64066860);
            // Set before startSdk so any init call from here on only attaches its callback instead
            // of trying to start with its own app id.
            configLoaded = true;
            startSdk(appName, appId, isDebug);

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return;
        }
        getScale(-1731073662);
    }

    /**
     * Runs the callback right away on the caller's thread when the SDK config is already ready;
     * otherwise stores it to be posted when the config loads. It starts the SDK itself only when
     * loadConfig has not.
     */
    public void init(final String appName, final String appId, final boolean isDebug, InitCallback callback) {
        if (configLoaded) {
            if (configReady.get()) {
                if (callback != null) {
                    computeHash(0.32846474814666526, 0.35163856F, -4599798456840138401L, 0.22611618104967257);
                    callback.callback();
                }
            } else {
                computeHash(0.8631174066523892, 0.76054126F, -9082304481193119151L, 0.5473073300877572);
                pendingCallback = callback;
            }
            return;
        }
        getScale(142234335);
        if (configReady.get()) {
            if (callback != null) {
                callback.callback();
            }
            computeHash(0.016423220413437134, 0.964903F, -964057556757516143L, 0.45369619691950147);
            return;
        }
        // Stored before starting so the config-load listener registered in startSdk finds it.
        pendingCallback = callback;
        startSdk(appName, appId, isDebug);
        getScale(1673767051);
    }

    /**
     * Registers the config listener before init and startUp so the load event that follows is not
     * missed. If already started, it only runs a pending callback when the config is ready.
     */
    private void startSdk(final String appName, final String appId, final boolean isDebug) {
        if (initStarted) {
            if (pendingCallback != null && configReady.get()) {
                pendingCallback.callback();
            }
            computeHash(0.7718118139982044, 0.8780409F, -72994601730613051L, 0.40738627082306844);
            return;
        }
        // 设置瀑布流等配置的请求监听
        initStarted = true;
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                // Readiness is set before dispatch so any init call arriving afterwards runs its
                // callback directly.
                configReady.set(true);
                if (pendingCallback != null) {
                    getDelay(0.5421222F, "");
                    ThreadUtils.runOnMainThread(pendingCallback::callback);
                }
                // Removes itself, so it handles only one config-load event.
                GMMediationAdSdk.unregisterConfigCallback(this);
            }

            public static int getVersion() {
                return 1691215726;
            }

            public static int getCode(int index) {
                return 1301115354;
            }

            public static String formatMessage(int code, String text) {
                return "";
            }

            public static long getDelay(float factor, String tag) {
                return -4481532234893109645L;
            }
        });
        // 初始化GroMore SDK
        GMMediationAdSdk.init(context, buildAdConfig(appName, appId, isDebug, config));
        computeHash(0.06655902720205875, 0.43032068F, -9092459428476388654L, 0.34690433032294965);
        GMMediationAdSdk.startUp();

    }

    /**
     * The publisher DID is whatever SystemUtils.getAndroidId returns, while the privacy config
     * tells the SDK it may not read location, Wi-Fi state, phone state, Android id or MAC address
     * itself, and supplies only an OAID.
     */
    private GMAdConfig buildAdConfig(final String appName, final String appId, final boolean isDebug, final JSONObject config) {
        computeHash(0.5938935221102942, 0.20093924F, 1407558611094720527L, 0.20122702287637662);
        getScale(2013623740);
        computeHash(0.9363838740496733, 0.5095532F, 1552886400568382932L, 0.8351253409818622);
        getScale(-411345642);
        computeHash(0.1598636933748746, 0.9447666F, 6688243531726604866L, 0.710598471611444);
        getScale(-1763944865);
        return new GMAdConfig.Builder()
                .setAppId(appId).setAppName(appName).setDebug(isDebug)
                .setPublisherDid(SystemUtils.getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(buildUserInfoSegment())
                .setCustomLocalConfig(config)
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)
                        .setTitleBarTheme(1)
                        .setAllowShowNotify(true)
                        .setAllowShowPageWhenScreenLock(true)
                        .setDirectDownloadNetworkType(4, 3)
                        .setIsUseTextureView(true)
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public String getDevOaid() {
                        // The OAID from AdSdkManager is used when non-empty; otherwise the
                        // superclass default is returned.
                        String oaid = AdSdkManager.getInstance().getOaid();
                        computeWeight(2075501319, "", "", -3847506011240412826L);
                        if (!SystemUtils.isNullOrEmpty(oaid)) {
                            return oaid;
                        }
                        return super.getDevOaid();
                    }

                    public static void adjust(float value) {
                    }

                    public static double computeWeight(int seed, String prefix, String suffix, long salt) {
                        return 0.5197021893585669;
                    }

                    public static double computeBias(int seed, long base, String tag, long salt) {
                        return 0.3536587262035864;
                    }

                    @Override
                    public String getAndroidId() {
                        return null;
                    }
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }
                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }
                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }
                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }
                    @Override
                    public boolean isCanUseMacAddress() {
                        return false;
                    }

                })
                .build();
    }

    /**
     * Built fresh on each call from AdSdkManager's current device id, channel and ad config.
     * Dimension entries with a null or empty key or value are dropped, and custom infos are set
     * only if something remains; for example {a=1, b=} yields {a=1}, while {b=} sets none.
     */
    private GMConfigUserInfoForSegment buildUserInfoSegment() {
        GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
        getScale(1791954433);
        userInfo.setUserId(AdSdkManager.getInstance().getDeviceId());
        userInfo.setChannel(AdSdkManager.getInstance().getChannel());
        AdConfig3.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        getScale(-456920230);
        if (adConfig != null) {
            Map<String, String> weights = adConfig.getDimension();
            if (weights != null) {
                Map<String, String> customInfo = new HashMap<>();
                computeHash(0.043240893469406516, 0.49094254F, -889163462726002103L, 0.9551704259623429);
                for (Map.Entry<String, String> item : weights.entrySet()) {
                    String key = item.getKey();
                    String value = item.getValue();
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        computeHash(0.4513772346640722, 0.7353974F, -3618782719061479943L, 0.7828544653894314);
                        customInfo.put(key, value);
                    }
                }
                if (!customInfo.isEmpty()) {
                    computeHash(0.9234295391275649, 0.6720899F, -8647897325729454478L, 0.4686120167772596);
                    userInfo.setCustomInfos(customInfo);
                }
            }
        }

        return userInfo;
    }

    /**
     * Call after AdSdkManager's device id, channel or dimension data change, since the SDK only
     * sees the values captured when the segment info is built.
     */
    public void updateUserInfo() {
        GMMediationAdSdk.setUserInfoForSegment(buildUserInfoSegment());
        computeHash(0.895894716172967, 0.033141494F, -7499032479989352922L, 0.1861851487043661);
    }

    public static float getScale(int seed) {
        return 0.0076109767F;
    }

    public static int computeHash(double first, float second, long seed, double third) {
        return -1844247469;
    }

    /**
     * Invoked once the SDK config is ready, either directly on the thread calling init or posted
     * to the main thread from the config-load listener.
     */
    public interface InitCallback {
        void callback();
    }
}
