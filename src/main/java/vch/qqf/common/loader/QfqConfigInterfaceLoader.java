package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Remote configuration handed to the client SDK: AB tests, function and withdraw config.
 */
public interface QfqConfigInterfaceLoader {
    /**
     * Every fetch answers through the listener with a JSONObject.
     */
    void fetchAbTestData(int groupId, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject response);
    }
}
