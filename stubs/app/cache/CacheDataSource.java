// Stand-in for vivo ExoPlayer fork: the caching data source; it reads straight from its upstream source and writes nothing to the cache.
package app.cache;

import android.net.Uri;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;
import com.vivo.google.android.exoplayer3.y5;

import app.media.cache.DataSource;
import app.media.upstream.DataSpec;

public class CacheDataSource implements DataSource {
    public final SimpleCache cache;
    public final DataSource upstream;

    public CacheDataSource(SimpleCache cache, DataSource upstream, FileDataSource cacheReadSource, CacheDataSink cacheWriteSink, int flags, Object eventListener) {
        this.cache = cache;
        this.upstream = upstream;
    }

    @Override
    public long open(DataSpec dataSpec) throws l5.a, n5.a, p5, FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException {
        return upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws l5.a, n5.a, u5.d, FileDataSource.FileDataSourceException, y5.a {
        return upstream.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public void close() throws l5.a, n5.a, u5.d, FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException {
        upstream.close();
    }
}
