// Stand-in for vivo ExoPlayer fork: the cache data sink; only its error type.
package com.vivo.google.android.exoplayer3.upstream.cache;

import java.io.IOException;

public class CacheDataSink {
    public static class CacheDataSinkException extends IOException {
        public CacheDataSinkException(IOException cause) {
            super(cause);
        }
    }
}
