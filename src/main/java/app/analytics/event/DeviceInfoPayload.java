/*
 * Fills the inherited jsObj with device and app details: a value from SystemUtils, the Android SDK
 * level, the package name, screen height and width, manufacturer, model and a stored int
 * preference. It then hands the object to DeviceParams.buildDeviceInfo before returning it.
 */
package app.analytics.event;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import ad.manager.AdSdkManager;

import codec.StringDecoder;

import ad.select.DisplayUtils;
import ad.select.PrefsStore;
import ad.select.SystemUtils;
import ad.select.DeviceParams;

public class DeviceInfoPayload extends AnalyticsEvent {

    private String screenwidth;
    private String screenheight;

    private String packagename;
    private String brand;
    private String model;

    private String osversion;
    private String mac;


    @Override
    public JSONObject toJsonObj() {
        // Every put targets the jsObj made in the constructor, so calling toJsonObj again
        // overwrites these keys rather than adding new ones.
        try {
            jsObj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    SystemUtils.getBlankValue(AdSdkManager.getInstance().getContext()));
            // Numbers are concatenated into strings, so SDK level 30 is stored as "30".
            jsObj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    "" + Build.VERSION.SDK_INT);

            jsObj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    "" + DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            jsObj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    "" + DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            jsObj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    Build.MODEL);
            // Reads an int from preferences, falling back to 0 when none is stored.
            jsObj.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    PrefsStore.readInt(AdSdkManager.getInstance().getContext(),
                            StringDecoder.decode(new byte[] {},
                                    new byte[] {}), 0));
        } catch (final JSONException unused) {
            unused.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not a put failed, so a failure part way leaves the later keys out
            // but device info is still added.
            DeviceParams.buildDeviceInfo(jsObj);
        }
        return jsObj;
    }
}
