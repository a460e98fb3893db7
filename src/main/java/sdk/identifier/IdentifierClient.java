/*
 * Reads three identifiers from a system content provider on first request and caches each by type
 * in a shared array, which stays in use until onIdentifierChanged queries that type again.
 * getClient builds one instance per process from the application context.
 */
package sdk.identifier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads the device identifiers (OAID, VAID, AAID) from the phone's identifier provider, and keeps
 * the last values until the provider reports a change.
 */
public class IdentifierClient {

    private static final String TAG = "VMS_SDK_Client";
    private static final String AUTHORITY_URI = "content://com.vivo.vms.IdProvider/IdentifierId";
    private static final int TYPE_OAID = 0;
    private static final int TYPE_VAID = 1;
    private static final int TYPE_AAID = 2;

    private static volatile IdentifierClient client;
    private final Context context;
    private final String[] values = new String[3];

    private IdentifierClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static IdentifierClient getClient(Context context) {
        // A null context on the first call leaves the client unset and returns null; a later call
        // that has a context still creates it.
        if (client == null) {
            synchronized (IdentifierClient.class) {
                if (client == null && context != null) {
                    client = new IdentifierClient(context);
                }
            }
        }
        return client;
    }

    /**
     * The phone declares the identifier service through the system property below.
     */
    public static boolean isSupported() {
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            // Reads the system property by reflection, with "0" as the fallback when it is absent,
            // so only an explicit "1" counts as supported and any reflection failure returns
            // false.
            return "1".equals(props.getMethod("get", String.class, String.class)
                    .invoke(null, "persist.sys.identifierid.supported", "0"));
        } catch (Exception e) {
            IdentifierLog.error(TAG, "isSupported: " + e);
            return false;
        }
    }

    public String getOaid() {
        return get(TYPE_OAID, null);
    }

    public String getVaid() {
        return get(TYPE_VAID, context.getPackageName());
    }

    public String getAaid() {
        return get(TYPE_AAID, context.getPackageName());
    }

    /**
     * type must be 0, 1 or 2 to index values; the new result replaces the cached one even when it
     * is null.
     */
    public void onIdentifierChanged(int type, String key) {
        synchronized (values) {
            values[type] = query(type, key);
        }
    }

    private String get(int type, String key) {
        synchronized (values) {
            // A null value counts as not cached, so a failed or empty read is tried again on the
            // next getter call.
            if (values[type] == null) {
                values[type] = query(type, key);
            }
            return values[type];
        }
    }

    private String query(int type, String key) {
        // Any type besides 0 or 1 maps to the AAID path; getVaid queries ".../VAID/<package>",
        // while getOaid adds no key.
        String path = type == TYPE_OAID ? "OAID" : type == TYPE_VAID ? "VAID" : "AAID";
        Uri uri = Uri.parse(AUTHORITY_URI + "/" + path + (key == null ? "" : "/" + key));
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read; a missing "value" column throws into the catch, so
                // the method returns null.
                return cursor.getString(cursor.getColumnIndexOrThrow("value"));
            }
        } catch (Exception e) {
            IdentifierLog.error(TAG, "query " + path + ": " + e);
        }
        return null;
    }
}
