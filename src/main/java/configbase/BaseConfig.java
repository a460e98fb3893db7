/*
 * Keeps one remote JSON config per subclass in MMKV under getName(), stored as an entry that holds
 * the config and its expiredAt time. load returns the stored config while expiredAt is still
 * ahead, and otherwise calls requestRemote. requestRemote GETs getPath() with the appId parameter,
 * stores a non-null answer and passes it on. Both error paths pass null.
 */
package configbase;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback3.JsonCallback;
import app.client.core.manager.SdkManager;
import app.feed.UrlConfig;
import app.sdk.base.network.ApiRequest;

/**
 * One remote config of the app: fetched from the service base URL plus getPath() for the app id,
 * kept under getName() for 12 hours. load answers the kept config while it is fresh, else
 * fetches; a failed fetch answers null.
 */
public abstract class BaseConfig {
    /**
     * Twelve hours is 43,200,000 ms, which is added to the store time to give expiredAt.
     */
    private static final long EXPIRY_MS = 12 * 60 * 60 * 1000L;

    public abstract String getName();

    public abstract String getPath();

    public void load(JsonCallback callback) {
        JSONObject cached = loadCached();
        // loadCached returns null when there is no entry, the entry has expired, the JSON cannot
        // be read or the entry has no config object. Each of these cases leads to a fetch.
        if (cached != null) {
            callback.onResponse(cached);
            return;
        }
        requestRemote(callback);
    }

    public void requestRemote(JsonCallback callback) {
        ApiRequest.forGetWithPath(UrlConfig.getServiceBaseUrl(), getPath())
                .addParam("appId", SdkManager.getInstance().getAppConfig().getAppId())
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            // A null success body is not stored, so any older entry stays, and the
                            // callback still receives null.
                            putCached(getName(), data);
                        }
                        callback.onResponse(data);
                    }

                    @Override
                    public void onError(String message) {
                        callback.onResponse(null);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        callback.onResponse(null);
                    }
                });
    }

    public JSONObject loadCached() {
        return getCached(getName());
    }

    public void clear() {
        MMKV.defaultMMKV().removeValueForKey(getName());
    }

    public JSONObject getCached(String key) {
        String text = MMKV.defaultMMKV().decodeString(key, null);
        if (text == null) {
            return null;
        }
        try {
            JSONObject entry = new JSONObject(text);
            // Example: an entry stored at time t has expiredAt t+43,200,000, and a read one ms
            // after that returns null. optLong gives 0 when expiredAt is missing, so such an entry
            // counts as expired.
            return entry.optLong("expiredAt") > System.currentTimeMillis() ? entry.optJSONObject("config") : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The key is passed separately from getName(), so this can store under any key, each entry
     * with its own twelve-hour expiry.
     */
    public void putCached(String key, JSONObject config) {
        try {
            JSONObject entry = new JSONObject().put("config", config).put("expiredAt", System.currentTimeMillis() + EXPIRY_MS);
            MMKV.defaultMMKV().encode(key, entry.toString());
        } catch (JSONException ignored) {
            // config cannot be stored: it is fetched again next time
        }
    }
}
