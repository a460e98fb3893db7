/*
 * Connects the statistics-loader interface to SensorsTracker: each send call hands the event id
 * and its JSON parameters straight to trackEvent2.
 */
package app.sdk.core.loader;

import org.json.JSONObject;

import analytics.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsSender implements QfqStatisticsLoader {
    @Override
    public void send(String eventId, JSONObject jsonObject) {
        new StringBuilder().append("key:").append(eventId).append(jsonObject == null ? "" : " params:" + jsonObject.toString()).toString();
        // jsonObject may be null and is passed through unchanged, so handling a null value is left
        // to SensorsTracker.
        SensorsTracker.trackEvent2(eventId, jsonObject);
    }

    public static boolean isSendEnabled(String eventId) {
        return false;
    }

    public static int getStatisticsCount(long x, long y) {
        return -1790489846;
    }

    public static String getStatisticsLabel() {
        return "vipcgd";
    }

    public static int getStatisticsCode() {
        return 1501296085;
    }

}
