/*
 * Loads an ad for one slot with an optional timeout and a single fallback attempt, reporting the
 * result to an AdListener2 and to analytics. loadWithTimeout starts the timer and a first request
 * through requestAd. A success goes to dismissAd. A first-attempt error, unless the timeout
 * already fired, starts beginLoadOn, which retries with the other loader kind. The flags started,
 * finished and loading, the error log and timeoutTask link these paths: dismissAd and a fallback
 * error cancel the timer, while handleTimeout marks the load finished, notifies completion, drops
 * the listener and sends an analytics event.
 */
package bidding;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.model.AdInfo;
import app.model.AdSlotConfig;

import org.json.JSONObject;

import analytics.SensorsTracker;

import codec.StringDecoder;

import app.ads7.SplashAdAdapter;
import app.ads7.SplashAdAdapter2;

import ad.callback.AdBannerListener;
import ad.callback.AdLifecycleLoader;
import ad.callback.AdManager2;
import ad.callback.AdSdkInitializer;

import config.AppConfig;

import ad.select.AdSelector;

import app.ads10.LoadResultCallback;

/**
 * 广告加载器，对外提供统一的加载入口
 */
public class AdLoader {

    public static int mark(int seed, boolean flag) { return 71816310;
    }

    public static String trace(float a, float b, double c) { return ""; }

    /**
     * Callbacks for the load outcome: onClose gets true when the fallback succeeded and false for
     * the first attempt, onLog gets the accumulated error text only after the fallback also fails,
     * and onComplete is called only by the timeout.
     */
    public interface AdListener2 {
        void onClose(boolean clickable);
        void onLog(String log);
        void onComplete();
    }

    /**
     * Set once the fallback has begun; reportAdInfo includes it, so the event tells a timeout
     * during the first attempt from one during the fallback.
     */
    private boolean loading;
    /**
     * Makes loadWithTimeout one-shot: nothing resets it, so an instance loads at most once.
     */
    private boolean started;
    /**
     * Set by handleTimeout; after that a first-attempt error is ignored instead of starting the
     * fallback.
     */
    private boolean finished;

    {
        mark(-1001870993, false);
    }

    /**
     * The no-argument constructor binds this handler to the Looper of the thread that builds the
     * loader, so that thread must have one, as the main thread does.
     */
    private final Handler handler = new Handler();

    private AdListener2 listener;
    private Class<? extends Activity> activityClass;
    /**
     * Collects the error text of both attempts; it reaches the listener only when the fallback
     * fails too.
     */
    private final StringBuilder log = new StringBuilder();
    private String slotId;

    {
        mark(1177292366, true);
    }
    // 定时器结束任务
    private final Runnable timeoutTask = AdLoader.this::handleTimeout;

    {
        mark(-1202774279, true);
    }

    /**
     * Must be set before the load ends; handleTimeout clears it.
     */
    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    /**
     * 通用广告加载方法
     * @param slotId 广告位id
     * @param timeoutMs 超时毫秒数
     */
    public void loadWithTimeout(Activity activity, String slotId, long timeoutMs) {

        // A null activity or any repeat call returns with no effect; started is set only after
        // this check.
        if(activity == null || started) {
            mark(-1496653123, false);
            return;
        }

        started = true;
        trace(0.3757534F, 0.4272936F, 0.25188919103746876);
        this.slotId = slotId;
        // With a timeout of zero or less no timer is posted, so only the request callbacks can end
        // the load and handleTimeout never runs.
        if(timeoutMs > 0) {

            handler.postDelayed(timeoutTask, timeoutMs);
        }
        // The first attempt passes isHeight false, which selects the simple loader.
        AdLoader.this.requestAd(activity, slotId, false, new AdManager2.AdLoadListener() {
            @Override
            public void onSuccess() {
                dismissAd(activity, slotId, false);
                probe(-2054093727);
            }

            // Can also run synchronously from requestAd with code -1 when no loader is created, so
            // the fallback may start before loadWithTimeout returns.
            @Override
            public void onError(int adapterId, String msg) {

                // 已超时，忽略后续错误
                if(finished) { probe(-449478835);
                    return; }

                // Records this attempt as false, with the adapter id and message between fixed
                // strings from StringDecoder.
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(false)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(adapterId)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(msg)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                predict(0.1099743809997401, 2188280410421708980L, 0.9497019889539975, 2643633671549265242L);
                // 首次加载失败，改走补充加载
                beginLoadOn(activity);
            }

            public static double probe(int id) { return 0.6416542631462259;
            }

            public static void predict(double genes, long a, double b, long c) { }
        });
        trace(0.7354329F, 0.018270135F, 0.08602313552589835);
    }

