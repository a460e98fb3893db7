package deviceid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** The device's advertising ids (OAID, VAID, AAID), read from the system's id provider. */
public class DeviceIdProvider {

    private static final DeviceIdProvider INSTANCE = new DeviceIdProvider();
    private Context context;
    private volatile String oaid = "", vaid = "", aaid = "";

    public static DeviceIdProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public String getOaid() {
        return oaid;
    }

    public String getVaid() {
        return vaid;
    }

    public String getAaid() {
        return aaid;
    }

    /** Reads the ids again; an id the system does not give stays as it was. */
    public void requestIds(Context context) {
        init(context);
        if (this.context == null) {
            return;
        }
        String pkg = this.context.getPackageName();
        oaid = query("OAID", oaid);
        vaid = query("VAID_" + pkg, vaid);
        aaid = query("AAID_" + pkg, aaid);
    }

    private String query(String path, String old) {
        try (Cursor cursor = context.getContentResolver().query(
                Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/" + path), null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                String value = cursor.getString(cursor.getColumnIndex("value"));
                return value == null ? old : value;
            }
        } catch (Exception ignored) {
        }
        return old;
    }
}
