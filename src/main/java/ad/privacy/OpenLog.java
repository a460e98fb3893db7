/*
 * Gates all logging behind one static switch and forwards each message to SdkLogger at the
 * matching level, with a fixed prefix on the tag.
 */
package ad.privacy;

import sdk.log.SdkLogger;

public final class OpenLog {

    /**
     * False by default, so nothing is logged until setEnabled(true) is called.
     */
    private static boolean enabled;
    private static final String LOG_PREFIX = "adsdk-open-";

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void debug(String tag, String message) {
        if (!enabled) {
            return;
        }
        // A tag such as "Net" is sent as "adsdk-open-Net"; every level applies the same prefix.
        SdkLogger.debug(LOG_PREFIX + tag, message);
    }

    public static void info(String tag, String message) {
        if (!enabled) {
            return;
        }
        SdkLogger.info(LOG_PREFIX + tag, message);
    }

    public static void warn(String tag, String message) {
        if (!enabled) {
            return;
        }
        SdkLogger.warn(LOG_PREFIX + tag, message);
    }

    public static void error(String tag, String message) {
        if (!enabled) {
            return;
        }
        SdkLogger.error(LOG_PREFIX + tag, message);
    }

    public static void verbose(String tag, String message) {
        if (!enabled) {
            return;
        }
        SdkLogger.verbose(LOG_PREFIX + tag, message);
    }
}
