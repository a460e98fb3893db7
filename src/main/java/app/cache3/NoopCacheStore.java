/*
 * A CacheStore that keeps nothing: find and updateTime return null, while save and close3 do
 * nothing.
 */
package app.cache3;

import app.videocache.CacheInfo;

public class NoopCacheStore implements CacheStore {
    @Override
    public CacheInfo find(String str) {
        return null;
    }

    @Override
    public CacheInfo updateTime(String str, long j) {
        return null;
    }

    @Override
    public void save(String str, CacheInfo cacheInfo) {
    }

    @Override
    public void close3() {
    }
}
