package app.build3;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.ads4.AdConfigManager;

/**
 * Device properties: system properties and the SIM's subscriber id.
 */
public final class ImsiProvider {

    /** The system property, or def when it is unset or cannot be read. */
    public static String getSystemProperty(String key, String def) {
        try {
            // SystemProperties is not public API, so it is reached by reflection. Any failure,
            // including the class being absent, yields def.
            Class<?> c = Class.forName("android.os.SystemProperties");
            return (String) c.getMethod("get", String.class, String.class).invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    /** The subscriber id (IMSI), or "" without a SIM or the phone-state permission. */
    public static String getImsi(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null service or id becomes "". A missing permission throws and is caught as "".
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    /** Whether ad buttons may start a download directly: the ad SDK has been started. */
    public static boolean isEnabled() {
        return AdConfigManager.getInstance().isEnabled();
    }
}
