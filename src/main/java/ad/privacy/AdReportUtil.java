package ad.privacy;

import java.util.Arrays;

/** Reports of which ad source was picked, timed out or succeeded; written to the log, as {@link AdReporter3}'s are. */
public class AdReportUtil {

    private static void log(String event, Object... values) {
        // For example, report(1, "a") logs "report [1, a]". Nested arrays print by content.
        AdLogger.d("AdReportUtil", event + " " + Arrays.deepToString(values));
    }

    public static void report(Object... values) {
        log("report", values);
    }

    public static void reportAdType(Object... values) {
        log("adType", values);
    }

    public static void reportExposure(Object... values) {
        log("exposure", values);
    }

    public static void reportSuccess(Object... values) {
        log("success", values);
    }

    public static void reportTimeout(Object... values) {
        log("timeout", values);
    }
}
