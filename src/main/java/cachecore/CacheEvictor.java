package cachecore;

import com.vivo.google.android.exoplayer3.y5;

/**
 * Decides which spans leave the cache, told of every span the cache adds, touches or removes.
 */
public interface CacheEvictor {
    void onCacheInitialized();

    void onStartFile(y5 cache, String key, long position, long length);

    void onSpanAdded(y5 cache, CacheSpan span);

    void onSpanRemoved(y5 cache, CacheSpan span);

    /**
     * oldSpan is the entry before the touch, newSpan the one after it.
     */
    void onSpanTouched(y5 cache, CacheSpan oldSpan, CacheSpan newSpan);
}
