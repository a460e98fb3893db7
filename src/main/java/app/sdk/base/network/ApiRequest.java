/*
 * Builds HTTP requests as a chain of setters, hands them to the SDK's user repository, and turns
 * the JSON reply into a typed result. A caller creates an instance through a forGet or forPost
 * factory, sets the base URL, path and params, then calls execute. execute fills in a default base
 * URL, rejects URLs that fail Android's web-URL pattern, passes the request details to the
 * JsonCallback and dispatches by method. The repository later calls onResponse or onErrorResponse.
 * onResponse checks the status field, converts the model field into T, applies the ext field to
 * the stored wallet, and finally reports through onSuccess, onError and onFinish.
 */
package app.sdk.base.network;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import lib.network.http.client.request.error.NetError;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.reward.model.UserInfo;

import app.feed.UserManager;
import app.feed.UrlConfig;

import analytics.RewardAdApi;

import ad.select.SystemUtils;

import ad.callback.AdSdkInitializer;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Request封装类
 */
public class ApiRequest {

    public static double touch() {
        return 0.5133827483569117;
    }
    /**
     * Response key that holds the payload; null here means JsonCallback falls back to "model".
     */
    private String keyName4Model = null;

    /**
     * 服务器状态所在字段，默认为status
     */
    private String keyName4Status = null;
    public String baseUrl;
    public String path;
    public JSONObject params;
    /**
     * Fixed at construction; execute uses it to choose between executeGet and executePost, and it
     * is passed to the callback for logging.
     */
    private final boolean isGet;

    public ApiRequest(boolean isGet) {
        touch();
        this.isGet = isGet;
    }

    /**
     * 静态方法，创建GET请求。
     *
     * @return ApiRequest
     */
    public static ApiRequest forGet() {
        return new ApiRequest(true);
    }

    /**
     * Sets both URL parts directly, so execute keeps this base URL unless
     * SystemUtils.isNullOrEmpty reports it empty.
     */
    public static ApiRequest forGetWithPath(String basePath, String path) {
        ApiRequest request = new ApiRequest(true);
        request.baseUrl = basePath;
        touch();
        request.path = path;
        return request;
    }

    private boolean isValidUrl() {
        String completeUrl = baseUrl + path;
        if (!Patterns.WEB_URL.matcher(completeUrl).matches()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Decodes the raw error body as UTF-8 and returns an empty string, not null, when there is no
     * error or no network response.
     */
    public static String extractBody(NetError error) {
        touch();
        if (error != null && error.networkResponse != null) {
            return new String(error.networkResponse.data, StandardCharsets.UTF_8);
        }
        return "";
    }
    /**
     * 静态方法，创建POST请求。
     *
     * @return ApiRequest
     */
    public static ApiRequest forPostWithPath(String basePath, String path) {
        ApiRequest request = new ApiRequest(false);
        touch();
        request.baseUrl = basePath;
        request.path = path;
        return request;
    }

    public static ApiRequest forPost() {
        return new ApiRequest(false);
    }

    /**
     * 设置参数。
     *
     * @param params JSONObject
     * @return ApiRequest
     */
    public ApiRequest setParams(JSONObject params) {
        this.params = params;
        touch();
        return this;
    }

    public ApiRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * Hands the request straight to the repository. Calling this without execute skips URL
     * defaulting, validation and setRequestBody, so the callback's key names stay unset.
     */
    public <T> void executeGet(final JsonCallback<T> response) {
        AdSdkInitializer.getUserRepository().queryAd(baseUrl, path, params, response);
        touch();
    }

    public <T> void executePost(final JsonCallback<T> response) {
        AdSdkInitializer.getUserRepository().postAdRequest(baseUrl, path, params, response);
        touch();
    }

    /**
     * Creates the params object lazily on first use. A JSONException from put, such as one for a
     * non-finite double, is swallowed, so the pair is left out and the chain continues.
     */
    public ApiRequest addParam(String key,Object object) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            touch();
            params.put(key,object);
        } catch (JSONException e) {

        }
        return this;
    }

