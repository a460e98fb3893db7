/*
 * Requests a batch of ads, downloads their material in the background and shows them together in a
 * dialog once enough of it has arrived. onAdLoaded accepts only batches of 6 or 9, drops one on
 * density level 2, records the token and cache lifetime, reports, then startLoading hands a shared
 * latch, semaphore and item list to two pool tasks. ItemLoadTask keeps at most three downloads
 * running, each settled through ItemLoadCallback, which counts the latch down and frees a permit.
 * ReadyCheckTask waits on the latch up to the timeout, compares loaded items with a size-based
 * threshold and posts onAdReady or onAdError on the main thread. showDialog then shows the batch
 * once, while the ready flag and cache lifetime allow it.
 */
package app.ad.load;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.ad.model.e;
import com.vivo.mobilead.model.a;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import ad.http.LoadCallback;

import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;

import ad.splash.AbstractSplashAd;

import app.ads4.AdConfigManager;

import dispatch.ErrorDispatcher;

import constants.AdTypeConstants;

import thread.UiTask;

import androidx.annotation.NonNull;

import ad.privacy.AdButtonUtils;
import ad.privacy.AdCacheSettings;
import ad.privacy.AdDownloader;
import ad.privacy.AdReporter;
import ad.privacy.AdReporter3;
import ad.privacy.DensityUtils;
import ad.privacy.MainThreadPoster;

/**
 * 批量加载广告并显示弹窗
 */
public class BatchAdLoader extends AbstractSplashAd {

    // 广告对象列表
    private List<b> ads = new ArrayList<>();
    // 广告事件监听
    private AdCallback listener;
    
    // 最后一次加载成功的时间
    private long lastLoadTime;
    // 弹窗对象
    private ByteCodec dialog;
    // 调用令牌
    private String adToken;
    // 缓存有限期，默认30分钟
    private long cacheSeconds = 1800L;
    
    // 素材是否已就绪
    private volatile AtomicBoolean loading = new AtomicBoolean(false);
    // 素材加载状态列表
    private List<AdItem> loadedItems = new CopyOnWriteArrayList<>();
    
    // 素材就绪的时间
    private volatile AtomicLong sessionSeq = new AtomicLong(0L);

    /**
     * The listener receives ready, error and close events; showDialog does nothing while it is
     * null.
     */
    public BatchAdLoader(Context context, AdParams params, AdCallback listener) {
        super(context, params);
        this.listener = listener;
    }

    @Override
    public void requestAdDefault() {
        // The 4 and 43 passed here reappear as fixed codes in the per-item failure report sent by
        // ReadyCheckTask.
        requestAdWithOrientation(1, 4, 43);
    }

    @Override
    public int getAdType() {
        return 5;
    }

    @Override
    public String getSlotId() {
        return "4";
    }

    @Override
    public void onAdRendered() {
    }

    @Override
    public long getRequestTimeout() {
        return 5000L;
    }

    @Override
    public void notifyLoaded() {
        // Reports LOADED for each ad only while the inherited loaded flag is false, then sets it,
        // so repeat calls report nothing.
        if (!loaded) {
            loaded = true;
            if (ads != null && ads.size() > 0) {
                for (b ad : ads) {
                    AdReporter3.reportStatus(ad, a.a_2.LOADED, "");
                }
            }
        }
    }

    @Override
    public void onAdLoaded(@NonNull List<b> ads, long requestTime) {
        // Only batches of exactly 6 or 9 ads are accepted; any other size, including an empty
        // list, fails with 40218 and nothing is stored.
        if (ads.size() != 6 && ads.size() != 9) {
            onAdFailed(new AdError(40218, "没有广告，建议过一会儿重试", sessionId, null, null));
            return;
        }
        // 屏幕密度等级为2时去掉最后一个广告
        if (DensityUtils.getDensityLevel(context) == 2
                && ads.size() == 9) {
            // On density level 2 the last of 9 ads is dropped, leaving 8, which startLoading maps
            // to a threshold of 5; the try swallows errors from remove, such as an unmodifiable
            // list.
            try {
                ads.remove((ads.size() - 1));
            } catch (Exception ignored) {
            }
        }

        this.ads = ads;
        // Clearing the dialog makes showDialog build a fresh one for the new ads instead of
        // reusing the previous batch's dialog.
        this.dialog = null;
        // Token and cache lifetime come from the first ad's config; a null token or a zero
        // lifetime keeps the previous value, so if config.c() returns 600 the cache lasts 600
        // seconds, and otherwise the earlier value, 1800 by default, stays.
        b ad = ads.get(0);
        if (ad != null && ad.c() != null) {
            e config = ad.c();
            adToken = (config.h() == null) ? adToken : config.h();
            cacheSeconds = (config.c() == 0L) ? cacheSeconds : config.c();
        }
        // isCacheExpired measures the cache lifetime from this moment, not from when the material
        // becomes ready.
        this.lastLoadTime = System.currentTimeMillis();
        
        AdReporter3.reportList(ads, 1, 0, AdTypeConstants.AdConstants.SPLASH,
                sessionId, "", "", getSlotId(), adWidth, adHeight, 1);
        // 上报加载状态
        notifyLoaded();
        // 开始加载广告
        startLoading(ads, requestTime);
    }

