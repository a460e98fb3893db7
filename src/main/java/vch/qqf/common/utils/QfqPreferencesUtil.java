/*
 * Reads and writes booleans and strings in one private SharedPreferences file named
 * qfq_preferences. Every write goes through apply, so the new value is visible to reads at once
 * while the disk write happens in the background.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The client SDK's key-value store: one SharedPreferences file for the whole app.
 */
public class QfqPreferencesUtil {
    private static final String NAME = "qfq_preferences";

    private static SharedPreferences prefs(Context context) {
        // Asks the application context for the file, whichever component's context was passed in.
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as null.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Like the puts, the removal is applied asynchronously.
     */
    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
