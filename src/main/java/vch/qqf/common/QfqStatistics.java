package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * An analytics event: create(eventId).params(key, value)...send() hands the event id and its
 * parameters to the loader set by init; without a loader the event is dropped.
 */
public class QfqStatistics {
    /**
     * One loader shared by all events. init may replace it, and events sent while it is null are
     * dropped.
     */
    private static QfqStatisticsLoader loader;
    private final String eventId;
    /**
     * A repeated key overwrites the earlier value.
     */
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String eventId) {
        this.eventId = eventId;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String eventId) {
        return new QfqStatistics(eventId);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            // A null value removes the key. A NaN or infinite number also throws and is left out.
            params.put(key, value);
        } catch (JSONException ignored) {
            // A key of null: the parameter is left out.
        }
        return this;
    }

    public void send() {
        if (loader != null) {
            // The same JSONObject is handed over, not a copy.
            loader.send(eventId, params);
        }
    }
}
