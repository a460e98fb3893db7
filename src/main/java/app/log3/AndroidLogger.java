/*
 * Default Logger, which forwards every call unchanged to the matching android.util.Log method and
 * returns whatever Log returns. Tags and messages pass through exactly as given, so any tag
 * formatting, such as the thread suffix that VideoLog adds, happens before this class sees them.
 */
package app.log3;

import android.util.Log;

public class AndroidLogger implements Logger {
    @Override
    public int verbose(String tag, String msg) {
        return Log.v(tag, msg);
    }

    @Override
    public int debug(String tag, String msg) {
        return Log.d(tag, msg);
    }

    @Override
    public int info(String tag, String msg) {
        return Log.i(tag, msg);
    }

    @Override
    public int warn(String tag, String msg) {
        return Log.w(tag, msg);
    }

    @Override
    public int error(String tag, String msg) {
        return Log.e(tag, msg);
    }

    @Override
    public int verbose(String tag, String msg, Throwable tr) {
        return Log.v(tag, msg, tr);
    }

    @Override
    public int debug(String tag, String msg, Throwable tr) {
        return Log.d(tag, msg, tr);
    }

    @Override
    public int info(String tag, String msg, Throwable tr) {
        return Log.i(tag, msg, tr);
    }

    @Override
    public int warn(String tag, String msg, Throwable tr) {
        return Log.w(tag, msg, tr);
    }

    @Override
    public int warnThrowable(String tag, Throwable tr) {
        // Maps to the two-argument Log.w overload, which logs the throwable with no message text.
        return Log.w(tag, tr);
    }

    @Override
    public int error(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }
}
