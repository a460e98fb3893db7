package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * The SDK's network service: GET and POST to the app server by category and path.
 */
public interface IQfqNetworkService {

    String getVersion();

    <T> void get(String category, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String category, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    /** The answer to one request; T is what the response's data is parsed into. */
    interface IQfqNetworkCallback<T> {
        /**
         * The class the response's data is parsed into for onSuccess.
         */
        Class<T> getClazz();

        void onSuccess(T result);

        void onError(String message);

        void onFinish(boolean success);

        void onExtResponse(JSONObject ext);
    }
}
