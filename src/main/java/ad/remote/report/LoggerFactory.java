package ad.remote.report;

import android.util.Log;

/**
 * Makes the SDK's log chain: records are written to logcat off the caller's thread.
 */
public class LoggerFactory {
    public static LogWriter create() {
        return new AsyncChainedListener(new ChainedListener() {
            @Override
            public LogWriter print(String log, String tag) {
                Log.i(tag, log);
                // Returns itself so that calls can be chained.
                return this;
            }

            @Override
            public void log(LogRecord record, int level, String tag) {
                // A null record prints as "null". The level must be a Log priority.
                Log.println(level, tag, String.valueOf(record));
            }
        });
    }
}
