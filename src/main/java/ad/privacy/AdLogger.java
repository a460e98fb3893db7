package ad.privacy;

import android.util.Log;

/** The ad SDK's log, under the tag the caller names. */
public class AdLogger {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Logs the throwable's stack trace after the message. error() logs the message alone.
     */
    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
