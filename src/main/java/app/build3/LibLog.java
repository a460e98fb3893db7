/*
 * Static front for SdkLogger that prepends a shared tagPrefix to every tag and drops a call when
 * its level flag is off. The flags and the prefix are public static fields shared by all callers,
 * so changing one affects every later log call at once. Debug output starts off unless a system
 * property turns it on; the other levels start on.
 */
package app.build3;

import android.text.TextUtils;

import sdk.log.SdkLogger;

public class LibLog {
    /**
     * Read once when the class loads: debug logging is on only if the property equals "yes", with
     * "no" as the fallback value, and later changes to the property are not picked up.
     */
    public static boolean debugEnabled = ImsiProvider.getSystemProperty("persist.sys.log.ctrl", "no").equals("yes");
    public static boolean infoEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean verboseEnabled = true;

    public static final String DEFAULT_PREFIX = "LIB-";
    /**
     * Starts as DEFAULT_PREFIX, so logInfo("Net", m) logs under the tag "LIB-Net".
     */
    public static String tagPrefix = DEFAULT_PREFIX;

    public static void logVerbose(String tag, String message) {
        if (verboseEnabled) {
            SdkLogger.verbose(tagPrefix + tag, message);
        }
    }

    public static void logDebug(String tag, String message) {
        if (debugEnabled) {
            SdkLogger.debug(tagPrefix + tag, message);
        }
    }

    public static void logInfo(String tag, String message) {
        if (infoEnabled) {
            SdkLogger.info(tagPrefix + tag, message);
        }
    }

    public static void logWarning(String tag, String message) {
        if (errorEnabled) {
            SdkLogger.warn(tagPrefix + tag, message);
        }
    }

    public static void logError(String tag, String message, Throwable tr) {
        if (errorEnabled) {
            SdkLogger.error(tagPrefix + tag, message, tr);
        }
    }

    /**
     * The exception variants hand the Throwable to SdkLogger along with the message.
     */
    public static void logVerboseException(String tag, String message, Throwable tr) {
        if (verboseEnabled) {
            SdkLogger.verbose(tagPrefix + tag, message, tr);
        }
    }

    public static void logDebugException(String tag, String message, Throwable tr) {
        if (debugEnabled) {
            SdkLogger.debug(tagPrefix + tag, message, tr);
        }
    }

    public static void logInfoException(String tag, String message, Throwable tr) {
        if (infoEnabled) {
            SdkLogger.info(tagPrefix + tag, message, tr);
        }
    }

    public static void logWarningException(String tag, String message, Throwable tr) {
        if (warnEnabled) {
            SdkLogger.warn(tagPrefix + tag, message, tr);
        }
    }

    public static void setTagPrefix(String newTagPrefix) {
        // Null or empty values are ignored and the previous prefix stays, so the prefix cannot be
        // cleared through this method.
        if (!TextUtils.isEmpty(newTagPrefix)) {
            tagPrefix = newTagPrefix;
        }
    }

    public static void logAssert(String tag, String condition) {
        if(warnEnabled){
            SdkLogger.assertLog(tagPrefix + tag, condition);
        }
    }
}
