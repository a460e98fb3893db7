/*
 * Declares a contract for an object that is set up through init with an Activity, a string and a
 * BridgeListener, then posts JSON bodies in three modes: postAsync, postRequest and postSync. Each
 * mode reports its outcome on a JsonCallback as either a JSONObject or a NetError. Setters change
 * the debug flag, ready flag, retry count, scale and a JsBridge.ResultCallback.
 */
package analytics;

import android.app.Activity;

import app.model.AppConfig;
import app.network.http.NetError;

import org.json.JSONObject;

public interface AsyncBridge {

    /**
     * Receives the init outcome as either one error string or a result made of two strings.
     */
    public interface BridgeListener {
        void onError(String str);

        void onResult(String str, String str2);
    }

    public interface JsonCallback {
        void onErrorResponse(NetError netError);

        void onResponse(JSONObject jSONObject);
    }

    AppConfig getClient();

    double getTimeout();

    void init(Activity activity, String str, BridgeListener bridgeListener);

    boolean isConnected();

    boolean isDebug();

    void postAsync(String str, String str2, JSONObject jSONObject, JsonCallback jsonCallback);

    void postRequest(String str, String str2, JSONObject jSONObject, JsonCallback jsonCallback);

    void postSync(String str, String str2, JSONObject jSONObject, JsonCallback jsonCallback);

    void setCallback(JsBridge.ResultCallback resultCallback);

    void setDebug(boolean z);

    void setReady(boolean z);

    void setRetryCount(int i);

    void setScale(double d);
}
