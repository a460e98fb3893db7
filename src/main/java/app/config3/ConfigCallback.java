/*
 * Receives the loaded configuration; ConfigManager may pass null when no load succeeded.
 */
package app.config3;

import org.json.JSONObject;

public interface ConfigCallback {
    void onConfigLoaded(JSONObject config);
}
