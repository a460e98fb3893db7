/*
 * Supplies DataSource objects that read media through one shared disk cache and fetch from a
 * network source built in the constructor when needed. The cache location and size limit are
 * decided on first use from storage permissions and the privacy manager's app-list flag. They are
 * then kept for the life of this factory.
 */
package media.player;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;

import java.io.File;

import ad.privacy.PrivacyManager;

import app.cache.CacheDataSource;
import app.cache.LeastRecentlyUsedCacheEvictor;
import app.cache.SimpleCache;

import app.media.cache.BandwidthEstimator;
import app.media.cache.DataSource;
import app.media.cache.HttpDataSourceFactory;

import agent.AgentHelper;

/**
 * Wraps network loading in a disk cache. The upstream network factory is built once; the cache is
 * built on the first createDataSource call and shared by later calls.
 */
public class CacheDataSourceFactory implements DataSource.DataSourceFactory {
    private final Context context;
    /**
     * Upstream factory from app.media.cache, written fully qualified because it shares this
     * class's simple name; each created CacheDataSource gets a fresh source from it.
     */
    private final app.media.cache.CacheDataSourceFactory factory;
    /**
     * Guarded by this object's monitor in createDataSource.
     */
    private SimpleCache cache;

    public CacheDataSourceFactory(Context context) {
        this.context = context;

        // The same bandwidth estimator feeds both the HTTP factory and the upstream factory.
        BandwidthEstimator bandwidthMeter = new BandwidthEstimator();
        String userAgent = AgentHelper.getUserAgent(context, "vivo_adsdk");
        HttpDataSourceFactory httpDataSourceFactory = new HttpDataSourceFactory(userAgent, bandwidthMeter);
        factory = new app.media.cache.CacheDataSourceFactory(context, bandwidthMeter, httpDataSourceFactory);
    }

    private SimpleCache createCache() {
        // Starts as true because runtime permission checks exist only from Android M; older
        // versions grant storage at install time.
        boolean hasStoragePermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkStorageWritePermission = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int checkStorageReadPermission = context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            hasStoragePermission = (checkStorageWritePermission == PackageManager.PERMISSION_GRANTED) &&
                    (checkStorageReadPermission == PackageManager.PERMISSION_GRANTED);
        }
        // On R and later the result from the M check is overwritten, so only all-files access
        // counts there, even if read and write were granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hasStoragePermission = Environment.isExternalStorageManager();
        }
        // External storage also needs the privacy manager's app-list flag; if either check fails,
        // the app's private cache directory is used.
        boolean hasAppListPermission = hasStoragePermission && PrivacyManager.getInstance().isAppListAllowed();
        File cacheDir;
        LeastRecentlyUsedCacheEvictor cacheEvictor;
        try {
            // Limits: 300 * 1024 * 1024 = 314,572,800 bytes on external storage, and 104,857,600
            // bytes in the private cache.
            if (hasAppListPermission) {
                cacheDir = new File(Environment.getExternalStorageDirectory(), "vvmedia");
                cacheEvictor = new LeastRecentlyUsedCacheEvictor(300 * 1024 * 1024L);
            } else {
                cacheDir = new File(context.getCacheDir(), "vvmedia");
                cacheEvictor = new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024L);
            }
        } catch (Exception e) {
            // Any exception while choosing the external location falls back to the same private
            // setup as the else branch.
            cacheDir = new File(context.getCacheDir(), "vvmedia");
            cacheEvictor = new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024L);
        }
        return new SimpleCache(cacheDir, cacheEvictor);
    }

    @Override
    public DataSource createDataSource() {
        SimpleCache simpleCache;
        // Synchronized so concurrent first calls build only one cache; the local copy is then used
        // outside the lock.
        synchronized (this) {
            if (cache == null) {
                cache = createCache();
            }
            simpleCache = cache;
        }
        // Reads cached files with FileDataSource and writes new data through a CacheDataSink with
        // a 3 * 1024 * 1024 = 3,145,728 byte size argument. It passes a flags value of 3 and no
        // event listener.
        return new CacheDataSource(simpleCache, factory.createDataSource(),
                new FileDataSource(), new CacheDataSink(simpleCache, 3 * 1024 * 1024L),
                3, null);
    }
}
