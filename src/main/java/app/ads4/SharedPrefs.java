package app.ads4;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad SDK's saved settings. */
public class SharedPrefs {

    private static final SharedPrefs INSTANCE = new SharedPrefs();

    public static SharedPrefs getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // Throws if AdConfigManager has no context yet, so settings are read only after init.
        return AdConfigManager.getInstance().getContext().getSharedPreferences("vivo_ad_sdk", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public long getSplashTimeout() {
        // Stored as an int and widened to long; it is 0 when unset.
        return getInt("splash_timeout", 0);
    }

    /** The media cache switch: on, video is read without the disk cache. */
    public boolean isBrandedSourceEnabled() {
        return getInt("branded_source", 0) == 1;
    }

    /** Seconds an icon ad must stay closed before the next one shows. */
    public int getIconShowInterval() {
        return getInt("icon_show_interval", 0);
    }

    public void setInt(String key, int value) {
        // apply writes in the background, but a read right after already sees the new value.
        prefs().edit().putInt(key, value).apply();
    }
}