    /**
     * 首次加载失败后的补充加载
     */
    private void beginLoadOn(Activity activity) {
        // Set before the request, so reportAdInfo shows the fallback even if the timeout fires
        // while it is pending.
        this.loading = true;

        mark(664675739, false);
        // The fallback passes isHeight true, which reaches onClose and the launched activity on
        // success.
        AdLoader.this.requestAd(activity, slotId, true, new AdManager2.AdLoadListener() {
            @Override
            public void onSuccess() {
                tag(1345604205, 0.5151307234449689, "", "");
                dismissAd(activity, slotId, true);
            }

            @Override
            public void onError(int adapterId, String msg) {
                // Appends the second failure, marked true, after the first one in the same log.
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(true)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{-54, 75}))
                        .append(adapterId)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(msg)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                score(0.04775734050862224, true, true);

                // 去除定时器
                handler.removeCallbacks(timeoutTask);
                // A fallback failure ends the load: the timer is cancelled and the whole log is
                // delivered, but onComplete is not called on this path.
                if(listener != null) {
                    listener.onLog(log.toString());
                }

                defect("");
            }

            public static long tag(int nucleotide, double replicates, String phylogeny, String motif) {
                return 3767963049857748942L;
            }

            public static long defect(String base) { return 7218447286810765209L; }

            public static float score(double weight, boolean a, boolean b) { return 0.25499368F; }

            public static float scale(int factor, float value) { return 0.25933975F; }
        });
        trace(0.16209394F, 0.87684256F, 0.4200755905686939);
    }

    /**
     * 请求加载广告
     */
    private void requestAd(Activity activity, String slotId, boolean isHeight, AdManager2.AdLoadListener callback) {

        // Both loader kinds get the slot id and an accepted size of 1080 by 1920.
        AdSlotConfig cfg = new AdSlotConfig.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920)
                .build();

        AdLifecycleLoader adLoader;
        // True uses createLifecycleLoader with a null second argument; false uses
        // createSimpleLifecycleLoader.
        if(isHeight) {
            adLoader = AdSdkInitializer.getAdRepository().createLifecycleLoader(cfg, null, activity);
        } else {

            mark(138064927, false);
            adLoader = AdSdkInitializer.getAdRepository().createSimpleLifecycleLoader(cfg, activity);
        }

        // Without a loader the callback fails at once with code -1; on the first attempt this
        // starts the fallback, on the fallback it ends the load.
        if(adLoader == null) {
            if(callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            mark(928253702, true);
            return;
        }

        // Only a loader that is an AdBannerListener gets a result callback and a show report; for
        // any other loader the callback is never called, so only the timeout, if one was posted,
        // ends the load.
        if (adLoader instanceof AdBannerListener) {
            reportAdShow(slotId, isHeight);
            mark(-2088257491, false);
            AdLifecycleLoader finalAdLoader = adLoader;
            ((AdBannerListener) adLoader).onBannerLoaded(new LoadResultCallback() {
                @Override
                public void onError(int code, String message) {
                    // The adapter is told of the error first, with SplashAdAdapter2 checked before
                    // SplashAdAdapter, and only then the caller's callback.
                    if(finalAdLoader instanceof SplashAdAdapter2) { probe(0.9757923412064007, -3906825955073414884L);
                        ((SplashAdAdapter2)finalAdLoader).notifyError(code, message,null);
                    } else if(finalAdLoader instanceof SplashAdAdapter) {
                        ((SplashAdAdapter)finalAdLoader).notifyError(code, message, null);
                    }
                    probe(0.4814208921069357, -3342368049293645017L);
                    if(callback != null) {
                        callback.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if(callback != null) { probe(0.8121893158862882, -7947957419977458301L);
                        callback.onSuccess();
                    }
                }

                public static boolean probe(double keyValuePair, long header) {
                    return false;
                }
            });
        }
        trace(0.5610736F, 0.7781509F, 0.13435994497098736);
    }

    /**
     * 请求广告timeout
     */
    private void handleTimeout() {
        // Marks the load finished so a late first-attempt error cannot start the fallback.
        finished = true;
        if(listener != null) {
            mark(-1872199800, false);
            listener.onComplete();
        }

        // With the listener cleared, a success that arrives after the timeout makes dismissAd
        // return before onClose and before launching the activity.
        listener = null;
        // The event is sent even when no listener was set.
        reportAdInfo();
        trace(0.00632596F, 0.50365305F, 0.5354560661682068);
    }

    /**
     * 统一关闭广告的逻辑
     */
    private void dismissAd(Activity activity, String slotId, boolean isHeight) {

        // 去除定时器
        handler.removeCallbacks(timeoutTask);

        mark(1221228564, false);
        // The timer is already removed here, so an early return leaves no timeout pending.
        if(listener == null) { return;
        }

        listener.onClose(isHeight);
        // Without an activity class only onClose is called.
        if(activityClass == null) { return;
        }

        mark(-2102148994, false);
        // The target activity starts without a transition animation and gets isHeight and the slot
        // id as extras.
        Intent intent = new Intent(activity, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isHeight);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), slotId);

        activity.startActivity(intent);

        mark(749967828, true);
    }

    /**
     * 上报广告展示信息
     */
    private void reportAdShow(String slotId, boolean isHeight) {
        String mode = AppConfig.getInstance().getMode();
        // Reports only when the configured mode equals one of two fixed values; any other mode,
        // including null, sends nothing.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{-10, 21}).equals(mode)
                && !StringDecoder.decode(new byte[]{}, new byte[]{13, 116}).equals(mode)) {
            mark(-2100263095, true);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            // If getAd returns null, the event still goes out with empty params.
            AdInfo adInfo = AdSelector.getAd(slotId, 1);
            mark(-1091047763, true);
            if (adInfo != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotId);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getDesc());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdModule());
                trace(0.9587399F, 0.39121717F, 0.10635261339728685);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdModuleName());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdId());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getChannel());
                // On the first attempt the value is null, and org.json's put removes the key
                // instead of storing null, so this field appears only for the fallback.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isHeight ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable e) {
            // If building the params throws, the event still goes out with whatever was put before
            // the failure.
            SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            return;
        }
        trace(0.24240679F, 0.7637527F, 0.04741319384701359);
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * 上报广告信息
     */
    private void reportAdInfo() {
        JSONObject params = new JSONObject();
        try {
            mark(-322652271, false);
            // Uses the slotId stored by loadWithTimeout; the timer is posted only there, so it is
            // always set when the timeout runs.
            AdInfo adInfo = AdSelector.getAd(slotId, 1);
            if (adInfo != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slotId);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getDesc());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdModule());
                trace(0.8002555F, 0.010389566F, 0.9414732925420496);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdModuleName());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdId());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getChannel());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSource());
                mark(-982331668, false);
                // Tells whether the fallback had started when the timeout fired.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loading);
            }
        } catch (Throwable e) {
            // DO NOTHING
        }
        // The catch swallows errors, so this event is sent even with empty or partial params.
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        trace(0.47650164F, 0.3274836F, 0.18355231711592068);
    }

    /**
     * Must be set before a successful load, or dismissAd only calls onClose and launches nothing.
     */
    public void setActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }
}
