package config;

import android.content.Context;

import store.Defaults;

/** The device-id module's settings: context, app key and secret, and log switches. */
public class AdCallback {

    private static final AdCallback INSTANCE = new AdCallback();
    private Context context;
    private String appKey;
    private String appSecret;
    private boolean debug;
    private boolean logEnabled;

    public static AdCallback getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        // Only the application context is kept, so this singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    /** Without an app key the id lives in the app's own store only. */
    public boolean useLocalStore() {
        // Only null counts as having no key; any string set, even an empty one, does not.
        return appKey == null;
    }

    public void ensureInit() {
        // setContext must come first, since init gets whatever context is held.
        Defaults.getInstance().init(context);
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }
}
