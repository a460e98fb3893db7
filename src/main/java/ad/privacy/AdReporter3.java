package ad.privacy;

import com.vivo.ad.model.b;

import java.util.Arrays;

/**
 * The ad SDK's event reports. The report server and its format are not part of this app, so each
 * report is written to the log with the ad's id and the event's values.
 */
public class AdReporter3 {

    private static void report(String event, b ad, Object... values) {
        AdLogger.d("AdReporter3", event + " ad=" + (ad == null ? "" : ad.e()) + " " + Arrays.toString(values));
    }

    /** A feedback reason (code) picked for the ad at position posId. */
    public static void reportFeedback(b ad, String code, String posId) {
        report("feedback", ad, code, posId);
    }

    /** A dislike reason submitted for the ad. */
    public static void reportSubmit(b ad, String code, String posId) {
        report("submit", ad, code, posId);
    }

    /** The complaint page opened for the ad. */
    public static void reportOpenPage(b ad, String posId) {
        report("openPage", ad, posId);
    }
}
