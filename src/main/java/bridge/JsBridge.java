package bridge;

import java.util.HashMap;
import java.util.Map;

import app.loader.ResultCallback;

/**
 * Callbacks waiting for a popup's answer, kept by the key the caller named; each answers once.
 */
public class JsBridge {

    private static final Map<String, ResultCallback<String>> CALLBACKS = new HashMap<>();

    public static void register(String key, ResultCallback<String> callback) {
        CALLBACKS.put(key, callback);
    }

    public static void dispatch(String key, String data) {
        ResultCallback<String> callback = CALLBACKS.remove(key);
        if (callback != null) {
            callback.onResult(data);
        }
    }
}
