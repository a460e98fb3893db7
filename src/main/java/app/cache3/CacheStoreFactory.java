/*
 * Each create call returns a new SQLite-backed VideoCacheDatabase as the CacheStore.
 */
package app.cache3;

import android.content.Context;

public class CacheStoreFactory {
    public static CacheStore create(Context context) {
        return new VideoCacheDatabase(context);
    }
}
