// Stand-in for vivo ExoPlayer fork: the cache data sink (the stand-in cache stores nothing, so it writes nothing) and its error type.
package com.vivo.google.android.exoplayer3.upstream.cache;

import java.io.IOException;

public class CacheDataSink {
    public CacheDataSink(com.vivo.google.android.exoplayer3.y5 cache, long maxCacheFileSize) {
    }

    public static class CacheDataSinkException extends IOException {
        public CacheDataSinkException(IOException cause) {
            super(cause);
        }
    }
}
