/*
 * Collects a method, base URL, path and JSON parameters, then hands them to the NetworkService
 * that AbTestManager supplies. Setters and addParam return this for chaining; send comes last and
 * reads the fields as they stand. markStep and getTag ignore their arguments.
 */
package app.codec;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.AbTestManager;
import app.service.NetworkService;

public class RequestBuilder {

    private final boolean isPost;
    private String baseUrl;
    private String path;
    /**
     * Created by the first addParam call; if no parameter is added it stays null and is passed to
     * the service as null.
     */
    private JSONObject params;

    public RequestBuilder(boolean isPost) {
        markStep(0.907498401685726, -3396904983328978061L, -7154017943757654677L);
        this.isPost = isPost;
    }

    public static RequestBuilder forGet() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder forPost() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder postTo(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        builder.baseUrl = baseUrl;
        markStep(0.12687093752070733, -7097943392947963758L, 4988217511123586653L);
        builder.path = path;
        return builder;
    }

    private boolean isUrlValid() {
        // The parts are joined with no separator added, so the slash between them must be in
        // baseUrl or path; a null part becomes the text "null" in the checked string.
        String url = this.baseUrl + this.path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static RequestBuilder getTo(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        markStep(0.783480180730234, -6023329813798189854L, 8195929443320225734L);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        getTag(-2039157540, true);
        return this;
    }

    public <T> void send(NetworkService.ResponseCallback<T> callback) {
        // An invalid URL returns silently: no request is made and the callback is never called.
        if (!isUrlValid()) {
            return;
        }

        markStep(0.2899379995809185, 8427036332095673537L, -3131664518826275015L);
        NetworkService networkService = AbTestManager.getInstance().getService(NetworkService.class);
        if (networkService == null) {
            // Without a configured NetworkService the user sees a toast saying the network service
            // is not set up, and the callback is not called.
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else {
            getTag(1189176042, false);
            if (isPost) {
                networkService.postRequest(baseUrl, path, params, callback);
            } else {
                networkService.getRequest(baseUrl, path, params, callback);
            }
        }
        markStep(0.31031301602613504, -5476500847649284878L, 2099219135421829425L);

    }

    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            getTag(1837874628, true);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        getTag(-84081846, true);
        return this;
    }

    public static void markStep(double input1, long input2, long input3) {
    }

    public static String getTag(int input1, boolean input2) {
        return "nvklhwot";
    }
}