    /**
     * Does nothing for a null or empty list; otherwise starts the material downloads and the two
     * tasks that track them.
     */
    private void startLoading(List<b> ads, long timeout) {
        if (ads != null && !ads.isEmpty()) {
            // At most three material downloads run at once; ItemLoadTask takes a permit before
            // each, and the callback or the empty-target branch gives it back.
            final Semaphore semaphore = new Semaphore(3);
            // Readiness threshold by batch size: 6 needs 4, 9 needs 6, 8 (after trimming) needs 5,
            // and any other size needs 1.
            final int minSuccessCount = ads.size() == 6 ? 4 : ads.size() == 9 ? 6 : ads.size() == 8 ? 5 : 1;
            for (b ad : ads) {
                AdDownloader.startDownload(ad);
            }

            // One count per ad; each finished, failed or target-less download counts it down, so
            // ReadyCheckTask stops waiting early once every ad is settled.
            final CountDownLatch latch = new CountDownLatch(ads.size());
            // Emptied so items from an earlier batch don't count toward this one; it is a
            // copy-on-write list because ItemLoadTask adds to it while ReadyCheckTask reads it.
            loadedItems.clear();

            // Both tasks share the latch and item list; the checker writes its ready flag into
            // loading and its success time into sessionSeq.
            AdCacheSettings.submit(new ReadyCheckTask(latch, timeout, listener, minSuccessCount, loadedItems, loading, sessionSeq));
            AdCacheSettings.submit(new ItemLoadTask(semaphore, ads, loadedItems, timeout, latch));
        }
    }

    /**
     * 检测资源是否加载成功的后台任务
     */
    public static class ReadyCheckTask implements Callable {
        private CountDownLatch latch;
        private long timeoutMillis;
        private WeakReference<AdCallback> listenerRef;
        private int minReadyCount;
        private List<AdItem> items;
        private AtomicBoolean succeeded;
        private AtomicLong lastSuccessTime;

        /**
         * Holds the listener only weakly; if it is gone when the check finishes, no callback fires
         * and neither flag changes.
         */
        public ReadyCheckTask(CountDownLatch latch, long timeoutMillis, AdCallback listener, int minReadyCount, List<AdItem> items, AtomicBoolean succeeded, AtomicLong lastSuccessTime) {
            this.latch = latch;
            this.timeoutMillis = timeoutMillis;
            this.listenerRef = new WeakReference<>(listener);
            this.minReadyCount = minReadyCount;
            this.items = items;
            this.succeeded = succeeded;
            this.lastSuccessTime = lastSuccessTime;
        }

