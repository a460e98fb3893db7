/*
 * Storage contract for CacheInfo records found, time-stamped and saved by string key.
 */
package app.cache3;

import app.videocache.CacheInfo;

public interface CacheStore {
    CacheInfo find(String str);

    CacheInfo updateTime(String str, long j);

    void close3();

    void save(String str, CacheInfo cacheInfo);
}
