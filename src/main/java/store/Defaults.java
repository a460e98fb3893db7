/*
 * Keeps one generated device id in private SharedPreferences; init must run with a context before
 * getUtdid, otherwise both getters return null and nothing is stored.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** The device id of an app with an app key: made once and kept in the id module's store. */
public class Defaults {

    private static final Defaults INSTANCE = new Defaults();
    private static long timeout;
    private SharedPreferences prefs;

    public static Defaults getInstance() {
        return INSTANCE;
    }

    public static void setTimeout(long timeout) {
        Defaults.timeout = timeout;
    }

    public synchronized void init(Context context) {
        if (prefs == null && context != null) {
            prefs = context.getSharedPreferences("utdid_keyed", Context.MODE_PRIVATE);
        }
    }

    /**
     * Synchronized like init, so first calls made at the same time create and store only one id.
     */
    public synchronized String getUtdid() {
        String id = getStoredUtdid();
        if (id == null && prefs != null) {
            // A random UUID's 32 hex digits without dashes, cut to the first 24; apply writes to
            // disk in the background, but later reads in this process already see the new value.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
            prefs.edit().putString("utdid", id).apply();
        }
        return id;
    }

    public String getStoredUtdid() {
        return prefs == null ? null : prefs.getString("utdid", null);
    }
}