        @Override
        public Object call() throws Exception {
            int successCount;
            try {
                // Waits until every ad has counted down or the timeout passes; the result of await
                // is ignored, so a timeout is judged exactly like full completion, by counting
                // loaded items.
                this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (Exception ignored) {
                // An interrupted or failed wait still judges whatever has loaded so far, then
                // returns null normally.
                successCount = 0;
                for (int i = 0; i < this.items.size(); i++) {
                    AdItem item = this.items.get(i);
                    if (item != null && item.isLoaded()) {
                        ++successCount;
                    }
                }

                AdCallback listener = this.listenerRef.get();
                if (listener != null) {
                    if (successCount >= this.minReadyCount) {
                        this.succeeded.set(true);
                        this.lastSuccessTime.set(System.currentTimeMillis());
                        AdReporter3.reportReady("4", this.items, 1);

                        MainThreadPoster.getInstance().post(new UiTask() {
                            @Override
                            public void run() {
                                listener.onAdReady();
                            }
                        });
                    } else {
                        this.succeeded.set(false);
                        AdReporter3.reportReady("4", this.items, 0);
                        MainThreadPoster.getInstance().post(new UiTask() {
                            @Override
                            public void run() {
                                listener.onAdError(new VivoAdError2(40214, "下载广告素材失败，请检查网络是否良好，是否具有文件存储权限"));
                            }
                        });
                        this.reportItems(this.items);
                    }
                }

                return null;
            } catch (Throwable t) {
                // Any other throwable gets the same judgement and callbacks, then is rethrown to
                // the executor.
                successCount = 0;
                for (int i = 0; i < this.items.size(); i++) {
                    AdItem item = this.items.get(i);
                    if (item != null && item.isLoaded()) {
                        ++successCount;
                    }
                }

                AdCallback listener = this.listenerRef.get();
                if (listener != null) {
                    if (successCount >= this.minReadyCount) {
                        this.succeeded.set(true);
                        this.lastSuccessTime.set(System.currentTimeMillis());
                        AdReporter3.reportReady("4", this.items, 1);
                        MainThreadPoster.getInstance().post(new UiTask() {
                            @Override
                            public void run() {
                                listener.onAdReady();
                            }
                        });
                    } else {
                        this.succeeded.set(false);
                        AdReporter3.reportReady("4", this.items, 0);
                        MainThreadPoster.getInstance().post(new UiTask() {
                            @Override
                            public void run() {
                                listener.onAdError(new VivoAdError2(40214, "下载广告素材失败，请检查网络是否良好，是否具有文件存储权限"));
                            }
                        });
                        this.reportItems(this.items);
                    }
                }

                throw t;
            }

            // Items not yet added by ItemLoadTask when the wait ends count as not loaded; for
            // example, with 6 ads, 4 loaded and 2 failed meets the threshold of 4 and leads to
            // onAdReady.
            successCount = 0;
            for (int i = 0; i < this.items.size(); i++) {
                AdItem item = this.items.get(i);
                if (item != null && item.isLoaded()) {
                    ++successCount;
                }
            }

            AdCallback listener = this.listenerRef.get();
            if (listener != null) {
                if (successCount >= this.minReadyCount) {
                    // Marks the batch ready and stamps the time; showDialog checks the flag and
                    // passes the time to the dialog.
                    this.succeeded.set(true);
                    this.lastSuccessTime.set(System.currentTimeMillis());
                    AdReporter3.reportReady("4", this.items, 1);
                    // Listener calls are posted to the main thread because this task runs on a
                    // pool thread.
                    MainThreadPoster.getInstance().post(new UiTask() {
                        @Override
                        public void run() {
                            listener.onAdReady();
                        }
                    });
                } else {
                    // Below the threshold the ready flag is cleared, the listener gets error 40214
                    // and the item list is reported.
                    this.succeeded.set(false);
                    AdReporter3.reportReady("4", this.items, 0);
                    MainThreadPoster.getInstance().post(new UiTask() {
                        @Override
                        public void run() {
                            listener.onAdError(new VivoAdError2(40214, "下载广告素材失败，请检查网络是否良好，是否具有文件存储权限"));
                        }
                    });
                    this.reportItems(this.items);
                }
            }

            return null;
        }

        /**
         * Sends the items with the host app's package name, or an empty name when no context is
         * configured, along with fixed codes.
         */
        private void reportItems(List<AdItem> items) {
            Context ctx = AdConfigManager.getInstance().getContext();
            String packageName = ctx == null ? "" : ctx.getPackageName();
            AdReporter.report(items, "", packageName, String.valueOf(1), "3001000", String.valueOf(4), String.valueOf(0), String.valueOf(5), String.valueOf(43));
        }
    }

    /**
     * Each call has its own guard so a failing countDown still releases the permit, and the
     * reverse.
     */
    private static void release(CountDownLatch latch, Semaphore semaphore) {
        try {
            latch.countDown();
        } catch (Exception ignored) {
        }

        try {
            semaphore.release();
        } catch (Exception ignored) {
        }
    }

    /**
     * 批量下载所有广告素材
     */
    public static class ItemLoadTask implements Callable {
        private Semaphore semaphore;
        private List<b> ads;
        private List<AdItem> items;
        private long timeoutMillis;
        private CountDownLatch latch;

        public ItemLoadTask(Semaphore semaphore, List<b> ads, List<AdItem> items, long timeoutMillis, CountDownLatch latch) {
            this.semaphore = semaphore;
            this.ads = ads;
            this.items = items;
            this.timeoutMillis = timeoutMillis;
            this.latch = latch;
        }


        @Override
        public Object call() throws Exception {
            // Walks the ads in order, blocking for a permit before each so no more than three
            // downloads overlap; null entries are skipped.
            for(int i = 0; i < this.ads.size(); ++i) {
                final b ad = this.ads.get(i);
                if (ad != null) {
                    try {
                        // If acquire is interrupted, the download still goes ahead.
                        this.semaphore.acquire();
                    } catch (Exception ignored) {
                    }

                    ad.a().a(4);
                    final AdItem item = new AdItem(ad);
                    item.setIndex(i);
                    // The item is added before its download finishes, so the checker sees it, as
                    // not loaded, even if the wait ends first.
                    this.items.add(item);
                    String target = AdButtonUtils.getDownloadTarget(ad);
                    // An ad with no download target counts as failed at once and returns its latch
                    // count and permit immediately.
                    if(TextUtils.isEmpty(target)) {
                        item.setLoaded(false);
                        BatchAdLoader.releaseTask(this.latch, this.semaphore);
                    } else {
                        // timeoutMillis is passed on as the download's limit; the callback settles
                        // the item when the download completes or fails.
                        AdDownloader.download(ad, target, timeoutMillis, new ItemLoadCallback(item, this.latch, this.semaphore));
                    }
                }
            }
            return null;
        }
    }

