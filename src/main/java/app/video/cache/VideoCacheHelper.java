/*
 * Sets up one shared video caching proxy and forwards URL, cache-info, delete, clear and listener
 * calls to it. init must run first: it picks a cache folder from storage permissions and privacy
 * settings, builds the proxy once and ignores later calls. Until then the other methods return
 * empty results or do nothing. State lives in static fields, so every caller shares the same
 * proxy.
 */
package app.video.cache;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import videocache.ApiClient;

import app.videocache.CacheInfo;

import videocache.CacheListener;

import ad.privacy.PrivacyManager;

public class VideoCacheHelper {
    private static boolean initialized = false;
    private static ApiClient proxy;

    /**
     * Gated on the initialized flag, so it returns null until init has run.
     */
    public static ApiClient getProxy() {
        if (!initialized) {
            return null;
        }
        return proxy;
    }

    private static File getCacheDirectory(Context context) {
        File cacheDir = null;

        int sdkVersion = Build.VERSION.SDK_INT;
        boolean hasStoragePermission = false;
        boolean canUseExternal = false;
        // On API 23 and above both the write and the read storage permissions must be granted;
        // below 23 permissions are granted at install, so the flag becomes true.
        if (sdkVersion >= 23 && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            hasStoragePermission = false;
        } else if (sdkVersion >= 23 && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            hasStoragePermission = false;
        } else {
            hasStoragePermission = true;
        }

        // From API 30 only all-files access counts, whatever the permission result above.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                canUseExternal = true;
            }
        } else {
            canUseExternal = hasStoragePermission;
        }

        // External cache is used only when storage access is allowed and the privacy setting
        // permits it; every other case uses the app's internal cache folder with the same
        // subfolder name.
        if (canUseExternal && PrivacyManager.getInstance().isAppListAllowed()) {
            try {
                cacheDir = new File(context.getExternalCacheDir(), "vad_video-cache");
            } catch (Exception e) {
                // 捕获任何异常，使用备选目录
                cacheDir = new File(context.getCacheDir(), "vad_video-cache");
            }
        } else {
            cacheDir = new File(context.getCacheDir(), "vad_video-cache");
        }
        return cacheDir;
    }

    public static VideoCacheHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static final VideoCacheHelper instance = new VideoCacheHelper();

        public static VideoCacheHelper getInstance() {
            return instance;
        }
    }

    private static ApiClient buildProxy(Context context, int maxCacheSize, int maxFileCount) {
        ApiClient.Builder builder = new ApiClient.Builder(context).cacheDir(getCacheDirectory(context));
        // Zero or negative limits leave that limit unset on the builder.
        if (maxCacheSize > 0) {
            builder.maxCacheSize(maxCacheSize);
        }
        if (maxFileCount > 0) {
            builder.maxFileCount(maxFileCount);
        }

        return builder.build();
    }

    public synchronized void init(Context context, int maxCacheSize, int maxFileCount) {
        // The flag is set before building, so a later call with different limits has no effect;
        // synchronized keeps two first calls from both building a proxy.
        if (!initialized) {
            initialized = true;
            Context applicationContext = context.getApplicationContext();
            proxy = buildProxy(context, maxCacheSize, maxFileCount);
        }
    }

    public String getProxyUrl(String url) {
        // Reads the static field once into a local, so the null check and the call use the same
        // reference; before init it returns an empty string.
        ApiClient appProxy = proxy;
        if (appProxy != null) {
            return appProxy.getProxyUrl(url, true);
        }
        return "";
    }

    public CacheInfo getCacheInfo(String url) {
        if (proxy != null) {
            return proxy.getCacheInfo(url);
        }
        return null;
    }

    public void deleteCache(String url) {
        if (proxy != null) {
            proxy.deleteCache(url);
        }
    }

    public void clearCache() {
        if (proxy != null) {
            proxy.clear();
        }
    }

    public void registerListener(String cachekey, CacheListener listener) {
        ApiClient proxy = this.proxy;
        // A missing proxy or a null listener is silently ignored.
        if (proxy == null || listener == null) {
            return;
        }
        proxy.addListener(cachekey, listener);
    }
}
