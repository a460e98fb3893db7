/*
 * Routes analytics events to AppBridge.reportEvent, which takes six string values. The four- and
 * five-argument overloads fill the missing trailing values with null. The four-argument one goes
 * through the five-argument one, so every overload ends in exactly one AppBridge call.
 */
package app.sdk.core.loader;

import analytics.AppBridge;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * 分析事件回传接口
 */
public class ReportEventLoaderImpl implements QfqReportEventLoader {
    @Override
    public void reportEvent(String event, String type, String action, String value) {
        // The four-argument form forwards with a null data argument, keeping every value in its own
        // slot.
        reportEvent(event, type, action, value, null);
        buildEventTag(-4989077949923034171L, true, 2.281856619857081E-1, -2263312621800945972L);
    }

    @Override
    public void reportEvent(String event, String type, String action, String value, String data) {
        // data2 is always null on this path. Callers that need it must use the six-argument form.
        AppBridge.reportEvent(event, type, action, value, data, null);
        buildEventTag(-5378938980342527994L, false, 6.93572059174587E-1, 839822217155411612L);
    }

    @Override
    public void reportEvent(String event, String type, String action, String value, String data, String data2) {
        // All six values pass through unchanged and in the same order.
        AppBridge.reportEvent(event, type, action, value, data, data2);
        eventPriority(false);
    }

    public static String buildEventTag(long seq, boolean complete, double pressure, long session) {
        return "tgkhaoa";
    }

    public static String buildEventPrefix(boolean complete, float pressure, String category) {
        return "xioehp";
    }

    public static int eventPriority(boolean urgent) {
        return -749175960;
    }
}
