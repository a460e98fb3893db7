// Stand-in for the video-cache proxy library: no local proxy server; a URL's video is downloaded into the cache folder
// in the background on its first request, and later requests get the cached file. Oldest files go first past the limit.
// It runs on the library's parts the app ships: file names, limits (app.cache4) and the metadata store (app.cache3).
package videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.cache3.CacheStore;
import app.cache3.CacheStoreFactory;
import app.cache4.FileCountLimiter;
import app.cache4.FileLimiter;
import app.cache4.FileNameGenerator;
import app.cache4.FileSizeLimiter;
import app.cache4.Md5FileNameGenerator;
import app.videocache.CacheInfo;

public class ApiClient {
    private final File cacheDir;
    private final FileLimiter limiter;
    private final CacheStore store;
    private final FileNameGenerator names = new Md5FileNameGenerator();
    private final Map<String, CacheListener> listeners = new ConcurrentHashMap<>();
    private final Set<String> loading = ConcurrentHashMap.newKeySet();
    private final ExecutorService pool = Executors.newSingleThreadExecutor();

    private ApiClient(Builder builder) {
        cacheDir = builder.cacheDir;
        limiter = builder.limiter;
        store = CacheStoreFactory.create(builder.context);
        cacheDir.mkdirs();
    }

    private File fileOf(String url) {
        return new File(cacheDir, names.generate(url));
    }

    /**
     * Unlike the library's proxy server, which returns a local proxy URL for a video not yet
     * cached, this stub returns the original URL and starts one background download per URL,
     * skipping URLs the loading set already holds.
     */
    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        File file = fileOf(url);
        if (allowCachedFileUri && file.exists()) {
            return Uri.fromFile(file).toString();
        }
        if (loading.add(url)) {
            pool.execute(() -> download(url, file));
        }
        return url;
    }

    private void download(String url, File file) {
        File part = new File(file.getPath() + ".download");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            if (part.renameTo(file)) {
                store.save(url, new CacheInfo(url, file.length(), connection.getContentType(), System.currentTimeMillis()));
                trim();
                for (Map.Entry<String, CacheListener> entry : listeners.entrySet()) {
                    if (entry.getKey().equals(url)) {
                        // Listeners hear only 100, once the whole file is in, whereas the library
                        // reports growing percentages while it caches.
                        entry.getValue().onCacheAvailable(file, url, 100);
                    }
                }
            }
        } catch (Exception e) {
            part.delete();
        } finally {
            loading.remove(url);
        }
    }

    private void trim() {
        File[] files = cacheDir.listFiles(f -> !f.getName().endsWith(".download"));
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        long size = 0;
        for (int i = 0; i < files.length; i++) {
            size += files[i].length();
            if (!limiter.accept(files[i], size, i + 1)) {
                files[i].delete();
            }
        }
    }

    public CacheInfo getCacheInfo(String url) {
        File file = fileOf(url);
        return file.exists() ? store.find(url) : null;
    }

    public void deleteCache(String url) {
        fileOf(url).delete();
    }

    public void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public void addListener(String url, CacheListener listener) {
        // A second listener for the same URL replaces the first here, whereas the library keeps
        // several listeners per URL.
        listeners.put(url, listener);
    }

    public static class Builder {
        private final Context context;
        private File cacheDir;
        private FileLimiter limiter = new FileSizeLimiter(512L * 1024 * 1024);

        public Builder(Context context) {
            this.context = context;
            cacheDir = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder maxCacheSize(long maxCacheSize) {
            limiter = new FileSizeLimiter(maxCacheSize);
            return this;
        }

        public Builder maxFileCount(int maxFileCount) {
            limiter = new FileCountLimiter(maxFileCount);
            return this;
        }

        public ApiClient build() {
            return new ApiClient(this);
        }
    }
}
