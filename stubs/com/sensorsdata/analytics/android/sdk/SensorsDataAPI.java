// Stand-in for the SensorsData analytics SDK: builds tracked events with the super properties and the distinct id,
// keeps profile values in memory and tells the registered listeners; nothing is sent or auto-tracked.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private final List<SAEventListener> listeners = new ArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private String distinctId = UUID.randomUUID().toString();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /**
     * Empty in this stub, while the real SDK starts tracking with these options; events here only
     * reach the listeners.
     */
    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
        for (SAEventListener listener : listeners) {
            listener.identify();
        }
    }

    public void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public void registerSuperProperties(JSONObject properties) {
        merge(properties, superProperties);
    }

    public void profileSetOnce(JSONObject properties) {
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!profile.has(key)) {
                try {
                    profile.put(key, properties.get(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    public void trackAppInstall(JSONObject properties) {
        track("$AppInstall", properties);
    }

    public void trackFragmentAppViewScreen() {
    }

    /**
     * Always an empty object here, while the real SDK returns its preset properties such as the OS
     * and device model.
     */
    public JSONObject getPresetProperties() {
        return new JSONObject();
    }

    /**
     * Events go only to the registered listeners and are never sent; super properties are merged
     * first, so the event's own value wins on the same key.
     */
    private void track(String name, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            JSONObject all = new JSONObject();
            merge(superProperties, all);
            merge(properties, all);
            event.put("event", name).put("distinct_id", distinctId).put("time", System.currentTimeMillis()).put("properties", all);
        } catch (JSONException ignored) {
        }
        for (SAEventListener listener : listeners) {
            listener.trackEvent(event);
        }
    }

    private static void merge(JSONObject from, JSONObject to) {
        for (Iterator<String> keys = from == null ? null : from.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            try {
                to.put(key, from.get(key));
            } catch (JSONException ignored) {
            }
        }
    }

    // Nothing is auto-tracked, so the ignore and enable calls have nothing to change.
    public void ignoreAutoTrackActivity(Class<?> activity) {
    }

    public void ignoreAutoTrackActivities(List<Class<?>> activities) {
    }

    public void ignoreAutoTrackFragment(Class<?> fragment) {
    }

    public void ignoreAutoTrackFragments(List<Class<?>> fragments) {
    }

    public void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
    }

    public void resumeIgnoredAutoTrackFragments(List<Class<?>> fragments) {
    }

    public void enableAutoTrackFragment(Class<?> fragment) {
    }

    public void ignoreView(View view) {
    }

    public void ignoreViewType(Class viewType) {
    }
}
