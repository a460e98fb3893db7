/*
 * Loads a JSON app configuration and shares it, checking in order an unexpired in-memory copy, an
 * unexpired copy cached in MMKV, and finally a GET request. Callers that arrive while a request is
 * in flight are queued in callbacks and answered together in onFinish, while the fetching flag
 * keeps a second request from starting. A downloaded config is stamped with expiredAt and written
 * to the cache. isValid judges both copies against the current time.
 */
package app.config3;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.manager.SdkManager;
import app.sdk.base.network.ApiRequest;

import app.feed.UrlConfig;

@Deprecated
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    
    /**
     * Holds the last non-empty response and is not replaced by a failed or empty reply, so waiters
     * may receive an expired copy or null.
     */
    private JSONObject config;
    private boolean fetching;
    /**
     * Shared by both fetch methods, so a caller of one may be answered by a request started by the
     * other.
     */
    private final List<ConfigCallback> callbacks = new ArrayList<>();
    
    private ConfigManager() {}
    
    public static ConfigManager getInstance() {
        return INSTANCE;
    }
    
    public void fetchConfig(ConfigCallback callback) {
        if (isValid(config)) {
            if (callback != null) {
                callback.onConfigLoaded(config);
            }
            return;
        }
        
        // 检查缓存
        JSONObject cached = loadCachedConfig();
        // A cache hit is handed over but not stored in config, so each later call reads MMKV again
        // until a network load succeeds.
        if (cached != null) {
            if (callback != null) {
                callback.onConfigLoaded(cached);
            }
            return;
        }
        
        if (callback != null) {
            // Already queued, so adding it again would call it twice; it will be answered when the
            // pending request finishes.
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }
        
        // A null callback still starts a request, which fills the cache for later calls.
        if (fetching) return;
        fetching = true;
        
        ApiRequest.forGetWithPath(
            UrlConfig.getServiceBaseUrl(),
            "Home/GetAppJsonConfig"
        ).addParam("appId", SdkManager.getInstance().getAppConfig().getAppId()).execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null && data.length() > 0) {
                    // saveConfigToCache adds expiredAt to this same object, so the in-memory copy
                    // becomes valid even when the server sent no expiry.
                    config = data;
                    // 缓存配置
                    saveConfigToCache(data);
                }
            }
            
            @Override
            public void onError(String msg) {
            }
            
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                
                // Copied and cleared first so callbacks that call fetchConfig again are added to a
                // fresh list, not the one being iterated.
                List<ConfigCallback> waiting = new ArrayList<>(callbacks);
                callbacks.clear();
                
                // Cleared before the callbacks run, so a fetch started from inside a callback
                // starts a new request and is answered.
                fetching = false;
                for (ConfigCallback cb : waiting) {
                    cb.onConfigLoaded(config);
                }
            }
        });
    }
    
    /**
     * Same flow as fetchConfig with a caller-chosen path; while any fetch is pending, this call
     * only queues and is answered with whatever the pending request loaded, whichever endpoint it
     * used.
     */
    public void fetchConfigFrom(String endpoint, ConfigCallback callback) {
        if (isValid(config)) {
            if (callback != null) {
                callback.onConfigLoaded(config);
            }
            return;
        }
        
        // 检查缓存
        JSONObject cached = loadCachedConfig();
        if (cached != null) {
            if (callback != null) {
                callback.onConfigLoaded(cached);
            }
            return;
        }
        
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }
        
        if (fetching) return;
        fetching = true;
        
        ApiRequest.forGetWithPath(
            UrlConfig.getServiceBaseUrl(),
            endpoint
        ).addParam("appId", SdkManager.getInstance().getAppConfig().getAppId()).execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null && data.length() > 0) {
                    config = data;
                    // 缓存配置
                    saveConfigToCache(data);
                }
            }
            
            @Override
            public void onError(String msg) {
            }
            
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                
                List<ConfigCallback> waiting = new ArrayList<>(callbacks);
                callbacks.clear();
                
                fetching = false;
                for (ConfigCallback cb : waiting) {
                    cb.onConfigLoaded(config);
                }
            }
        });
    }
    
    private synchronized JSONObject loadCachedConfig() {
        MMKV mmkv = MMKV.defaultMMKV();
        // The same key is written by saveConfigToCache.
        String cacheKey = "DRGetAppJsonConfig";
        String cached = mmkv.decodeString(cacheKey);
        
        if (!TextUtils.isEmpty(cached)) {
            try {
                JSONObject json = new JSONObject(cached);
                // An entry past its expiredAt is ignored but left in storage.
                if (isValid(json)) {
                    return json;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    
    private boolean isValid(JSONObject json) {
        if (json == null) return false;
        if (json.length() <= 0) return false;
        // optLong gives 0 when expiredAt is missing or not a number, so such a config is invalid.
        long expired = json.optLong("expiredAt");
        return expired > System.currentTimeMillis();
    }
    
    private void saveConfigToCache(JSONObject json) {
        try {
            long expired = json.optLong("expiredAt");
            // 如果没有 expired，设置默认12小时
            if (expired <= 0) {
                // For example, at now = 1,000,000 ms the stored expiry is 1,000,000 + 43,200,000 =
                // 44,200,000.
                expired = System.currentTimeMillis() + 12 * 60 * 60 * 1000L;
            }
            json.put("expiredAt", expired);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        MMKV mmkv = MMKV.defaultMMKV();
        String jsonStr = json.toString();
        mmkv.encode("DRGetAppJsonConfig", jsonStr);
    }
}
