/*
 * Builds a sensor tracking event: preset properties from SensorsTracker are extended with the
 * lookup key and fallback id, merged with the caller's sensor data, and stored as a JSON string in
 * jsObj beside the event name. Call setSensorData and setEventName before toJsonObj, which reads
 * both fields.
 */
package app.analytics.event;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.SensorsTracker;

import ad.manager.AdSdkManager;

import codec.StringDecoder;

import ad.select.JsonHelper;
import ad.select.DeviceParams;

public class SensorEventReport extends AnalyticsEvent {

    private JSONObject sensorData;
    private String eventName;

    /**
     * Copies each key from the second object into the first only when the first lacks it, so
     * existing values win: merging {a:2, b:3} into {a:1} gives {a:1, b:3}. A null source leaves
     * the target unchanged, and the first object is modified and returned.
     */
    private JSONObject writeToJson(final JSONObject jsonObject, final JSONObject jsonObject2) {
        if (jsonObject2 != null) {
            try {
                final Iterator<String> keys = jsonObject2.keys();
                while (keys.hasNext()) {
                    final String next = keys.next();
                    final Object opt = jsonObject2.opt(next);
                    if (!jsonObject.has(next)) {
                        jsonObject.put(next, opt);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    public void setEventName(String s) {
        this.eventName=s;
    }

    public void setSensorData(final JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            final JSONObject presetProperties2 = SensorsTracker.getPresetProperties2();
            presetProperties2.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    AdSdkManager.getInstance().getLookupKey());
            final String mFallbackId = AdSdkManager.getInstance().sdkConfig.getFallbackId();
            presetProperties2.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    JsonHelper.isBlank(mFallbackId) ? "" : mFallbackId);
            // Merging after the two puts means the lookup key, fallback id and every preset
            // property override same-named keys in sensorData.
            writeToJson(presetProperties2, sensorData);
            // The merged properties are stored as a string, not as a nested object.
            jsObj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    presetProperties2.toString());
            jsObj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    eventName);
        } catch (final JSONException jsonException) {
            jsonException.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            DeviceParams.buildDeviceInfo(jsObj);
        }
        return jsObj;
    }
}
