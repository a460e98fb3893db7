package deviceid;

import android.content.Context;

import sdk.identifier.IdentifierHelper;

/** The device's advertising ids (OAID, VAID, AAID), read from the system's id provider. */
public class DeviceIdProvider {

    private static final DeviceIdProvider INSTANCE = new DeviceIdProvider();
    private Context context;
    /**
     * Volatile so other threads see the values requestIds writes. Each id starts as an empty
     * string and is never null.
     */
    private volatile String oaid = "", vaid = "", aaid = "";

    public static DeviceIdProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (context != null) {
            // Keeps the application context so this singleton holds no activity.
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

    /** Reads the ids again through the phone's identifier client; an id it does not give stays as it was. */
    public void requestIds(Context context) {
        init(context);
        // With no context yet, the ids keep their current values.
        if (this.context == null) {
            return;
        }
        oaid = orOld(IdentifierHelper.getOaid(this.context), oaid);
        vaid = orOld(IdentifierHelper.getVaid(this.context), vaid);
        aaid = orOld(IdentifierHelper.getAaid(this.context), aaid);
    }

    private static String orOld(String value, String old) {
        return value == null ? old : value;
    }
}
