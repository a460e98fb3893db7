/*
 * Makes sure an ad's material files are cached before the ad is used. URLs come from
 * setMaterialUrls or from the model, and only uncached ones are downloaded, each on an
 * AdCacheSettings worker. runSafely blocks on a latch until every worker finishes or timeoutMs
 * passes. It then decides success by comparing the number of successful downloads with the number
 * started. Listener calls are posted to the main thread or run inline, depending on postResults.
 */
package ad.loader2;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.mobilead.i.c;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ad.http.AdHttpExecutor;
import ad.http.FetchRequest;
import ad.privacy.AdCacheSettings;
import ad.privacy.MainThreadPoster;
import app.archive.ImageCacheManager;
import callback.AdDownloadListener;
import thread.UiTask;

/**
 * Resolves a set of material URLs, downloads the ones not yet cached and reports exactly one
 * onDownloadSuccess or onDownloadFailed to the listener.
 */
public class MaterialLoadTask extends UiTask {

    /**
     * Created per run with one count per uncached URL; each worker counts down in finally, whether
     * it succeeded or failed.
     */
    private CountDownLatch latch;
    private List<String> materialUrls;
    private b adModel;
    private long timeoutMs;
    private AdDownloadListener listener;
    /**
     * Counts successful downloads; compared with the uncached count to choose between success and
     * failure.
     */
    private int loadedCount = 0;
    /**
     * True posts listener calls to the main thread; false calls the listener on the thread running
     * runSafely.
     */
    private boolean postResults = true;
    /**
     * Written by workers and by the interrupt path, so the last error wins. Its code and message
     * replace the defaults in the failure report.
     */
    private c loadError;


    public static MaterialLoadTask create() {
        return new MaterialLoadTask();
    }

    public MaterialLoadTask setMaterialUrls(List<String> materialUrls) {
        this.materialUrls = materialUrls;
        return this;
    }

    @Override
    public void runSafely() {
        String message = "下载广告素材失败，请检查网络是否良好，是否具有文件存储权限";
        int errorCode = 40214;

        // An explicit URL list takes precedence over the model's g().c() list; the model list is
        // used only when the explicit one is null or empty.
        ArrayList<String> pendingUrls = new ArrayList<>();
        if (materialUrls != null && !materialUrls.isEmpty()) {
            pendingUrls.addAll(materialUrls);
        } else if (adModel != null && adModel.g() != null
                && adModel.g().c() != null && adModel.g().c().size() > 0) {
            pendingUrls.addAll(adModel.g().c());
        }

        // No URLs from either source: fails with code 40219 and no model data, without touching
        // the cache.
        if (pendingUrls.isEmpty()) {
            if (listener != null) {
                final UiTask emptyError = new UiTask() {
                    @Override
                    public void runSafely() {
                        listener.onDownloadFailed(new AdError(40219, "没有广告素材，建议重试", null, null));
                    }
                };
                if (postResults) {
                    MainThreadPoster.getInstance().post(emptyError);
                } else {
                    emptyError.run();
                }
            }
            return;
        }

        ArrayList<String> uncachedList = ImageCacheManager.getInstance().getUncachedUrls(pendingUrls);
        // Everything already cached: the model is flagged with a(true) and success is reported
        // without starting any download.
        if (uncachedList == null || uncachedList.size() == 0) {
            if (adModel != null) {
                adModel.a(true);
            }
            if (listener != null) {
                final UiTask successTask = new UiTask() {
                    @Override
                    public void runSafely() {
                        listener.onDownloadSuccess(adModel);
                    }
                };
                if (postResults) {
                    MainThreadPoster.getInstance().post(successTask);
                } else {
                    successTask.run();
                }
            }
            return;
        }

        // adModel must be set from here on, because the workers and the failure report call its
        // methods.
        this.latch = new CountDownLatch(uncachedList.size());
        for (final String url : uncachedList) {
            AdCacheSettings.submit(new UiTask() {
                @Override
                public void runSafely() {
                    FetchRequest realRequest = new FetchRequest(url, null);
                    AdHttpExecutor executor = new AdHttpExecutor(realRequest);
                    try {
                        executor.executeWithRetry(1);
                        // Adds each URL's cache time to the model's running total in F(), so the
                        // total covers all successful downloads.
                        adModel.d(adModel.F() + ImageCacheManager.getInstance().getCacheTime(url));
                        // loadedCount is incremented from worker threads under the task's lock.
                        synchronized (MaterialLoadTask.this) {
                            loadedCount++;
                        }
                    } catch (c e) {
                        loadError = e;
                    } finally {
                        latch.countDown();
                    }
                }
            });
        }

        try {
            // 等待全部素材下载结束或超时
            latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException exception) {
            loadError = new c(402110, "素材加载超时");
        } finally {
            if (loadedCount == uncachedList.size()) {
                // Reset only on the success path, so a later run of the same task starts counting
                // from 0 only after a success.
                loadedCount = 0;
                if (listener != null) {
                    final UiTask successTask = new UiTask() {
                        @Override
                        public void runSafely() {
                            listener.onDownloadSuccess(adModel);
                        }
                    };
                    if (postResults) {
                        MainThreadPoster.getInstance().post(successTask);
                    } else {
                        successTask.run();
                    }
                }
            } else if (listener != null) {
                if (loadError != null) {
                    message = loadError.b();
                    errorCode = loadError.a();
                }
                // Failure carries the last recorded error code and message, or 40214 and the
                // default text, plus three values from the model.
                final AdError adError = new AdError(errorCode, message, adModel.P(), adModel.Y(), adModel.S());
                final UiTask errorTask = new UiTask() {
                    @Override
                    public void runSafely() {
                        listener.onDownloadFailed(adError);
                    }
                };
                if (postResults) {
                    MainThreadPoster.getInstance().post(errorTask);
                } else {
                    errorTask.run();
                }
            }
        }

    }

    public MaterialLoadTask setTimeoutMs(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    public MaterialLoadTask setListener(AdDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public MaterialLoadTask setAdModel(b adModel) {
        this.adModel = adModel;
        return this;
    }

    public MaterialLoadTask setPostResults(boolean postResults) {
        this.postResults = postResults;
        return this;
    }
}
