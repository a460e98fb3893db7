/*
 * Downloads one image URL with HttpURLConnection, stores the body in ImageCacheManager and reads
 * it back from the cache in a form chosen by file type and API level. call blocks on the network
 * wherever the Callable is run and returns a result object. onSuccess, onGifSuccess and onError
 * are separate entry points: each posts to the main thread and passes the outcome to every
 * ImageCallback joined to the task.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.os.Build;

import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.model.c;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.privacy.MainThreadPoster;
import app.archive.ImageCacheManager;
import listener.ImageCallback;

/**
 * Downloads one ad image into the image cache and reads it back as a bitmap or a GIF; the result
 * goes to every callback joined to the task, on the main thread.
 */
public class Defaults implements Callable<c> {
    private final String url;
    /**
     * A callback added before a posted delivery runs also receives it, because the list is read at
     * delivery time.
     */
    private final List<ImageCallback> callbacks = new CopyOnWriteArrayList<>();

    private Defaults(String url) {
        this.url = url;
    }

    /**
     * A builder for a task with at most one initial callback; more callbacks can join later
     * through addCallback.
     */
    public static class ByteCodec {
        private final String url;
        private ImageCallback callback;

        public ByteCodec(String url) {
            this.url = url;
        }

        public ByteCodec withCallback(ImageCallback callback) {
            this.callback = callback;
            return this;
        }

        public Defaults build() {
            Defaults task = new Defaults(url);
            task.addCallback(callback);
            return task;
        }
    }

    public void addCallback(ImageCallback callback) {
        // A null callback is dropped, so the builder may build without one.
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    @Override
    public c call() {
        c result = new c();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 is turned into an exception, which ends in the error
            // result below.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("http " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                // The body is written to the cache first, and the image is then read back from the
                // cache instead of from the stream.
                ImageCacheManager.getInstance().put(url, in);
            }
            // Only a URL ending exactly in ".gif" counts as a GIF: on API 28 and above it is read
            // as a cached file, and below that as bytes. Anything else, e.g. "a.GIF" or
            // "a.gif?x=1", is read as a bitmap.
            if (!url.endsWith(".gif")) {
                result.a = ImageCacheManager.getInstance().getBitmap(url);
            } else if (Build.VERSION.SDK_INT >= 28) {
                result.c = ImageCacheManager.getInstance().getGifFile(url);
            } else {
                result.b = ImageCacheManager.getInstance().getGifBytes(url);
            }
            // If the cache gave nothing back in the chosen form, the result still carries an
            // error, with the same code as a thrown failure.
            if (result.a == null && result.b == null && result.c == null) {
                result.d = new VivoAdError("素材加载失败", 402110);
            }
        } catch (Exception e) {
            // Failures from the HTTP status, IO or the cache all end here with the exception
            // message appended, so exceptions do not escape call.
            result.d = new VivoAdError("素材加载失败：" + e.getMessage(), 402110);
        } finally {
            // The connection is disconnected on both the success and the failure path, after the
            // stream is closed.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    public void onSuccess(final Bitmap bitmap) {
        // Delivered on the main thread, and each callback joined to the task gets the same bitmap.
        MainThreadPoster.getInstance().post(new Runnable() {
            @Override
            public void run() {
                for (ImageCallback callback : callbacks) {
                    callback.onBitmap(url, bitmap);
                }
            }
        });
    }

    public void onGifSuccess(final byte[] bytes, final File file) {
        MainThreadPoster.getInstance().post(new Runnable() {
            @Override
            public void run() {
                for (ImageCallback callback : callbacks) {
                    callback.onGif(url, bytes, file);
                }
            }
        });
    }

    public void onError(final VivoAdError error) {
        MainThreadPoster.getInstance().post(new Runnable() {
            @Override
            public void run() {
                for (ImageCallback callback : callbacks) {
                    callback.onError(error);
                }
            }
        });
    }
}
