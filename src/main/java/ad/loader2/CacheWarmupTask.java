/*
 * Downloads up to two images of an ad model so later displays find them in ImageCacheManager. call
 * downloads the first URL on the calling thread and hands the second to a background task.
 * Download failures are swallowed. setMode decides which of the track info's two URLs goes first.
 */
package ad.loader2;

import android.text.TextUtils;

import com.vivo.ad.model.b;
import com.vivo.ad.model.b0;

import java.util.concurrent.Callable;

import ad.http.AdHttpExecutor;
import ad.http.FetchRequest;
import app.archive.ImageCacheManager;
import thread.HandlerUtil;
import thread.UiTask;

public class CacheWarmupTask implements Callable<Object> {

    private int mode = 1;
    private b adModel;

    public static CacheWarmupTask create() {
        return new CacheWarmupTask();
    }

    @Override
    public Object call() throws Exception {

        // Returns null with no model but false when the track info is missing, so callers see two
        // different "nothing done" values.
        if (adModel == null) {
            return null;
        }

        b0 trackInfo = adModel.V();
        if (trackInfo == null) {
            return false;
        }

        String url1 = "";
        String url2 = "";
        // TYPE_FIRST downloads d() inline and c() in the background; any other mode swaps them.
        if (mode == AdParams.TYPE_FIRST) {
            url1 = trackInfo.d();
            url2 = trackInfo.c();
        } else {
            url1 = trackInfo.c();
            url2 = trackInfo.d();
        }

        // The inline download is attempted only when the URL is non-empty and not already cached.
        // The one-retry call blocks this thread until it finishes.
        if (!TextUtils.isEmpty(url1) && !ImageCacheManager.getInstance().isCached(url1)) {
            FetchRequest request1 = new FetchRequest(url1, null);
            AdHttpExecutor executor1 = new AdHttpExecutor(request1);
            try {
                executor1.executeWithRetry(1);
            } catch (Throwable ee) {
                // 下载失败
            }
        }


        // Skipped when both URLs are equal, so the same image is not fetched twice. The cache
        // check runs later on the background thread.
        if (!TextUtils.isEmpty(url2) && !url2.equals(url1)) {
            String backup = url2;

            HandlerUtil.runInBackground(new UiTask() {
                @Override
                public void runSafely() {
                    if (!ImageCacheManager.getInstance().isCached(backup)) {
                        FetchRequest request2 = new FetchRequest(backup, null);
                        AdHttpExecutor executor2 = new AdHttpExecutor(request2);
                        try {
                            executor2.executeWithRetry(1);
                        } catch (Throwable ee) {
                            // 下载失败
                        }
                    }
                }
            });

        }


        return false;
    }

    public CacheWarmupTask setAdModel(b model) {
        this.adModel = model;
        return this;
    }

    public CacheWarmupTask setMode(int mode) {
        this.mode = mode;
        return this;
    }
}
