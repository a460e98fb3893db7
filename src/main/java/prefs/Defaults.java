package prefs;

import android.content.Context;

/**
 * The version of each local config file, by "<scheme>_<id>" key; 0 until one is recorded.
 */
public final class Defaults {
    private static final String PREFS = "config_versions";

    public static void setVersion(Context context, String key, int version) {
        // apply() writes asynchronously, but a read in this process still sees the new value at
        // once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(key, version).apply();
    }

    public static int getVersion(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, 0);
    }
}
