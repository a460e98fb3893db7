/*
 * Defines the contract for a readable data source, opened with a DataSpec, read into a caller
 * buffer, queried for its Uri and then closed. The nested factory interface lets callers such as
 * CacheDataSourceFactory obtain new sources without knowing their concrete type.
 */
package app.media.cache;

import android.net.Uri;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;
import com.vivo.google.android.exoplayer3.y5;

import app.media.upstream.DataSpec;

public interface DataSource {
    void close() throws l5.a, n5.a, u5.d, FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException;

    Uri getUri();

    long open(DataSpec dataSpec) throws l5.a, n5.a, p5, FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException;

    int read(byte[] buffer, int offset, int length) throws l5.a, n5.a, u5.d, FileDataSource.FileDataSourceException, y5.a;

    /**
     * Implemented by HttpDataSourceFactory-backed code paths and consumed by
     * CacheDataSourceFactory to create upstream sources.
     */
    public interface DataSourceFactory {
        DataSource createDataSource();
    }
}
