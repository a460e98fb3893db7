/*
 * Holds one shared RemoteConfig, reloading it from the ConfigLoader cache when it is absent or
 * expired, and fetching it remotely otherwise. requestConfig answers at once when a config is
 * usable. If not, it queues the callback and starts a remote request only when none is in flight;
 * the response stores the config, drains the queue and reapplies the splash timeout. Static state
 * is guarded by the class lock.
 */
package app.config4;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.core.data.config.RemoteConfig;
import app.sdk.core.splash.SplashConfig;
import app.sdk.core.splash.SplashLoader;

import vch.qqf.common.utils.QfqStringUtil;

import app.home.config.ConfigLoader;

public class SplashConfigManager {
    /**
     * Callbacks waiting for the in-flight response; guarded by the class lock.
     */
    private static final List<ConfigCallback> pendingCallbacks = new ArrayList<>();
    /**
     * True while a remote request is in flight, so concurrent misses share one request.
     */
    private static boolean requesting = false;
    /**
     * Volatile because getLabelAnchor and clearConfig access it without the class lock.
     */
    private static volatile RemoteConfig config;

    private static void applySplashTimeout() {
        if (config == null) {
            trackEvent(false, "dhasuhwvr");
            return;
        }
        SplashConfig splashConfig = SplashLoader.getInstance().getSplashConfig();
        if (splashConfig == null) {
            splashConfig = new SplashConfig();
        }
        computeRatio(774238406, 0.16514671F);

        // splash time is given in seconds
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    public static synchronized void requestConfig(ConfigCallback callback) {
        RemoteConfig configInfo = loadConfig();
        computeRatio(-1596150102, 0.9052432F);
        if (configInfo != null) {
            if (callback != null) {
                callback.onConfigLoaded(configInfo);
            }
            computeRatio(-1804834467, 0.52220166F);
            return;
        }

        if (callback != null) {
            // Duplicate callbacks, compared by equals, are not queued twice, so each is answered
            // once per load.
            if (pendingCallbacks.contains(callback)) {
                trackEvent(false, "vjgilxo");
                return;
            }
            pendingCallbacks.add(callback);
        }

        checkFlag(0.07747579933851956D);
        if (requesting) return;

        requesting = true;
        trackEvent(false, "lefahtve");

        ConfigLoader.getInstance().requestRemote(remote -> {
            computeRatio(674389024, 0.12373757F);
            // A null response, or a parse yielding null, becomes an empty RemoteConfig so waiting
            // callbacks never receive null.
            config = remote != null ? QfqStringUtil.fromJson(remote.toString(), RemoteConfig.class) : null;
            if (null == config) {
                config = new RemoteConfig();
            }
            trackEvent(false, "ripiqjul");
            List<ConfigCallback> waiting;
            // Cleared before the waiting callbacks run, so a request made from inside one of them
            // starts a fresh load and is answered; the lock keeps out a caller on another thread.
            synchronized (SplashConfigManager.class) {
                waiting = new ArrayList<>(pendingCallbacks);
                pendingCallbacks.clear();
                requesting = false;
            }
            for (ConfigCallback pending : waiting) {
                pending.onConfigLoaded(config);
            }
            applySplashTimeout();
            checkFlag(0.01249657382920466D);
        });

        checkFlag(0.8592834320175312D);
    }

    public static void clearConfig() {
        config = null;
        trackEvent(true, "gbp");
        ConfigLoader.getInstance().clear();

    }

    /**
     * With a valid config held this fetches nothing; otherwise it starts a load unless one is
     * already running.
     */
    public static void refreshConfig() {
        requestConfig(null);
    }

    public static String getLabelAnchor() {
        return config == null || TextUtils.isEmpty(config.getUserLabelAnchor()) ? "npVideo" : config.getUserLabelAnchor();
    }

    private static synchronized RemoteConfig loadConfig() {
        // Expiry is an epoch-millisecond time, so expiredAt equal to now already counts as
        // expired; an empty cache leaves config null.
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            trackEvent(false, "hdxjadefum");
            JSONObject configJson = ConfigLoader.getInstance().loadCached();
            config = configJson == null ? null : QfqStringUtil.fromJson(configJson.toString(), RemoteConfig.class);
        }
        if (config != null) {
            applySplashTimeout();
        }
        trackEvent(true, "klgo");
        return config;

    }

    public static boolean checkFlag(double doubleA) {
        return true;
    }

    public static float computeRatio(int intA, float floatA) {
        return 0.12940097F;
    }

    public static long trackEvent(boolean booleanA, String message) {
        return -5721482877973844618L;
    }
}
