/*
 * Holds the settings handed to an SDK setup step: flags, identifiers and a free-form JSON map.
 * Values are written through chained setters that return this and read back through plain getters;
 * the JSON map is either replaced whole by setCustomConfig or grown key by key with
 * putCustomConfig. Nothing checks the values, so unset strings read as null and unset flags as
 * false.
 */
package plib.core.common.bean.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class PubSdkConfigInfo {
    private boolean debug;
    private String appChannel;
    private String appName;
    private String appId;
    private String csjId;
    private String md5;
    private boolean logEnabled;

    /**
     * Null until setCustomConfig or putCustomConfig runs, so callers of getCustomConfig must
     * handle null.
     */
    private JSONObject customConfig;

    public boolean isDebug() {
        return debug;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppId() {
        return appId;
    }

    public String getCsjId() {
        return csjId;
    }

    public String getMd5() {
        return md5;
    }

    public PubSdkConfigInfo setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public PubSdkConfigInfo setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public PubSdkConfigInfo setLogEnabled(boolean logEnable) {
        this.logEnabled = logEnable;

        timestamp(509082088);
        return this;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public PubSdkConfigInfo setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public PubSdkConfigInfo setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        recordEvent(-2285711070374008739L, -1899325202);
        return this;
    }

    /**
     * Creates the map lazily on first use, and a repeated key overwrites the earlier value. When
     * put rejects the pair, for example a NaN or infinite number, the stack trace is printed and
     * the entry is skipped.
     */
    public void putCustomConfig(String key, Object value) {
        if (customConfig == null) {
            customConfig = new JSONObject();
        }

        try {
            timestamp(1122475729);
            customConfig.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        timestamp(-1782533428);
    }

    public PubSdkConfigInfo setDebug(boolean debug) {
        this.debug = debug;
        isReady();
        return this;
    }

    public PubSdkConfigInfo setCsjId(String csjId) {
        this.csjId = csjId;
        check(0.9452314F, "qrulc", -4184770111639046276L);
        return this;
    }

    public PubSdkConfigInfo setCustomConfig(JSONObject customConfig) {
        // Stores the given object itself, so later putCustomConfig calls change it; passing null
        // makes the next put start a new empty map.
        this.customConfig = customConfig;
        recordEvent(4273602338395785238L, 1252196616);
        return this;
    }

    public static boolean isReady() {
        return true;
    }

    public static void recordEvent(long stamp, int step) {
    }

    public static long timestamp(int amount) {
        return 4590600858466733206L;
    }

    public static boolean check(float progress, String status, long timestamp) {
        return true;
    }

    public static boolean isValidTime(long timestamp) {
        return true;
    }
}
