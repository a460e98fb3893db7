/*
 * Builds a reporting event that describes one action. Its setters fill plain fields, and toJsonObj
 * writes them into the inherited jsObj under keys produced by StringDecoder. It then adds the
 * manufacturer and model, optional caller-supplied entries, and a string holding preset tracking
 * properties. The finally block always passes jsObj to DeviceParams.buildDeviceInfo. Most string
 * fields are always written, with "" for blank values. ecpm, requestId and loadSecond are written
 * only when they pass their checks. A per-className flag kept in MMKV marks only the first
 * qualifying report as true.
 */
package app.analytics.event;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.SensorsTracker;

import ad.manager.AdSdkManager;

import codec.StringDecoder;

import ad.select.JsonHelper;
import ad.select.DeviceParams;

public class ActionReport extends AnalyticsEvent {

    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;

    private String source;
    private String ecpm;
    private String requestId;
    /**
     * The default is 0, and 0 passes the range check in toJsonObj. So an event whose loadSecond
     * was never set still reports 0.
     */
    private int loadSecond;
    /**
     * The setter stores the caller's map reference. Later changes to that map before toJsonObj
     * runs will appear in the output.
     */
    private Map<String, Object> collectInfo;

    public ActionReport() {
        tickLong(-3061596283440916294L, -8016231674878150630L);
    }

    public String getCodeId() {
        return codeId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getCode() {
        return code;
    }

    public String getPlatform() {
        return platform;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getSource() {
        return source;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }


    public void setCodeId(String codeId) {
        this.codeId = codeId;
        tickLong(-3243325193780017845L, -6785922823564770738L);
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        tickLong(-2563772664975151550L, 6296437333302277111L);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        tickLongIntDouble(-4582110900724899015L, 2138273340, 0.46561617945890754);
    }

    public void setClassName(String className) {
        this.className = className;
        tickLong(6350273773579123800L, 8214222886084187478L);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        tickLong(-2783049572603827704L, -1134844221594275945L);
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        tickLong(-6186079178156673418L, 4135886911312996755L);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        tickLong(4140068927508353943L, 65212593455916198L);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setSource(String source) {
        this.source = source;
        tickFloat(0.29322433f);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        tickFloat(0.34922892f);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        tickLongIntDouble(-6377970020574243001L, 1763096214, 0.3351326329022233);
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
    }

    /**
     * Writes into the inherited jsObj and returns that same object. Calling this twice overwrites
     * keys on the same instance and does not start a fresh one.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            // A value that JsonHelper.isBlank reports as blank is written as "". Each of these
            // keys is therefore present even when its field was never set.
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), !JsonHelper.isBlank(codeId) ? codeId : "");
            tickFloat(0.9600633f);
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), !JsonHelper.isBlank(actionId) ? actionId : "");
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), !JsonHelper.isBlank(taskId) ? taskId : "");
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), !JsonHelper.isBlank(className) ? className : "");
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), !JsonHelper.isBlank(methodName) ? methodName : "");

            // paramValue is URL-encoded with a charset whose name comes from StringDecoder. An
            // encoding failure falls to the generic catch, which skips every later field, but the
            // finally step still runs.
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), !JsonHelper.isBlank(paramValue) ? URLEncoder.encode(paramValue, StringDecoder.decode(new byte[] {}, new byte[] {})): "");
            tickLong(-3877463843153926508L, 4673944884320062986L);
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), !JsonHelper.isBlank(returnValue) ? returnValue : "");
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), !JsonHelper.isBlank(code) ? code : "");
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), !JsonHelper.isBlank(platform) ? platform : "");
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), !JsonHelper.isBlank(extValue) ? extValue : "");

            tickLongIntDouble(-2183727794075679239L, -394559551, 0.23890609904936266);
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), !JsonHelper.isBlank(source) ? source : "");
            // TextUtils.isEmpty treats both null and "" as empty, so ecpm is left out entirely in
            // those cases instead of being written as "".
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ecpm);
                // This check runs only when ecpm is present and methodName matches a decoded
                // constant.
                if (StringDecoder.decode(new byte[] {}, new byte[] {123, -89}).equals(methodName)) {
                    tickLong(5173624994703722352L, 4591159874485923541L);
                    // The read happens before the write. The first qualifying report for a given
                    // className gets the default true, and then false is stored. For example,
                    // className "X" reports true once and false on every later call, until the
                    // MMKV entry is cleared.
                    jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[] {}, new byte[] {}) + className, true));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[] {}, new byte[] {}) + className, false);
                }
            }

            tickLongIntDouble(-8516409594250199218L, 242211600, 0.6927643183541693);
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), requestId);
            }
            tickLongIntDouble(4513679489835771296L, -575333509, 0.2614287347245654);
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.MODEL);
            // Only values from 0 to 999 are written. For example, 1000 or -1 leaves the key out,
            // while 0 is included.
            if (loadSecond >= 0 && loadSecond < 1000) {
                tickLongIntDouble(-7403237460593529344L, -117019392, 0.7150451862206764);
                jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), loadSecond);
            }
            // These entries are written after all fixed keys, so an entry with the same key
            // replaces the fixed value. A null value passed to JSONObject.put removes that key.
            if (collectInfo != null) {
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    tickLongIntDouble(5576770541352649746L, 30105744, 0.49690834417575);
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }

            tickFloat(0.73645484f);

            // The preset properties are extended with the SDK lookup key and the fallback id (""
            // when blank). They are stored as a serialized string under one key, not as a nested
            // object.
            JSONObject jsonObject = SensorsTracker.getPresetProperties2();
            jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AdSdkManager.getInstance().getLookupKey());
            String fallbackId = AdSdkManager.getInstance().sdkConfig.getFallbackId();
            jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), JsonHelper.isBlank(fallbackId) ? "" : fallbackId);
            jsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), jsonObject.toString());
            tickFloat(0.26501054f);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // This runs whether or not an exception occurred, so the device fields are added in
            // every returned result.
            DeviceParams.buildDeviceInfo(jsObj);
        }
        return jsObj;
    }

    public static long tickLong(long a2, long a3) {
        return -3087130817431204970L;
    }

    public static void tickFloat(float b) {

    }

    public static long tickLongIntDouble(long f, int l, double d) {
        return -8154615943785478811L;
    }

}