    /**
     * 单个广告素材下载状态
     */
    public static class ItemLoadCallback implements LoadCallback {
        private AdItem item;
        private CountDownLatch latch;
        private Semaphore semaphore;

        public ItemLoadCallback(AdItem item, CountDownLatch latch, Semaphore semaphore) {
            this.item = item;
            this.latch = latch;
            this.semaphore = semaphore;
        }

        @Override
        public void onLoaded() {
            this.item.setLoaded(true);
            BatchAdLoader.releaseTask(this.latch, this.semaphore);
        }

        @Override
        public void onFailed(AdError error) {
            this.item.setLoaded(false);
            BatchAdLoader.releaseTask(this.latch, this.semaphore);
        }
    }

    /**
     * 广告失败
     */
    @Override
    public void onAdFailed(@NonNull AdError error) {
        // Clearing the ready flag and zeroing the load time makes isCacheExpired return true, so
        // showDialog refuses until a new batch becomes ready.
        super.onAdFailed(error);
        this.loading.set(false);
        this.lastLoadTime = 0L;
        ErrorDispatcher.dispatch(this.listener, new VivoAdError2(error.ཛྷ(), error.उ()));
    }


    /**
     * 广告是否已失效
     */
    public boolean isCacheExpired() {
        // A batch that is not ready counts as expired. Otherwise the time since onAdLoaded is
        // compared with cacheSeconds; with the default 1800, a load at time T expires at T +
        // 1,800,000 ms.
        if(!loading.get()) {
            return true;
        }
        return System.currentTimeMillis() - this.lastLoadTime >= cacheSeconds * 1000L;
    }

    /**
     * 显示广告
     */
    public void showDialog(Activity activity) {
        // A missing or finishing activity, or a missing listener, returns silently with no
        // callback.
        if (activity == null || activity.isFinishing() || this.listener == null) {
            return;
        }
        // Stale or not-ready ads produce error 402137 on the main thread instead of a dialog.
        if(isCacheExpired()){
            MainThreadPoster.getInstance().post(new UiTask() {
                @Override
                public void run() {
                    BatchAdLoader.getListener(BatchAdLoader.this).onAdError(new VivoAdError2(402137, "广告不可用，请重新请求"));
                }
            });
            return;
        }
        // 创建对话框
        if (this.dialog == null) {
            // Built once per batch with the ads, listener and ready time, then reused by later
            // calls until onAdLoaded clears it.
            this.dialog = new ByteCodec(activity);
            this.dialog.init(this.ads, this.listener, this.sessionSeq.get());
            
            // 弹窗消失时的上报
            this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Reports the ads with adHeight and requestType through the static accessors,
                    // resets the dialog manager, then posts onAdClose.
                    AdReporter3.reportDismiss(BatchAdLoader.getAds(BatchAdLoader.this),
                            "4", 17,
                            BatchAdLoader.getTimeout(BatchAdLoader.this),
                            BatchAdLoader.getSlotType(BatchAdLoader.this));
                    AdDialogManager.getInstance().reset();
                    
                    // 通知关闭
                    MainThreadPoster.getInstance().post(new UiTask() {
                        @Override
                        public void run() {
                            BatchAdLoader.getListener(BatchAdLoader.this).onAdClose();
                        }
                    });
                }
            });
        }
        this.dialog.show();
        // Clearing the ready flag after showing makes the next showDialog treat the ads as
        // expired, so each batch is shown only once.
        loading.set(false);
    }

    /**
     * 获取广告事件监听
     */
    public static AdCallback getListener(BatchAdLoader item) {
        // These static accessors let the anonymous inner classes read the loader's fields;
        // getTimeout returns adHeight and getSlotType returns requestType.
        return item.listener;
    }
    public static List<b> getAds(BatchAdLoader item){
    	return item.ads;
    }
    public static int getTimeout(BatchAdLoader item){
    	return item.adHeight;
    }
    public static int getSlotType(BatchAdLoader item){
    	return item.requestType;
    }
    /**
     * The download tasks and callbacks call this to settle one ad.
     */
    public static void releaseTask(CountDownLatch latch,Semaphore semaphore){
    	release(latch,semaphore);
    }
}
