/*
 * Loads ad SDK reward and full-screen video ads, then either hands each loaded ad to the caller's
 * callback or caches it by ad id for a later take call. getInstance creates the singleton and the
 * SerialExecutor, and init supplies the Context that the lazily built TTAdNative needs. loadAd and
 * the delayed preload from scheduleRefresh both go through submitLoad. submitLoad queues each
 * request on the serial executor, so requests are issued one at a time on the single pool thread.
 * Cached ads live in two concurrent maps and are removed when taken.
 */
package ad.select;

import codec.StringDecoder;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ad.manager.AdSdkManager;
import app.model.AdInfo;
import app.model.AdSlotConfig;

/**
 * 广告管理中心
 *
 */
public class AdManager2 {

    // 配置key
    private static final String configKey = StringDecoder.decode(new byte[]{},new byte[]{118,70});
    /**
     * Volatile so the double-checked locking in getInstance never exposes a partly built instance
     * to another thread.
     */
    private static volatile AdManager2 instance = null;
    private Context context;
    private TTAdNative adNative;// 广告SDK工厂类
    /**
     * Filled only by loads that have no callback and keyed by ad id, so a later load for the same
     * id replaces the earlier entry.
     */
    private Map<String, TTRewardVideoAd> rewardAds;//激励广告
    private Map<String, TTFullScreenVideoAd> fullScreenAds;//全屏广告

    /**
     * Each pool thread gets a fixed prefix plus a counter that starts at 1 and rises with every
     * thread created.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory () {//线程工厂类
        private final AtomicInteger threadCounter = new AtomicInteger (1);
        public Thread newThread (Runnable runnable) {
            return new Thread(runnable,
                    StringDecoder.decode(new byte[]{},new byte[]{-76,19}) + threadCounter.getAndIncrement ());
        }
    };
    //线程池队列,容量128
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<> (128);
    //线程池
    public static final Executor executor = new ThreadPoolExecutor(1,
            1, 1L,
            TimeUnit.SECONDS,
            taskQueue,
            threadFactory);

    /**
     * Runs submitted tasks one after another on executor. Each task is wrapped so that when it
     * ends, normally or by exception, the finally block polls the next one. running holds the task
     * currently handed to executor and is null once the deque is empty, which is how execute knows
     * to start the chain. Both methods synchronize on this object, so offer, poll and the running
     * check never interleave.
     */
    public static class SerialExecutor implements Executor {

        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

        public Runnable running;

        private SerialExecutor() {}

        public synchronized void execute(final Runnable command) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            if (running == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            if ((running = tasks.poll()) != null) {
                // Only one wrapped task from this executor is with the pool at a time, so it uses
                // at most one slot of the 128-entry queue.
                executor.execute(running);
            }
        }
    }
    /**
     * Assigned only inside getInstance, so getInstance must have run before submitLoad is called.
     */
    public static Executor serialExecutor;

    public AdManager2(){
        rewardAds = new ConcurrentHashMap<>();
        fullScreenAds = new ConcurrentHashMap<>();
    }