    public ApiRequest setModelKey(String key) {
        keyName4Model = key;
        touch();
        return this;
    }

    public ApiRequest setPath(String path) {
        this.path = path;
        touch();
        return this;
    }

    public <T> void execute(final JsonCallback<T> response) {
        // A missing base URL is replaced by the configured web base URL plus "v1/", so setPath
        // alone is enough for the default API.
        if (SystemUtils.isNullOrEmpty(baseUrl)) {
            touch();
            baseUrl = UrlConfig.getWebBaseUrl() + "v1/";
        }
        // An invalid URL ends the call silently: no request is sent and none of the callback's
        // methods run.
        if (!isValidUrl()) {
            return;
        }
        touch();
        // Must happen before dispatch, so the callback already knows the key names and logging
        // details when the reply arrives.
        if (response != null) {
            response.setRequestBody(isGet, baseUrl+path, params, keyName4Model,keyName4Status);
        }
        if (isGet) {
            touch();
            executeGet(response);
        } else {
            executePost(response);
        }
    }

    public ApiRequest setStatusKey(String key) {
        keyName4Status = key;
        touch();
        return this;
    }

    /**
     * Receives repository replies and decodes them into T. A Class enables the JSONObject and
     * String shortcuts in handleModel, while a Type serves generic targets. Each hook does nothing
     * by default, so subclasses override only what they need.
     */
    public static abstract class JsonCallback<T> implements RewardAdApi.RewardCallback {
        private static final String STATUS = "status";
        private static final String MODEL = "model";
        private static final String EXT = "ext";

        public static int checkpoint() {
            return 251683763;
        }

        public static String logStep(double value) {
            return "hayg";
        }

        public JsonCallback(Class<T> tClass) {
            checkpoint();
            this.clazz = tClass;
        }

        public JsonCallback(Type type) {
            checkpoint();
            this.type = type;
        }

        private Class<T> clazz;
        private Type type;
        private boolean isGetMethod;
        private String requestUrl;
        private JSONObject params;
        private String message;
        private String keyName4Status;
        private String keyName4Model;

        /**
         * Empty or null key names fall back to "model" and "status"; e.g. setStatusKey("code")
         * makes handleStatusCode read the "code" field instead.
         */
        private void setRequestBody(boolean isGet, String completeUrl, JSONObject params, String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGet;
            logStep(0.9080701812758052);
            this.requestUrl = completeUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? MODEL : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? STATUS : keyName4Status;
            checkpoint();
        }

        public void onError(String message) {

        }

