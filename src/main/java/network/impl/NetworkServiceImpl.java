/*
 * Serves GET and POST calls through ApiRequest and adapts its JsonCallback to the caller's
 * IQfqNetworkCallback. The adapter keeps the response's "ext" object in onResponse before the base
 * handling runs, and passes it to the listener in onExtResponse.
 */
package network.impl;

import org.json.JSONObject;

import com.app.reward.model.UserInfo;
import app.sdk.base.network.ApiRequest;

import vch.qqf.common.service.IQfqNetworkService;

public class NetworkServiceImpl implements IQfqNetworkService {

    @Override
    public String getVersion() {
        return "1.0.1";
    }

    @Override
    public <T> void get(String category, String path, JSONObject params, IQfqNetworkCallback<T> callback) {
        ApiRequest.forGetWithPath(category, path)
                .setParams(params)
                .execute(wrapCallback(callback));
    }

    @Override
    public <T> void post(String category, String path, JSONObject params, IQfqNetworkCallback<T> callback) {
        ApiRequest.forPostWithPath(category, path)
                .setParams(params)
                .execute(wrapCallback(callback));
    }

    /**
     * A null listener gives a null callback to execute; otherwise the result type comes from
     * listener.getClazz().
     */
    private <T> ApiRequest.JsonCallback wrapCallback(IQfqNetworkCallback<T> listener) {
        if (listener == null) {
            return null;
        }
        return new ApiRequest.JsonCallback<T>(listener.getClazz()) {
            JSONObject ext;

            @Override
            public void onSuccess(T result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onResponse(JSONObject json) {
                // ext is only replaced when the response carries it, so each adapter remembers the
                // last one it saw.
                if (json != null && json.has("ext")) {
                    ext = json.optJSONObject("ext");
                }
                super.onResponse(json);
            }

            @Override
            public void onError(String errMsg) {
                if (listener != null) {
                    listener.onError(errMsg);
                }
            }

            @Override
            public void onFinish(boolean success) {
                if (listener != null) {
                    listener.onFinish(success);
                }
            }

            @Override
            public void onExtResponse(UserInfo userInfo) {
                // The UserInfo argument is ignored; the listener gets the raw ext JSON, and only
                // if one was seen.
                if (ext != null && listener != null) {
                    listener.onExtResponse(ext);
                }
            }
        };
    }
}
