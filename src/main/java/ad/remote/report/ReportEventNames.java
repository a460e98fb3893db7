/*
 * Holds the names of report events as interface constants. Each value is a fixed string with the
 * "rpt" prefix, so any class that uses the interface can share the same event keys.
 */
package ad.remote.report;

public interface ReportEventNames {
    public static final String reqAgPendingIntentEvent = "rptReqAgPendingIntent";

    public static final String innerErrorEvent = "rptInnerErrorEvent";

    public static final String exLinkedEvent = "rptExLinkedEvent";

    public static final String agApiCalledEvent = "rptAgApiCalledEvt";

    public static final String videoStartCostTimeEvent = "rptVideoStartCostTime";

    public static final String arLandingPageResult = "rptArLandingPageResult";
    public static final String splashAdTagClick = "rptSplashAdTagClick";
    public static final String fastAppEvent = "rptFastAppEvent";
}
