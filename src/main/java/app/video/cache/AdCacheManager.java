/*
 * Process-wide store that keeps an ad's loader, config, record and model in four concurrent maps
 * under one shared id, so separate parts of the app can pass these objects to each other by id.
 * The put methods ignore empty ids and null values. The get methods return null for an empty or
 * unknown id. removeAll drops the id from all four maps together.
 */
package app.video.cache;

import android.text.TextUtils;

import com.vivo.mobilead.model.b;

import java.util.concurrent.ConcurrentHashMap;

import listener.AdConfig2;

import ad.loader2.AdLoader;

import app.ad.multi.AdRecord;

public class AdCacheManager {
    private ConcurrentHashMap<String, AdLoader> adLoaders = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, AdConfig2> adConfigs = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, AdRecord> adRecords = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, b> adModels = new ConcurrentHashMap<>();

    public static AdCacheManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The holder class defers creating the single instance until getInstance first runs, and JVM
     * class initialization makes that creation happen once even across threads.
     */
    public static class InstanceHolder {
        private static final AdCacheManager instance = new AdCacheManager();

        public static AdCacheManager getInstance() {
            return instance;
        }
    }

    /**
     * Private so the holder's instance is the only one.
     */
    private AdCacheManager() {
    }

    /**
     * A later put with the same id replaces the earlier loader; the other put methods behave the
     * same way.
     */
    public void putLoader(String id, AdLoader loader) {
        if (!TextUtils.isEmpty(id) && loader != null) {
            adLoaders.put(id, loader);
        }
    }

    public void putConfig(String id, AdConfig2 config) {
        if (!TextUtils.isEmpty(id) && config != null) {
            adConfigs.put(id, config);
        }
    }

    public void putRecord(String id, AdRecord record) {
        if (!TextUtils.isEmpty(id) && record != null) {
            adRecords.put(id, record);
        }
    }

    public void putModel(String id, b model) {
        if (!TextUtils.isEmpty(id) && model != null) {
            adModels.put(id, model);
        }
    }

    public AdLoader getLoader(String id) {
        if (!TextUtils.isEmpty(id)) {
            return adLoaders.get(id);
        }
        return null;
    }

    public AdConfig2 getConfig(String id) {
        if (!TextUtils.isEmpty(id)) {
            return adConfigs.get(id);
        }
        return null;
    }

    public AdRecord getRecord(String id) {
        if (!TextUtils.isEmpty(id)) {
            return adRecords.get(id);
        }
        return null;
    }

    public b getModel(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        return adModels.get(id);
    }

    /**
     * Each removal is a separate map call, so a concurrent reader may briefly see some maps
     * already cleared and others not.
     */
    public void removeAll(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        adLoaders.remove(id);
        adConfigs.remove(id);
        adRecords.remove(id);
        adModels.remove(id);
    }
}
