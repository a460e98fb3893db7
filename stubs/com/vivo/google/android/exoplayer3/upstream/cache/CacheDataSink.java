// Stand-in for vivo ExoPlayer fork: the cache data sink (its cache and fragment size) and its error type.
package com.vivo.google.android.exoplayer3.upstream.cache;

import java.io.IOException;

public class CacheDataSink {
    public final com.vivo.google.android.exoplayer3.y5 cache;
    public final long maxCacheFileSize;

    public CacheDataSink(com.vivo.google.android.exoplayer3.y5 cache, long maxCacheFileSize) {
        this.cache = cache;
        this.maxCacheFileSize = maxCacheFileSize;
    }

    public static class CacheDataSinkException extends IOException {
        public CacheDataSinkException(IOException cause) {
            super(cause);
        }
    }
}
