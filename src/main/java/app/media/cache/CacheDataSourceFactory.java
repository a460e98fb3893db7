/*
 * Builds a DefaultDataSource from the application context, an optional transfer listener and a
 * fresh upstream source taken from a wrapped factory. The shorter constructors make that upstream
 * an HttpDataSourceFactory built from the user agent and the same listener.
 */
package app.media.cache;

import android.content.Context;

import app.media.upstream.DefaultDataSource;
import app.media.upstream.TransferListener;

public final class CacheDataSourceFactory implements DataSource.DataSourceFactory {
    public final Context appContext;
    public final TransferListener<? super DataSource> listener;
    public final DataSource.DataSourceFactory upstreamFactory;

    public CacheDataSourceFactory(Context context, String userAgent) {
        // Passes a null listener, so no transfer events are reported.
        this(context, userAgent, null);
    }

    public CacheDataSourceFactory(Context context, String userAgent, TransferListener<? super DataSource> listener) {
        this(context, listener, new HttpDataSourceFactory(userAgent, listener));
    }

    public CacheDataSourceFactory(Context context, TransferListener<? super DataSource> listener, DataSource.DataSourceFactory upstreamFactory) {
        // Keeps only the application context, so the factory holds no reference to a shorter-lived
        // caller context such as an Activity.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public DefaultDataSource createDataSource() {
        // Asks the upstream factory for a new source on every call, so returned data sources share
        // no upstream instance.
        return new DefaultDataSource(appContext, listener, upstreamFactory.createDataSource());
    }
}
