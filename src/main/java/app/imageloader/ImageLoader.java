/*
 * Loads ad images by URL on a background executor and reports them to an ImageCallback on the main
 * thread. loadImage first asks ImageCacheManager for a cached GIF or bitmap. On a miss it
 * registers a load task per URL in the shared static map, so that later callers for the same URL
 * can attach to it, and it waits up to ten seconds for the result. Map cleanup and callback
 * attaching both run on the single VivoImageloader handler thread, so they stay ordered relative
 * to each other. An empty URL fails at once with code 40219.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.model.c;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.archive.ImageCacheManager;
import listener.ImageCallback;
import thread.UiTask;
import ad.privacy.AdCacheSettings;
import ad.privacy.MainThreadPoster;

public class ImageLoader {
    private static volatile ImageLoader INSTANCE = null;
    /**
     * Holds the tasks that are loading, keyed by URL. An entry is put before its task is submitted
     * and is removed on the handler thread once waiting ends, whatever the outcome.
     */
    private static ConcurrentHashMap<String, Defaults> cache = new ConcurrentHashMap<String, Defaults>();
    private HandlerThread thread = new HandlerThread("VivoImageloader");
    private Handler handler;
    private ImageLoader(){
        thread.start();
        handler = new Handler(thread.getLooper());
    }
    public static Handler getHandler(ImageLoader imageLoader){
        return imageLoader.handler;
    }
    public static ImageLoader getInstance(){
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // other threads.
        if(INSTANCE == null){
            synchronized (ImageLoader.class){
                if(INSTANCE == null){
                    INSTANCE = new ImageLoader();
                }
            }
        }
        return INSTANCE;
    }
    public static ConcurrentHashMap getCache(){
        return cache;
    }

    public void load(String url){
        loadImage(url, null);
    }
    public void loadImage(final String url, final ImageCallback callback) {
        if(TextUtils.isEmpty(url)){
            MainThreadPoster.getInstance().post(new UiTask() {
                @Override
                public void runSafely() {
                    if(callback != null){
                        callback.onError(new VivoAdError("没有广告素材，建议重试", 40219));
                    }
                }
            });
            return;
        }
        AdCacheSettings.execute(new UiTask() {
            @Override
            public void runSafely() {
                byte[] gifBytes = null;
                Bitmap bitmap = null;
                File gifFile = null;
                // A GIF URL is looked up as a cached file on API 28 and above, and as a byte array
                // below that. Any other URL is looked up as a bitmap.
                if(url.endsWith(".gif")) {
                    if(Build.VERSION.SDK_INT >= 28){
                        gifFile = ImageCacheManager.getInstance().getGifFile(url);
                    }else{
                        gifBytes = ImageCacheManager.getInstance().getGifBytes(url);
                    }
                } else {
                    bitmap = ImageCacheManager.getInstance().getBitmap(url);
                }
                if(bitmap == null && gifBytes == null && gifFile == null){
                    // 缓存未命中
                    Defaults defaults = cache.get(url);
                    // A new task starts when none is in flight for this URL, or when there is no
                    // callback to attach. In that second case the new task replaces the existing
                    // map entry.
                    if(defaults == null || callback == null) {
                        Defaults task = new Defaults.ByteCodec(url)
                                .withCallback(callback).build();
                        cache.put(url, task);
                        Future<c> future = AdCacheSettings.submit(task);
                        try {
                            // Blocks this executor thread for at most 10,000 ms. A timeout, or any
                            // other exception, is reported through the catch as error 402110.
                            c result = future.get(10*1000, TimeUnit.MILLISECONDS);
                            VivoAdError error = result.d;
                            if (error == null) {
                                if (!url.endsWith(".gif")) {
                                    task.onSuccess(result.a);
                                } else {
                                    task.onGifSuccess(result.b, result.c);
                                }
                            } else {
                                task.onError(error);
                            }
                        }catch (Exception ex){
                            if (task != null){
                                task.onError(new VivoAdError("素材加载超时", 402110));
                            }
                        }finally {
                            // Removal is posted to the handler thread rather than done here, so it
                            // is ordered after any attach request that is already queued there.
                            getHandler(ImageLoader.this).post(new UiTask() {
                                @Override
                                public void runSafely() {
                                    getCache().remove(url);
                                }
                            });
                        }
                    }else{
                        // 同一地址正在加载，挂到已有任务上
                        getHandler(ImageLoader.this).post(new UiTask() {
                            @Override
                            public void runSafely() {
                                // Runs on the handler thread. If the task is still registered, the
                                // callback joins it. Otherwise the load has already finished, and
                                // loadImage starts over, which can now hit the cache.
                                Defaults task = cache.get(url);
                                if(task != null){
                                    task.addCallback(callback);
                                }else{
                                    loadImage(url, callback);
                                }
                            }
                        });
                    }
                }else{
                    final byte[] finalGifBytes = gifBytes;
                    final File finalGifFile = gifFile;
                    final Bitmap finalBitmap = bitmap;
                    //返回缓存
                    MainThreadPoster.getInstance().post(new UiTask() {
                        @Override
                        public void runSafely() {
                            // A GIF goes to onGif with whichever of bytes or file was found; the
                            // other one is null. A null callback skips delivery.
                            if(callback != null) {
                                if (finalGifBytes != null ||finalGifFile != null) {
                                    callback.onGif(url, finalGifBytes,finalGifFile);
                                } else {
                                    callback.onBitmap(url, finalBitmap);
                                }
                            }
                        }
                    });
                }
            }
        });
    }
}
