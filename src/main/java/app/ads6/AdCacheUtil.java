package app.ads6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ad.callback.AdManager2;
import ad.callback.AdSdkInitializer;

/**
 * AdCacheUtil - 广告预加载工具类。
 *
 * <p>提供 6 种广告类型的预加载方法：
 * <ul>
 *   <li>feed</li>
 *   <li>fullscreen</li>
 *   <li>interaction</li>
 *   <li>video</li>
 *   <li>splash</li>
 *   <li>nativeFeed</li>
 * </ul>
 *
 * <p>加载失败时按重试间隔自动重试，默认重试间隔 3 秒，默认最大重试 0 次。
 */
public class AdCacheUtil {
    /** 重试间隔（毫秒），默认 3000ms */
    private static long retryDelayMs = 3000L;

    /** 日志标签 */
    private static final String LOG_TAG = "QfqAdCacheUtil";

    /**
     * 主线程 Handler
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 获取主线程 Handler
     *
     * @return 主线程 Handler 实例
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 预加载 feed、fullscreen、interaction、video 广告
     *
     * @param activity 上下文 Activity
     */
    public static void preloadAll(Activity activity) {
        // Any exception thrown while starting these loads is swallowed, so this call never
        // propagates a failure to the caller.
        try {
            AdManager2 cacheManager = getCacheManager(activity);
            if (cacheManager != null) {
                // The four loads are chained on the same manager with an empty slot id and zero
                // retries, so a failure here is never retried.
                cacheManager.loadFullScreen("", new CacheListener(activity, "feed", 0))
                        .loadRewardVideo("", new CacheListener(activity, "fullscreen", 0))
                        .loadInteractionAd("", new CacheListener(activity, "interaction", 0))
                        .loadSplash("", new CacheListener(activity, "video", 0));
            }
        } catch (Exception e) {
        }
    }

    /**
     * 预加载 Feed 广告
     *
     * @param activity 上下文 Activity
     */
    public static void cacheFeed(Activity activity) {
        cacheFeedFor(activity, null);
    }

    /**
     * 预加载指定广告位的 Feed 广告
     *
     * @param activity 上下文 Activity
     * @param pid      广告位 ID
     */
    public static void cacheFeedFor(Activity activity, String pid) {
        cacheFeedAt(activity, pid, 0);
    }

