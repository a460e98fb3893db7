/*
 * Reads and writes values in one private preferences file named by NAME, fetched from the given
 * context on each call.
 */
package ad.select;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the ad SDK's shared preferences.
 */
public class PrefsStore {
    private static final String NAME = "qfq_ad_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String readString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void writeString(Context context, String key, String value) {
        // apply writes to disk in the background, and reads in this process see the new value
        // right away.
        prefs(context).edit().putString(key, value).apply();
    }

    public static int readInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }
}
