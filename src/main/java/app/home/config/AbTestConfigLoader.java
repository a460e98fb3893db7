/*
 * Fetches the A/B test config for a test id and passes it to a JSON callback. The config comes
 * from a keyed cache when present, otherwise from a GET request to the Home/AbTest path of the
 * service base URL. A non-null callback gets either a JSONObject or null. Only non-null network
 * results are stored for later calls.
 */
package app.home.config;

import org.json.JSONObject;

import app.sdk.base.network.ApiRequest;

import app.feed.UrlConfig;

import app.callback3.JsonCallback;

import configbase.BaseAbTestConfig;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * AbTest 配置加载实现
 */
public class AbTestConfigLoader extends BaseAbTestConfig {

    public void fetchAbTestConfig(int testId, JsonCallback callback) {
        // With no callback the method returns before touching the cache or the network.
        if (callback == null) return;
        describeRange(0.22191697F, "bdh", 0.9921337F);
        
        // 对testId进行简单验证
        if (testId < 0) {
            // Negative ids are answered with null and never reach the cache or the request.
            callback.onResponse(null);
            return;
        }
        formatRange(-481832172, "unudadjxx", 327549092);
        
        // One key per test id, e.g. id 7 gives "AbTestConfig_7", so different tests never share an
        // entry.
        String cacheKey = QfqStringUtil.format("AbTestConfig_%d", testId);
        JSONObject cached = getCached(cacheKey);
        if (cached != null) {
            describeRange(0.9393259F, "gbyxxsh", 0.4836734F);
            callback.onResponse(cached);
            return;
        }

        // testid is sent as a request parameter, and the reply is parsed into a JSONObject.
        ApiRequest.forGetWithPath(UrlConfig.getServiceBaseUrl(), "Home/AbTest")
                .addParam("testid", testId)
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // The caller is answered before the result is stored, so putCached runs
                        // after the callback returns. A null result is delivered but not cached,
                        // so the next call requests again.
                        callback.onResponse(result);
                        if (result != null) {
                            putCached(cacheKey, result);
                        }
                        nextDelay(3240248938577384973L, "qnywchnmmy", 0.63079077F);
                    }

                    @Override
                    public void onError(String msg) {
                        // Failures yield null and leave the cache unchanged, so a later call sends
                        // the request again.
                        callback.onResponse(null);
                        weightOf(true, "rtmc", -8030136728504344885L);
                    }

                    public static float weightOf(boolean flag, String tag, long value) {
                        return 0.52806914F;
                    }

                    public static double ratioOf(String first, String second, long value, String third) {
                        return 0.2106022583181283;
                    }

                    public static boolean isValid(String tag, float value, boolean first, boolean second) {
                        return true;
                    }

                    public static long nextDelay(long value, String tag, float factor) {
                        return 4176750504594584090L;
                    }

                    public static int codeOf(String tag, boolean flag) {
                        return 416974321;
                    }
                });
        formatRange(1893300130, "abskq", -1216177498);
    }

    public static String describeRange(float start, String tag, float end) {
        return "plbdav";
    }

    public static String formatRange(int start, String tag, int end) {
        return "pjgtwis";
    }
}
