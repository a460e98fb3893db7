/*
 * Builds a device description event. toJsonObj fills the inherited jsObj under keys produced by
 * StringDecoder. It adds OS level, package name, screen size, manufacturer, model, Android id,
 * OAID, two stored integers and package info. It also adds the WebView user agent and, unless the
 * SDK's OAID is blacklisted, more device info from SystemUtils. Caller-supplied ext entries then
 * fill only keys that are still missing, and a string of preset tracking properties is added. The
 * finally block always hands jsObj to DeviceParams.buildInfoJson.
 */
package app.analytics.event;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.SensorsTracker;

import ad.manager.AdSdkManager;

import codec.StringDecoder;

import ad.select.DisplayUtils;
import ad.select.PrefsStore;
import ad.select.PackageInfoHelper;
import ad.select.JsonHelper;
import ad.select.SystemUtils;
import ad.select.DeviceParams;

public class DeviceInfo extends AnalyticsEvent {
    private Map<String, Object> ext;
    /**
     * Written as given. A null value passed to JSONObject.put removes the key, so an unset oaid
     * leaves the key absent.
     */
    private String oaid;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        tickString(5403286195761670360L, 1266082326, 0.48089975f);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // The context comes from AdSdkManager rather than a parameter. Every lookup below
            // depends on that context being available.
            Context context = AdSdkManager.getInstance().getContext();
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), SystemUtils.getBlankValue(context));
            probeBoolean(false);
            // SDK level, screen height and screen width are written as strings by appending "",
            // not as numbers.
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), context.getPackageName());

            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), DisplayUtils.getScreenHeight(context) + "");
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), DisplayUtils.getScreenWidth(context) + "");
            probeInt(1570195922);
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), SystemUtils.getAndroidId(context));
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), oaid);
            probeBoolean(true);
            // Two integers are read from PrefsStore, defaulting to 0 when nothing is stored.
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), PrefsStore.readInt(context, StringDecoder.decode(new byte[] {}, new byte[] {}), 0));
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), PrefsStore.readInt(context, StringDecoder.decode(new byte[] {}, new byte[] {}), 0));
            PackageInfoHelper.fillPackageInfo(context, jsObj);
            probeBoolean(false);
            // A temporary WebView is created only to read its user agent, and it is destroyed
            // right afterwards. An exception thrown between creation and destroy skips the destroy
            // call.
            WebView webView = new WebView(context);
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), settings.getUserAgentString());
            }
            probeBoolean(true);
            webView.destroy();
            // The blacklist check uses AdSdkManager's OAID, not the oaid field set on this event.
            if (!SystemUtils.isInBlacklist(context, AdSdkManager.getInstance().getOaid())) {
                probeInt(1087451855);
                SystemUtils.putDeviceInfo(context, jsObj);
            }
            if (ext != null) {
                probeDoubleArgs(-1996863941, 0.4105013638945133, 0.6389099604427607);
                // An ext entry is added only when its key is absent. Unlike ActionReport's
                // collectInfo, it cannot overwrite the fixed fields written above.
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    if (!jsObj.has(entry.getKey())) {
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                    probeInt(1193529277);
                }
            }


            JSONObject jsonObject = SensorsTracker.getPresetProperties2();
            probeDoubleArgs(-2074359939, 0.29722293323114135, 0.6737893685883902);
            jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AdSdkManager.getInstance().getLookupKey());
            String fallbackId = AdSdkManager.getInstance().sdkConfig.getFallbackId();
            jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), JsonHelper.isBlank(fallbackId) ? "" : fallbackId);
            // The extended preset properties are stored as one serialized string value.
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), jsonObject.toString());
            probeDouble(1722343822382140942L, 0.865523f);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            DeviceParams.buildInfoJson(jsObj);
        }
        return jsObj;
    }

    public static String tickString(long a, int l, float b) {
        return "";
    }

    public static double probeDouble(long a2, float b2) {
        return 0.7358283613684329;
    }

    public static double probeInt(int a3) {
        return 0.5337892964923515;
    }

    public static double probeBoolean(boolean a4) {
        return 0.6503320106126849;
    }

    public static double probeDoubleArgs(int i, double b2, double b) {
        return 0.6708333730267769;
    }

}
