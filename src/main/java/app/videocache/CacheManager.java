package app.videocache;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the source infos saved in this process by url.
 */
public class CacheManager {
    private static Context context;
    private static final ConcurrentHashMap<String, CacheInfo> infos = new ConcurrentHashMap<>();

    public static void init(Context ctx) {
        // The application context is kept, so an activity passed in is not held.
        context = ctx.getApplicationContext();
    }

    public static void cache(String url, CacheInfo info) {
        // A later info for the same url replaces the earlier one; a null url or info throws.
        infos.put(url, info);
    }
}
