/*
 * Base for analytics payloads: every instance starts with a JSONObject seeded with the default
 * locale's country and language, and each subclass adds to that same object in toJsonObj and
 * returns it. A private helper builds a separate object of SDK-wide fields read from AdSdkManager,
 * such as token, app id, channel, app version, lookup key and device id.
 */
package app.analytics.event;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ad.manager.AdSdkManager;

import codec.StringDecoder;

import ad.select.JsonHelper;
import ad.select.SystemUtils;

public abstract class AnalyticsEvent {

    /**
     * Public and mutable, shared between this constructor and subclass toJsonObj code; a later put
     * under the same key replaces the earlier value.
     */
    public JSONObject jsObj = new JSONObject();

    public AnalyticsEvent() {
        // If either put throws, the constructor still completes and jsObj keeps only what was
        // added before the failure.
        try {
            jsObj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    Locale.getDefault().getLanguage());
        } catch (final Exception unused) {
            return;
        }

    }

    public abstract JSONObject toJsonObj();

    private JSONObject toGenernalJsonObj() {
        final JSONObject jsobj = new JSONObject();

        try {
            // Blank values become an empty string so the key is still present; each getter runs
            // twice, once for the check and once for the value.
            jsobj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    JsonHelper.isBlank(AdSdkManager.getInstance().getToken2()) ? ""
                            : AdSdkManager.getInstance().getToken2());
            jsobj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    JsonHelper.isBlank(AdSdkManager.getInstance().getAppId()) ? ""
                            : AdSdkManager.getInstance().getAppId());
            jsobj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    JsonHelper.isBlank(AdSdkManager.getInstance().getChannel()) ? ""
                            : AdSdkManager.getInstance().getChannel());
            jsobj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    JsonHelper.isBlank(SystemUtils.getVersionName(AdSdkManager.getInstance().getContext()))
                            ? ""
                            : SystemUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            // Written without a blank check; if the lookup key is null, put removes the mapping
            // instead of storing it.
            jsobj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    AdSdkManager.getInstance().getLookupKey());
            jsobj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    !JsonHelper.isBlank(AdSdkManager.getInstance().getDeviceId())
                            ? AdSdkManager.getInstance().getDeviceId()
                            : "");
            jsobj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    Locale.getDefault().getCountry());
            jsobj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    Locale.getDefault().getLanguage());
        } catch (final JSONException unused) {
            return jsobj;
        }
        return jsobj;
    }
}
