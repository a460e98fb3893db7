/*
 * Logging helpers that gate output on an allowLogging flag and a non-empty message, both checked
 * by isLoggable. Only logErrorIf writes anything, via Log.e, and only when both checks pass. The
 * short wrappers pass false as the flag. logLongMessage cuts long text into pieces before handing
 * each to logInfo.
 */
package ad.select;

import android.text.TextUtils;
import android.util.Log;

/**
 * @Description: 日志工具
 *
 */
public class Logger {
    private static final int LOG_MAX_LENGTH = 2048;
    /**
     * Returns false when the flag is off or the message is null or empty, since TextUtils.isEmpty
     * treats null as empty.
     */
    private static boolean isLoggable(boolean allowLogging, String msg) {
        if (!allowLogging || TextUtils.isEmpty(msg)) {
            return false;
        } else {
            return true;
        }
    }

    public static void logDefault(String tag, String msg) {
        logIfEnabled(false, tag, msg);
    }

    public static void logIfEnabled(boolean allowLogging, String tag, String msg) {
        isLoggable(allowLogging, msg);
    }

    /**
     * msg must be non-null. A message of up to 2048 chars goes out in one call, while a longer one
     * is cut into 2048-char pieces; for example, 5000 chars gives 2048, 2048, then the remaining
     * 904.
     */
    public static void logLongMessage(String tag, String msg) {
        if (msg.length() < LOG_MAX_LENGTH || LOG_MAX_LENGTH == msg.length()) {
            logInfo(tag, msg);
            return;
        }

        // The loop stops once at most 2048 chars remain, so the final piece holds between 1 and
        // 2048 chars and is never empty.
        while (msg.length() > LOG_MAX_LENGTH) {
            String subMsg = msg.substring(0, LOG_MAX_LENGTH);
            msg = msg.substring(LOG_MAX_LENGTH);
            logInfo(tag, subMsg);
        }
        logInfo(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        logDebugIf(false, tag, msg);
    }

    public static void logDebugIf(boolean allowLogging, String tag, String msg) {
        isLoggable(allowLogging, msg);
    }

    public static void logError(String tag, String msg) {
        logErrorIf(false, tag, msg);
    }

    public static void logErrorIf(boolean allowLogging, String tag, String msg) {
        if (isLoggable(allowLogging, msg)) {
            Log.e(tag, msg);
        }
    }

    public static void logWarning(String tag, String msg) {
        logWarningIf(false, tag, msg);
    }

    public static void logWarningIf(boolean allowLogging, String tag, String msg) {
        isLoggable(allowLogging, msg);
    }

    public static void logVerbose(String tag, String msg) {
        logVerboseIf(false, tag, msg);
    }

    public static void logVerboseIf(boolean allowLogging, String tag, String msg) {
        isLoggable(allowLogging, msg);
    }
}
