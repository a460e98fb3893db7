/*
 * Stores HTTP connection settings once and builds a DefaultHttpDataSource from them each time a
 * source is requested, adding the request properties supplied for that call. The shorter
 * constructors default both timeouts to 8000 ms and disallow cross-protocol redirects.
 */
package app.media.cache;

import com.vivo.google.android.exoplayer3.u5;

import app.media.upstream.DefaultHttpDataSource;
import app.media.upstream.TransferListener;

public final class HttpDataSourceFactory extends u5.uf5c {
    public final boolean allowCrossProtocolRedirects;
    public final int connectTimeoutMillis;
    public final TransferListener<? super DataSource> listener;
    public final int readTimeoutMillis;
    public final String userAgent;

    public HttpDataSourceFactory(String userAgent) {
        this(userAgent, null);
    }

    public HttpDataSourceFactory(String userAgent, TransferListener<? super DataSource> listener) {
        // Defaults: 8000 ms connect timeout, 8000 ms read timeout, cross-protocol redirects off.
        this(userAgent, listener, 8000, 8000, false);
    }

    public HttpDataSourceFactory(String userAgent, TransferListener<? super DataSource> listener, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    @Override
    public DefaultHttpDataSource ඕ(u5.ue04 requestProperties) {
        // Every call creates a new source; only requestProperties varies between calls, and the
        // second argument is always null.
        return new DefaultHttpDataSource(this.userAgent, null, this.listener, this.connectTimeoutMillis, this.readTimeoutMillis, this.allowCrossProtocolRedirects, requestProperties);
    }
}
