/*
 * Holds string keys grouped by area in nested constant interfaces, plus isEnabled, whose result
 * does not depend on any of its arguments.
 */
package app.constants;

public class Flags {
    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isEnabled(double d, int i, double d2, boolean z) {
        return false;
    }

    public interface AdConfig {
        public static final String EXPIRED_AT = "expiredAt";
        public static final String SHOW_AD_TIMES = "showAdTimes";
        public static final String SHOW_AD_TIMES_KEY = "showAdTimesKey";
    }

    public interface NativeConfig {
        public static final String ENGINE_NAME = "native_egret";
        public static final String SETTING_NAME = "native_setting_v1";
    }

    public interface ProtocolConfig {
        public static final String ACTIVE_SEND_EVENT = "qfqActiveSendToJS";
        public static final String PASSIVE_SEND_EVENT = "qfqPassiveSendToJS";
        public static final String VERSION_TAG = "QFQ2019";
    }
}
