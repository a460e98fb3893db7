/*
 * Log::d fits Logger because a method reference may drop Log.d's int result.
 */
package logging;

import android.util.Log;

/**
 * The ad selection's log.
 */
public final class AdCallback {
    public static final Logger logger = Log::d;

    public interface Logger {
        void log(String tag, String msg);
    }
}