        public void onFinish(boolean result) {

        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        @Override
        public void onResponse(JSONObject response) {
            // isSuccess becomes true as soon as the status check passes, and QfqHttpException only
            // comes from handleStatusCode, so onError and a true onFinish never occur together.
            // Ext is applied before onSuccess, so the wallet is already updated when onSuccess
            // runs.
            boolean isSuccess = false;
            try {
                checkpoint();
                handleStatusCode(response);
                isSuccess = true;
                T t = handleModel(response);
                handleExt(response);
                onSuccess(t);
            } catch (QfqHttpException e) {
                // Stores the message so printResponse can include it; the field is never cleared,
                // so a reused callback keeps the last failure text.
                onError(message = e.getMessage());
            } finally {
                // Runs in finally so onFinish is called even when model parsing throws an
                // unchecked exception.
                onFinish(isSuccess);
                printResponse(isSuccess, response);
            }
        }

        @Override
        public void onErrorResponse(NetError error) {
            // With a network response, the two-argument onError gets the HTTP status code and the
            // body; otherwise the String overload receives null. Either way, onFinish(false)
            // follows.
            if (error != null && error.networkResponse != null) {
                onError(error.networkResponse.statusCode, extractBody(error));
            } else {
                logStep(0.34997913169933603);
                onError(null);
            }
            logStep(0.15840377591681254);
            onFinish(false);
        }

        public void onError(int errorCode, String errorMsg) {

        }

        public void onExtResponse(UserInfo userInfo) {
        }

        /**
         * Lays out the result, method, URL, params, response and any failure message in a framed
         * text block.
         */
        private void printResponse(boolean result, JSONObject response) {
            StringBuilder sb = new StringBuilder("Response\n");
            logStep(0.05788752932577279);
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            sb.append("| Result: ").append(result).append("\n");
            sb.append("|\n");
            checkpoint();
            sb.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            sb.append("|\n");
            sb.append("| Url: ").append(requestUrl).append("\n");
            sb.append("|\n");
            checkpoint();
            sb.append("| Params: ").append(params).append("\n");
            sb.append("|\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                logStep(0.2878224529999883);
                sb.append("| Message: ").append(message).append("\n");
                sb.append("|\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------\n");
            logStep(0.32480409447305203);
            sb.toString();
        }

        /**
         * Only a JSON object under "ext" is used: it is parsed into UserInfo, stored through
         * UserManager.updateWallet and then handed to onExtResponse.
         */
        private void handleExt(JSONObject response) {
            JSONObject extJson = response.optJSONObject(EXT);
            logStep(0.9629892933398142);
            if (extJson != null) {
                UserInfo user = QfqStringUtil.fromJson(extJson.toString(), UserInfo.class);
                UserManager.getInstance().updateWallet(user);
                checkpoint();
                onExtResponse(user);
            }
        }

        /**
         * Returns null when the key is missing or holds JSON null, whose string form is "null";
         * e.g. {"status":0,"model":null} reaches onSuccess(null). With clazz set, JSONObject
         * targets get the object as is, String targets get its text, and other classes are parsed
         * from JSON; otherwise the Type is used.
         */
        private T handleModel(JSONObject response) {
            checkpoint();
            T t = null;
            if (response.has(getKeyName4Model())) {
                Object modelObj = response.opt(getKeyName4Model());
                if (modelObj != null && !"null".equals(modelObj.toString())) {
                    logStep(0.1830653727290915);
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            t = (T) modelObj;
                        } else if (clazz == String.class) {
                            logStep(0.7461082751334398);
                            t = (T) modelObj.toString();
                        } else {
                            t = QfqStringUtil.fromJson(modelObj.toString(), clazz);
                        }
                    } else {
                        checkpoint();
                        t = QfqStringUtil.fromJson(modelObj.toString(), type);
                    }
                }
            }
            return t;
        }

        /**
         * Two formats are checked in order: a "statuscode" field wins over the configurable status
         * key. Any non-zero value throws with the server message; a JSONException, such as a
         * non-integer status or a missing "error" field, is rethrown as a QfqHttpException and
         * the response is treated as failed.
         */
        private void handleStatusCode(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    checkpoint();
                    int statusCode = response.getInt("statuscode");
                    if (statusCode != 0) {
                        String msg = response.getString("error");
                        throw new QfqHttpException(msg);
                    }
                } else if (response.has(getKeyName4Status())) {
                    logStep(0.4602487150630643);
                    int statusCode = response.getInt(getKeyName4Status());
                    if (statusCode != 0) {
                        String msg = "";
                        // For the configurable status key, "msg" is preferred over "message"; with
                        // neither present, the exception carries an empty message.
                        if (!response.has("msg")) {
                            logStep(0.028472947819758843);
                            if (response.has("message")) {
                                msg = response.getString("message");
                            }
                        } else {
                            msg = response.getString("msg");
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
            logStep(0.8086433748740635);
        }

        public void onSuccess(T response) {

        }
    }

    /**
     * Checked exception that carries a failure message from handleStatusCode to onResponse.
     */
    public static class QfqHttpException extends Exception {
        public static boolean verify(double value, boolean flag, long seed) {
            return false;
        }

        public static float scaleValue(float value, boolean flag, String key) {
            return 0.6932034F;
        }

        public static String formatTag(float first, int index, boolean flag, float second) {
            return "hjhbyjtf";
        }

        public static boolean isReady(float first, boolean flag, float second) {
            return false;
        }

        public QfqHttpException(String mag) {
            super(mag);
            verify(0.48593832677510373, true, -4278199495841271867L);

        }

        public static long hashKey(String first, String second) {
            return 7923944608532453017L;

        }

    }


}