    /**
     * 获取 单例
     * @return
     */
    public static AdManager2 getInstance() {
        // The unsynchronized first check skips locking once the instance exists, and the second
        // check inside the lock stops two threads from both creating one.
        if (instance == null) {
            synchronized(AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2();
                    serialExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before the first load, since getAdNative passes this context to createAdNative.
     */
    public void init(Context context) {
        this.context = context;
    }

    /**
     * Built on first use and kept. If createAdNative returns null, the next call tries again and
     * the loaders report an error meanwhile.
     */
    private TTAdNative getAdNative() {
        if(adNative == null){
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * A null adInfo is dropped without calling callback. type 4 loads a reward video and type 5 a
     * full-screen video, while any other value submits a task that does nothing. A non-null
     * callback must be the matching RewardVideoLoadCallback or FullScreenVideoLoadCallback,
     * because the loaders cast it. A null callback means the ad is cached instead.
     */
    public void loadAd(final AdSlotConfig slotConfig, final AdInfo adInfo, final int type, final app.ads10.AdCallback callback) {
        if(adInfo != null) {
            submitLoad(slotConfig, adInfo, type, callback);
        }
    }

    private void submitLoad(final AdSlotConfig slotConfig, final AdInfo adInfo, final int type, final app.ads10.AdCallback callback) {
        // 使用 serialExecutor 提交加载任务
        serialExecutor.execute(new Runnable() {
            // The task ends once the SDK load call returns, so the serial order covers issuing
            // requests, not their results.
            public void run() {
                if (type == 4) {
                    loadRewardAd(slotConfig,adInfo,callback);//获取激励广告

                }else if (type == 5) {
                    loadFullScreenAd(slotConfig,adInfo,callback);//获取全屏广告
                }
            }
        });
    }

    //获取激励广告
    private void loadRewardAd(final AdSlotConfig slotConfig,final AdInfo adInfo, final app.ads10.AdCallback callback) {

        if(getAdNative() == null) {
            if (callback != null) {
                ((app.ads10.RewardVideoLoadCallback)callback).onError(2400, StringDecoder.decode(new byte[]{},new byte[]{113,13}));
            }
            return;
        }

        // Every failure here reports code 2400. An SDK error has its own code and message folded
        // into the formatted text, and a null ad also reports 2400.
        getAdNative().loadRewardVideoAd(buildAdSlot(slotConfig, adInfo.getAdId(), 7), new TTAdNative.RewardVideoAdListener() {
            public void onError(int i, String s) {
                if (callback != null) {
                    String errMsg = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), i, s);
                    ((app.ads10.RewardVideoLoadCallback)callback).onError(2400, errMsg);
                }
            }

            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                if(ttRewardVideoAd != null) {
                    if (callback != null) {
                        ((app.ads10.RewardVideoLoadCallback)callback).onRewardVideoAdLoad(ttRewardVideoAd);
                    }else {//缓存
                        // With no callback, the ad is kept for takeRewardAd under its ad id.
                        getRewardAds(AdManager2.this).put(adInfo.getAdId(), ttRewardVideoAd);
                    }
                }else {
                    if (callback != null) {
                        ((app.ads10.RewardVideoLoadCallback)callback).onError(2400, StringDecoder.decode(new byte[]{},new byte[]{96,57}));
                    }
                }
            }
            public void onRewardVideoCached() { }
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) { }
        });
    }
    //获取全屏广告
    private void loadFullScreenAd(final AdSlotConfig slotConfig,final AdInfo adInfo, final app.ads10.AdCallback callback) {

        if(getAdNative() == null) {
            if (callback != null) {
                ((app.ads10.FullScreenVideoLoadCallback)callback).onError(5200, StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // Unlike the reward path, SDK errors pass their own code through. Only a missing native
        // factory or a null ad reports 5200.
        getAdNative().loadFullScreenVideoAd(buildAdSlot(slotConfig, adInfo.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    ((app.ads10.FullScreenVideoLoadCallback)callback).onError(i, s);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if(ttFullScreenVideoAd != null) {
                    if (callback != null) {//自定义回调， 有回调 不进行缓存 由上层进行控制
                        StringDecoder.decode(new byte[]{},new byte[]{-92,104});
                        StringDecoder.decode(new byte[]{},new byte[]{51,29});
                        ((app.ads10.FullScreenVideoLoadCallback)callback).onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                    }else {//缓存广告
                        StringDecoder.decode(new byte[]{},new byte[]{-25,71});
                        StringDecoder.decode(new byte[]{},new byte[]{104,-82});
                        getFullScreenAds(AdManager2.this).put(adInfo.getAdId(), ttFullScreenVideoAd);
                    }
                }else {
                    if (callback != null) {
                        ((app.ads10.FullScreenVideoLoadCallback)callback).onError(5200, StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }

        });
    }

    /**
     * Returns null when adInfo is null, its id is null or empty, or nothing is cached for that id.
     * A hit is removed, so the next call for that id returns null until another load without a
     * callback caches a new ad.
     */
    public TTFullScreenVideoAd takeFullScreenAd(AdInfo adInfo) {
        TTFullScreenVideoAd ttFullScreenVideoAd = null;
        if (adInfo != null){
            String adId = adInfo.getAdId();
            if(adId != null && !adId.equals("")) {
                if(fullScreenAds.containsKey(adId)) {
                    ttFullScreenVideoAd = fullScreenAds.get(adId);
                    StringDecoder.decode(new byte[]{},new byte[]{121,-28});
                    StringDecoder.decode(new byte[]{},new byte[]{-34,-51});
                    fullScreenAds.remove(adId);//取出缓存的全屏视频后，清除缓存中的视频缓存
                }
            }
        }
        return ttFullScreenVideoAd;
    }

    /**
     * Same take-and-remove rule for reward ads, which are filled by requestConfiguredAd preloads
     * and other loads without a callback.
     */
    public TTRewardVideoAd takeRewardAd(AdInfo adInfo){
        TTRewardVideoAd ttRewardVideoAd = null;
        if(adInfo != null) {
            String adId = adInfo.getAdId();
            if (!SystemUtils.isNullOrEmpty(adId)) {
                if (rewardAds.containsKey(adId)) {
                    ttRewardVideoAd = rewardAds.get(adId);
                    rewardAds.remove(adId);//取出缓存的激励视频后，清除缓存中的视频缓存
                }
            }
        }

        return ttRewardVideoAd;
    }

    //构造 ad slot
    private AdSlot buildAdSlot(AdSlotConfig slotConfig,
                               String codeId, int adType){

        // Only orientation is read from slotConfig: 0 maps to 1 and any other value maps to 2.
        // Sizes, an ad count of 1 and the media extra are fixed here, and the SDK device id
        // becomes the user id.
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        float width = 500;// 期望模板渲染的宽、高
        float height = 500;
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)// 期望原生自渲染的宽、高，单位px
                .setExpressViewAcceptedSize(width,height)//期望模板渲染的宽、高，单位dp
                .setSupportDeepLink(true)//是否支持DeepLink。
                .setNativeAdType(adType)
                .setOrientation(slotConfig.getOrientation() != 0 ? 2 : 1)
                .setMediaExtra(Integer.toString(15))
                .setUserID(deviceId)//关联用户id
                .build();
    }

    /*---------- 获取缓存---------*/
    private Map<String, TTFullScreenVideoAd> getFullScreenAds(AdManager2 instance) {
        return instance.fullScreenAds;
    }

    private Map<String, TTRewardVideoAd> getRewardAds(AdManager2 instance) {
        return instance.rewardAds;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so call this from a thread that has one,
     * such as the main thread. requestConfiguredAd runs on that thread after 1000 ms.
     */
    public void scheduleRefresh(){
        //延迟1秒预加载广告
        new Handler().postDelayed(new Runnable () {
            public void run () {
                requestConfiguredAd();
            }
        }, 1000);
    }

    /**
     * Preloads a type-4 reward ad for a fixed code id. It selects the ad through AdSelector, stops
     * when the ad has no id, and submits with a null callback so the loaded ad lands in rewardAds
     * for takeRewardAd.
     */
    private void requestConfiguredAd(){

        String adCodeId = StringDecoder.decode(new byte[]{},new byte[]{75, -63});

        // 根据代码位获取广告
        int type = 4;
        AdInfo adInfo = AdSelector.selectAd(adCodeId, configKey, type);

        if(adInfo != null) {

            //没有广告id时不加载
            if(SystemUtils.isNullOrEmpty(adInfo.getAdId())){
                return;
            }
            String userId = StringDecoder.decode(new byte[]{},new byte[]{-83,58});

            String deviceId = AdSdkManager.getInstance().getDeviceId();
            // The device id is used when present; otherwise the fixed default user id is kept.
            userId = SystemUtils.isNullOrEmpty(deviceId)?userId:deviceId;
            AdSlotConfig.Builder adSlotBuilder = new AdSlotConfig.Builder();

            AdSlotConfig slot = adSlotBuilder
                    .adCode(adCodeId)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();

            submitLoad(slot,adInfo, 4,null);//预加载广告
        }
    }

}
