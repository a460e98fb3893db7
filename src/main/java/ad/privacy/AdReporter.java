package ad.privacy;

import java.util.Arrays;

/** Reports of ad requests and loads; written to the log, as {@link AdReporter3}'s are. */
public class AdReporter {

    private static void log(String event, Object... values) {
        // For example, reportAdLoaded("x", 2) logs "adLoaded [x, 2]" at debug level.
        AdLogger.d("AdReporter", event + " " + Arrays.deepToString(values));
    }

    public static void report(Object... values) {
        log("report", values);
    }

    public static void reportInfo(Object... values) {
        log("info", values);
    }

    public static void reportAdLoaded(Object... values) {
        log("adLoaded", values);
    }
}