    /**
     * 预加载指定广告位的 Feed 广告，支持指定重试次数
     *
     * @param activity   上下文 Activity
     * @param pid        广告位 ID
     * @param maxRetries 最大重试次数
     */
    public static void cacheFeedAt(Activity activity, String pid, int maxRetries) {
        try {
            // The cache check runs before the null pid is replaced, so it sees the caller's
            // original value, null included.
            if (activity != null && !isFeedCached(activity, pid)) {
                // A null pid becomes an empty string for the load call and for the listener's
                // retries, which reuse the same id.
                if (pid == null) {
                    pid = "";
                }

                AdManager2 cacheManager = getCacheManager(activity);
                if (cacheManager != null) {
                    cacheManager.loadFullScreen(pid, new CacheListener(activity, "feed", pid, maxRetries));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 判断 Feed 广告是否已缓存
     *
     * @param activity 上下文 Activity
     * @param pid      广告位 ID
     * @return 是否已缓存
     */
    public static boolean isFeedCached(Activity activity, String pid) {
        try {
            AdManager2 cacheManager = getCacheManager(activity);
            // A missing manager counts as "not cached", so the caller goes on to attempt a load;
            // that load then finds no manager and does nothing.
            return cacheManager != null ? cacheManager.isSplashReady(pid) : false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 预加载视频广告
     *
     * @param activity 上下文 Activity
     */
    public static void cacheVideo(Activity activity) {
        cacheVideoFor(activity, null);
    }

    /**
     * 预加载指定广告位的视频广告
     *
     * @param activity 上下文 Activity
     * @param pid      广告位 ID
     */
    public static void cacheVideoFor(Activity activity, String pid) {
        cacheVideoAt(activity, pid, 0);
    }

    /**
     * 预加载指定广告位的视频广告，支持指定重试次数
     *
     * @param activity   上下文 Activity
     * @param pid        广告位 ID
     * @param maxRetries 最大重试次数
     */
    public static void cacheVideoAt(Activity activity, String pid, int maxRetries) {
        try {
            if (activity != null && !isVideoCached(activity, pid)) {
                if (pid == null) {
                    pid = "";
                }

                AdManager2 cacheManager = getCacheManager(activity);
                if (cacheManager != null) {
                    cacheManager.loadSplash(pid, new CacheListener(activity, "video", pid, maxRetries));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 判断视频广告是否已缓存
     *
     * @param activity 上下文 Activity
     * @param pid      广告位 ID
     * @return 是否已缓存
     */
    public static boolean isVideoCached(Activity activity, String pid) {
        try {
            AdManager2 cacheManager = getCacheManager(activity);
            return cacheManager != null ? cacheManager.isDrawReady(pid) : false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 预加载指定广告位的原生信息流广告
     *
     * @param activity 上下文 Activity
     * @param pid      广告位 ID
     */
    public static void cacheNativeFeedFor(Activity activity, String pid) {
        cacheNativeFeedAt(activity, pid, 0);
    }

    /**
     * 预加载指定广告位的原生信息流广告，支持指定重试次数
     *
     * @param activity   上下文 Activity
     * @param pid        广告位 ID
     * @param maxRetries 最大重试次数
     */
    public static void cacheNativeFeedAt(Activity activity, String pid, int maxRetries) {
        try {
            // Unlike the other types, an empty or null pid is rejected outright, because the retry
            // path reuses this pid as the listener's adId.
            if (activity != null && !TextUtils.isEmpty(pid) && !isNativeFeedCached(activity, pid)) {
                AdManager2 cacheManager = getCacheManager(activity);
                if (cacheManager != null) {
                    // The four-argument listener constructor keeps pid so retryCache can reload
                    // this same slot.
                    cacheManager.loadInterstitial(pid, new CacheListener(activity, "nativeFeed", pid, maxRetries));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 判断原生信息流广告是否已缓存
     *
     * @param activity 上下文 Activity
     * @param pid      广告位 ID
     * @return 是否已缓存
     */
    public static boolean isNativeFeedCached(Activity activity, String pid) {
        try {
            // Returns false for a null activity or an empty pid, matching the guard in
            // cacheNativeFeedAt.
            if (activity != null && !TextUtils.isEmpty(pid)) {
                AdManager2 cacheManager = getCacheManager(activity);
                return cacheManager != null ? cacheManager.isFullScreenReady(pid) : false;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 预加载插屏（interaction）广告
     *
     * @param activity 上下文 Activity
     */
    public static void cacheInteraction(Activity activity) {
        cacheInteractionFor(activity, null);
    }

    /**
     * 预加载指定广告位的插屏（interaction）广告
     *
     * @param activity 上下文 Activity
     * @param pid      广告位 ID
     */
    public static void cacheInteractionFor(Activity activity, String pid) {
        cacheInteractionAt(activity, pid, 0);
    }

    /**
     * 预加载指定广告位的插屏（interaction）广告，支持指定重试次数
     *
     * @param activity   上下文 Activity
     * @param pid        广告位 ID
     * @param maxRetries 最大重试次数
     */
    public static void cacheInteractionAt(Activity activity, String pid, int maxRetries) {
        try {
            if (activity != null && !isInteractionCached(activity, pid)) {
                if (pid == null) {
                    pid = "";
                }

                AdManager2 cacheManager = getCacheManager(activity);
                if (cacheManager != null) {
                    cacheManager.loadInteractionAd(pid, new CacheListener(activity, "interaction", pid, maxRetries));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 判断插屏广告是否已缓存
     *
     * @param activity 上下文 Activity
     * @param pid      广告位 ID
     * @return 是否已缓存
     */
    public static boolean isInteractionCached(Activity activity, String pid) {
        try {
            AdManager2 cacheManager = getCacheManager(activity);
            return cacheManager != null ? cacheManager.isLoaded(pid) : false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 预加载全屏视频广告
     *
     * @param activity 上下文 Activity
     */
    public static void cacheFullscreen(Activity activity) {
        cacheFullscreenFor(activity, null);
    }

    /**
     * 预加载指定广告位的全屏视频广告
     *
     * @param activity 上下文 Activity
     * @param pid      广告位 ID
     */
    public static void cacheFullscreenFor(Activity activity, String pid) {
        cacheFullscreenAt(activity, pid, 0);
    }

    /**
     * 预加载指定广告位的全屏视频广告，支持指定重试次数
     *
     * @param activity   上下文 Activity
     * @param pid        广告位 ID
     * @param maxRetries 最大重试次数
     */
    public static void cacheFullscreenAt(Activity activity, String pid, int maxRetries) {
        try {
            if (activity != null && !isFullscreenCached(activity, pid)) {
                if (pid == null) {
                    pid = "";
                }

                AdManager2 cacheManager = getCacheManager(activity);
                if (cacheManager != null) {
                    cacheManager.loadRewardVideo(pid, new CacheListener(activity, "fullscreen", pid, maxRetries));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 判断全屏视频广告是否已缓存
     *
     * @param activity 上下文 Activity
     * @param pid      广告位 ID
     * @return 是否已缓存
     */
    public static boolean isFullscreenCached(Activity activity, String pid) {
        try {
            AdManager2 cacheManager = getCacheManager(activity);
            return cacheManager != null ? cacheManager.isVideoReady(pid) : false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 预加载开屏广告
     *
     * @param activity 上下文 Activity
     */
    public static void cacheSplash(Activity activity) {
        cacheSplashFor(activity, null);
    }

    /**
     * 预加载指定广告位的开屏广告
     *
     * @param activity 上下文 Activity
     * @param pid      广告位 ID
     */
    public static void cacheSplashFor(Activity activity, String pid) {
        cacheSplashAt(activity, pid, 0);
    }

    /**
     * 预加载指定广告位的开屏广告，支持指定重试次数
     *
     * @param activity   上下文 Activity
     * @param pid        广告位 ID
     * @param maxRetries 最大重试次数
     */
    public static void cacheSplashAt(Activity activity, String pid, int maxRetries) {
        try {
            // The readiness check uses isFeedReady, so the skip-if-cached decision for this type
            // depends on that method's result.
            if (activity != null && !isFeedReady(activity, pid)) {
                if (pid == null) {
                    pid = "";
                }
                AdManager2 cacheManager = getCacheManager(activity);
                if (cacheManager != null) {
                    cacheManager.loadDraw(pid, new CacheListener(activity, "splash", pid, maxRetries));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 判断开屏广告是否已缓存
     *
     * @param activity 上下文 Activity
     * @param pid      广告位 ID
     * @return 是否已缓存
     */
    public static boolean isFeedReady(Activity activity, String pid) {
        try {
            AdManager2 cacheManager = getCacheManager(activity);
            return cacheManager != null ? cacheManager.isFeedReady(pid) : false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取 AdManager2 实例
     *
     * @param activity 上下文 Activity
     * @return AdManager2 实例
     */
    private static AdManager2 getCacheManager(Activity activity) {
        // This assumes the SDK repository is already initialised; if it is not, any exception is
        // absorbed by the callers' catch blocks.
        return AdSdkInitializer.getAdRepository().createManager(activity);
    }

    /**
     * 设置重试间隔
     *
     * @param delayMs 重试间隔（毫秒），小于 0 时忽略
     */
    public static void setRetryDelay(long delayMs) {
        // Zero is accepted and makes retries post with no delay; negative values leave the
        // previous delay in place.
        if (delayMs >= 0L) {
            retryDelayMs = delayMs;
        }
    }

    /**
     * 获取当前重试间隔
     *
     * @return 重试间隔（毫秒）
     */
    public static long getRetryDelay() {
        return retryDelayMs;
    }

    /**
     * 缓存广告监听器内部类
     */
    public static class CacheListener implements AdManager2.AdLoadListener {
        /**
         * adId holds the slot id of the original load; listeners built without one store an empty string.
         */
        private final String adId;
        /**
         * Holding the Activity weakly lets a pending retry skip its work once the Activity has
         * been collected, instead of keeping the Activity alive.
         */
        private final WeakReference<Activity> activityRef;
        private final String cacheType;
        private final int maxRetries;
        /**
         * The counter lives on the listener, so each load chain gets its own retry budget. With
         * maxRetries 2, at most three load attempts run in total.
         */
        private int retryCount = 0;

        public CacheListener(Activity activity, String cacheType, int maxRetries) {
            this(activity, cacheType, "", maxRetries);
        }

        public CacheListener(Activity activity, String cacheType, String adId, int maxRetries) {
            this.activityRef = new WeakReference<>(activity);
            this.cacheType = cacheType;
            this.maxRetries = maxRetries;
            this.adId = adId;
        }

        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + this.cacheType;
        }

        @Override
        public void onError(int code, String message) {
            // The retry is scheduled before the counter is incremented. Both steps run on the
            // calling thread before the delayed task executes, so the count is already updated by
            // the time it runs.
            if (this.retryCount < this.maxRetries) {
                AdCacheUtil.getMainHandler().postDelayed(
                        () -> this.retryCache(), AdCacheUtil.getRetryDelay()
                );
                ++this.retryCount;
            }
        }

        private void retryCache() {
            // If the Activity is gone, the chain stops here and no further retries happen.
            Activity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            // This path has no try/catch and no null check on the manager, unlike the static entry
            // points.
            AdManager2 cacheManager = AdSdkInitializer.getAdRepository().createManager(activity);
            // Each retry passes this same listener back into the load call, so a later onError
            // continues counting from the current retryCount. Unknown types fall through and do
            // nothing.
            switch (this.cacheType) {
                case "splash":
                    cacheManager.loadDraw(this.adId, this);
                    break;
                case "feed":
                    cacheManager.loadFullScreen(this.adId, this);
                    break;
                case "video":
                    cacheManager.loadSplash(this.adId, this);
                    break;
                case "interaction":
                    cacheManager.loadInteractionAd(this.adId, this);
                    break;
                case "fullscreen":
                    cacheManager.loadRewardVideo(this.adId, this);
                    break;
                case "nativeFeed":
                    cacheManager.loadInterstitial(this.adId, this);
                    break;
            }
        }
    }
}
