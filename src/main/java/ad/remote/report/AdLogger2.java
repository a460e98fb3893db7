/*
 * Turns SDK log calls into LogRecords and hands them to a LogWriter shared by all instances.
 * Nothing passes the level check until init stores the threshold and tag and sets enabled; log
 * then filters by level and prefixes the tag, while info writes regardless.
 */
package ad.remote.report;

import android.util.Log;

public class AdLogger2 {

    private static final String LOG_TAG = "HiAdSDKLog";
    private static final int FALLBACK_LEVEL = 10;
    private static final String TAG_PREFIX = "HiAdSDK.";
    private int level = Log.INFO;
    private String tag;
    private boolean enabled = false;
    /**
     * Static, so every instance writes through the same writer.
     */
    private static LogWriter writer = LoggerFactory.create();

    private LogRecord createRecord(int level, String tag, String message) {
        // The record carries the instance tag from init, which is null before init, beside this
        // call's level and tag.
        LogRecord record = new LogRecord(this.tag, level, tag);
        record.setMessage(message);
        return record;
    }

    public void logError(int errCode, String methodName, String errMsg, Throwable throwable) {
        if (throwable != null && !isLoggable(errCode)) {
        }
    }

    public LogWriter getWriter() {
        return writer;
    }

    public void info(String tag, String message) {
        LogRecord record = createRecord(Log.INFO, tag, message);
        // Skips isLoggable and the tag prefix, so it writes even before init.
        writer.log(record, Log.INFO, tag);
    }

    public void logException(int errCode, String methodName, Throwable throwable) {
        if (throwable != null && !isLoggable(errCode)) {
        }
    }

    public void init(int level, String publicKey, String tag) {
        this.level = level;
        this.tag = tag;
        writer.print(publicKey, LOG_TAG);
        enabled = true;
    }

    /**
     * Example: after init with Log.INFO (4), DEBUG (3) is rejected and WARN (5) passes.
     */
    public boolean isLoggable(int logLevel) {
        return enabled && logLevel >= level;
    }

    public void log(int level, String tag, String message) {
        if (isLoggable(level)) {
            // Example: tag "Net" is written as "HiAdSDK.Net".
            String realTag = TAG_PREFIX + tag;
            LogRecord record = createRecord(level, realTag, message);
            writer.log(record, level, realTag);
        }
    }
}
