package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The app's API transport handed to the client SDK: GET/POST of a path with JSON parameters.
 */
public interface QfqNetworkLoader {
    /**
     * baseUrl and path are passed separately; request holds the parameters as JSON.
     */
    void getQfqDataWithPath(String baseUrl, String path, JSONObject request, QfqNetworkCallback callback);

    void postQfqDataWithPath(String baseUrl, String path, JSONObject request, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
