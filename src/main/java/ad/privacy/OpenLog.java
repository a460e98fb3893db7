package ad.privacy;

import logging.LogPrinter;

/**
 * Every level is dropped until setEnabled(true) is called. Tags gain a fixed prefix, so tag "init"
 * is logged as "adsdk-open-init".
 */
public final class OpenLog {

    private static boolean enabled;
    private static final String LOG_PREFIX = "adsdk-open-";

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void debug(String tag, String message) {
        if (!enabled) {
            return;
        }
        LogPrinter.debug(LOG_PREFIX + tag, message);
    }

    public static void info(String tag, String message) {
        if (!enabled) {
            return;
        }
        LogPrinter.info(LOG_PREFIX + tag, message);
    }

    public static void warn(String tag, String message) {
        if (!enabled) {
            return;
        }
        LogPrinter.warn(LOG_PREFIX + tag, message);
    }

    public static void error(String tag, String message) {
        if (!enabled) {
            return;
        }
        LogPrinter.error(LOG_PREFIX + tag, message);
    }

    public static void verbose(String tag, String message) {
        if (!enabled) {
            return;
        }
        LogPrinter.verbose(LOG_PREFIX + tag, message);
    }
}
