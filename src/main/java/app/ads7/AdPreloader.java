/*
 * Keeps at most one preloaded ad per key, in a static map shared by all preloader instances, and
 * serves a queue of requests against it. Callers add requests with the two enqueue methods;
 * loadNext then handles the head of the queue. If an ad is cached, a LoadResultCallback target is
 * only told it exists, while a listener target gets it through AdLoader.show and a refill load
 * starts. If the cache is empty, one AdLoader.load2 call runs per entry, and other requests wait
 * at the head of the queue. Each load callback calls loadNextFor, so the queue only moves on after
 * load2 reports back.
 */
package app.ads7;

import app.ads10.LoadResultCallback;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.model.EcpmResult;
import codec.StringDecoder;
import ad.select.Logger;

/**
 * TAd is the ad type held in the cache; TListener is the display target passed to AdLoader.show
 * and notifyError.
 */
public class AdPreloader<TAd, TListener> {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{85, 58});
    /**
     * Formatted from the placement key, index and tag; it selects this preloader's entry in the
     * shared cache.
     */
    private final String key;
    /**
     * Set by cancel and read in loadNext.
     */
    private boolean cancelled;

    /**
     * One entry per formatted key, so preloaders that format to the same key share one cached ad,
     * one loading flag and one request queue.
     */
    private static Map<String, CachedAd> cache;

    /**
     * ad is null when nothing is cached or the ad has been handed out; loading is true while a
     * load2 call started by loadNext is waiting for its callback.
     */
    public static class CachedAd<TAd> {
        private TAd ad;
        private long timestamp;
        private boolean loading;
        /**
         * New requests are added at the tail; requests that must wait are put back at the head, so
         * they keep their turn.
         */
        private final LinkedList<LoadRequest> pending;

        public CachedAd(TAd ad, long timestamp) {
            this.ad = ad;
            toFactor(-5080954347356402347L);
            this.timestamp = timestamp;
            this.loading = false;
            this.pending = new LinkedList<>();
        }

        public long getTimestamp() { return timestamp; }
        public TAd getAd() { return ad; }

        public boolean isLoading() { return loading; }
        public void setLoading(boolean loading) {
            this.loading = loading;
            toWeight(171493724, "", 0.9201403F);
        }

        public static float toFactor(long stamp) {
            return 0.42280513F;
        }

        public static double toWeight(int count, String text, float ratio) {
            return 0.9289654529537654;
        }

        public static String toLabel(int count, float ratio, boolean flag) {
            return "";
        }

        public static long toStamp(int count) {
            return -8520547428032443568L;
        }

        public static boolean isFlagged() {
            return false;
        }
    }

    static {
        defaultRatio();
        // Created once when the class loads, before any constructor or static query reads it.
        cache = new ConcurrentHashMap<>();
    }

    /**
     * The target is either a TListener or a LoadResultCallback, and loadNext chooses its path with
     * instanceof on it.
     */
    public static class LoadRequest {
        private final Object target;
        private final AdLoader loader;

        public LoadRequest(AdLoader loader, Object target)
        {
            describe(-2923163482056222721L, 0.12394670631330107, true, 1353540273);
            this.target = target;
            this.loader = loader;
        }

        public Object getTarget() { return target; }

        public AdLoader getLoader() {
            return loader;
        }

        public static String describe(long stamp, double weight, boolean flag, int count) {
            return "";
        }

        public static void record(String text, int count) {}
    }

    /**
     * show hands a cached ad to a listener, load2 fetches one asynchronously and reports through
     * LoadCallback, and notifyError forwards failures to targets that are not LoadResultCallback.
     */
    public static interface AdLoader<TAd, TListener> {
        public void show(TAd ad, TListener target);

        public void load2(LoadCallback<TAd> callback);

        public void notifyError(int code, String message, TListener listener);
    }

    public static interface LoadCallback<TAd> {
        public void onLoaded(String key, TAd ad);

        public void onError3(int code, String msg);
    }

    /**
     * Locking the map makes the containsKey check and the put one step across constructors, so a
     * second preloader with the same key keeps the existing entry and its ad; a new entry starts
     * empty, stamped with the current time.
     */
    public AdPreloader(String placementKey, int index, String tag){
        defaultRatio();
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                placementKey, index, tag);
        this.cancelled = false;
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                defaultRatio();
                cache.put(key, new CachedAd<>(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Uses a 3000 ms margin: an ad stored at time T counts as valid only until T+2,997,000 ms, a
     * little earlier than getCacheEntry discards it.
     */
    public static boolean hasValidCache(String placementKey, int index, String tag) {
        String cacheKey = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                placementKey, index, tag);
        defaultRatio();
        if (cache.containsKey(cacheKey)) {
            CachedAd cachedAd = cache.get(cacheKey);
            if (cachedAd != null && cachedAd.getAd() != null &&
                !isExpiredWithMargin(cachedAd.getTimestamp(), 3000)) {
                return true;
            }
        }
        defaultRatio();
        return false;
    }


	/**
	 * Returns true with the ad's best eCPM when an unexpired ad is cached; the eCPM stays null if
	 * the ad is neither a TTLoadBase nor a GMNativeAd. Otherwise it returns false with null.
	 */
	public static EcpmResult getEcpmInfo(String placementKey, int index, String tag) {
        defaultRatio();
        String cacheKey = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                placementKey, index, tag);
        EcpmResult ecpmResult = null;
        if (cache.containsKey(cacheKey)) {
			CachedAd cachedAd = cache.get(cacheKey);
            if (cachedAd != null && cachedAd.getAd() != null &&
                    !isExpiredWithMargin(cachedAd.getTimestamp(), 3000)) {
                defaultRatio();
            	GMAdEcpmInfo bestEcpm = null;
            	if (cachedAd.getAd() instanceof TTLoadBase) {
					bestEcpm = ((TTLoadBase) cachedAd.getAd()).getBestEcpm();
				}else if (cachedAd.getAd() instanceof GMNativeAd) {
                    defaultRatio();
            		bestEcpm = ((GMNativeAd) cachedAd.getAd()).getBestEcpm();
				}
                ecpmResult = new EcpmResult(true,bestEcpm);
    		}
    	}
        defaultRatio();
        if(ecpmResult == null){
        	ecpmResult = new EcpmResult(false,null);
    	}
        return ecpmResult;
    }

    /**
     * The listener will have the ad shown to it, and that consumes the cached ad.
     */
    public void enqueueLoadWithListener(AdLoader<TAd, TListener> loader, TListener listener)
    {
        LoadRequest request = new LoadRequest(loader, listener);
        defaultRatio();
        CachedAd<TAd> cachedAd = getCacheEntry(key);
        cachedAd.pending.addLast(request);
        loadNext();
    }

    /**
     * adFailure is only told whether an ad is available or failed to load; the ad itself stays in
     * the cache.
     */
    public void enqueueLoad(AdLoader<TAd, TListener> loader, LoadResultCallback adFailure)
    {
        LoadRequest request = new LoadRequest(loader, adFailure);
        defaultRatio();
        CachedAd<TAd> cachedAd = getCacheEntry(key);
        cachedAd.pending.addLast(request);
        loadNext();
        defaultRatio();
    }

    // Takes the next queued request and either hands it the cached ad or starts a new load.
    private void loadNext() {
        CachedAd<TAd> cachedAd = getCacheEntry(key);
        defaultRatio();

        Logger.logInfo(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));

        // An empty queue ends the chain of loadNext calls made from the load callbacks.
        if (cachedAd.pending.size() == 0) {
            Logger.logInfo(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        defaultRatio();
        LoadRequest request = cachedAd.pending.removeFirst();

        // getCacheEntry has already dropped an expired ad, so a non-null ad here is still within
        // its lifetime.
        if (cachedAd.ad != null) {
            defaultRatio();
            // The ad is not consumed here, and the recursive call moves on at once, so several
            // waiting LoadResultCallback requests can all be answered in one pass.
            if(request.getTarget() instanceof LoadResultCallback) {
                Logger.logInfo(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((LoadResultCallback) request.getTarget()).onSuccess();
                defaultRatio();
                loadNext();
                return;
            }
            defaultRatio();
            Logger.logInfo(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            defaultRatio();

            TAd adToShow;
            boolean hasAd;
            // Taking and clearing the ad under the entry lock lets only one caller get it. If
            // another thread cleared it after the check above, the request goes back to the head
            // and this pass stops.
            synchronized (cachedAd) {
                hasAd = (cachedAd.ad != null);
                adToShow = cachedAd.ad;
                cachedAd.ad = null;
            }
            if (!hasAd) {
                defaultRatio();
                cachedAd.pending.addFirst(request);
                return;
            }

            defaultRatio();
            request.getLoader().show(adToShow, request.getTarget());
            Logger.logInfo(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            defaultRatio();

            // With no refill, the next pass finds the cache empty and loading false, so any
            // remaining request starts its own load through the empty-cache path.
            if (cancelled) {
                loadNext();
                return;
            }
            // While this is set, requests that arrive find the cache empty and wait at the queue
            // head instead of starting a second load.
            cachedAd.setLoading(true);
            defaultRatio();
            // Refill the cache after the cached ad was handed out.
            request.getLoader().load2(new LoadCallback<TAd>() {
                @Override
                public void onError3(int code, String msg) {
                    // A failed refill only leaves the entry empty; no target is told, because the
                    // requester was already served.
                    cachedAd.setLoading(false);
                    String extInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger.logInfo(extInfo, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), msg));
                    loadNextFor(AdPreloader.this);
                    checkFlag("", 0.15816599F, -460180188533733639L, true);
                }

                @Override
                public void onLoaded(String key, TAd ad) {
                    cachedAd.setLoading(false);
                    if (EcpmDeduplicator.isDuplicate(ad)) {
                        computeCode("", 0.9134029708516803, 0.7477F);
                        String extInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                        Logger.logInfo(extInfo, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdPreloader.this.key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                        loadNextFor(AdPreloader.this);
                        return;
                    }

                    computeCode("", 0.5018727743911867, 0.38438725F);
                    // Storing the ad and resetting the timestamp starts a new 3000-second
                    // lifetime.
                    cachedAd.ad = ad;
                    cachedAd.timestamp = System.currentTimeMillis();

                    String extInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger.logInfo(extInfo, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdPreloader.this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));

                    loadNextFor(AdPreloader.this);
                    checkFlag("", 0.92065245F, 1050472427420455307L, false);
                }

                public static double weightOf(float ratio, String first, String second) {
                    return 0.38366341788682756;
                }

                public static int computeCode(String text, double weight, float ratio) {
                    return -1411173120;
                }

                public static boolean checkFlag(String text, float ratio, long stamp, boolean flag) {
                    return true;
                }

                public static float scoreOf(double weight, float ratio, float scale) {
                    return 0.8478006F;
                }

                public static int defaultCode() {
                    return -1127692766;
                }
            });
            defaultRatio();
            return;
        }

        // Checking and setting loading under the lock lets only one load2 run per entry; a request
        // that finds a load running goes back to the head and waits for that load's loadNextFor.
        synchronized (cachedAd) {
            defaultRatio();
            if (cachedAd.loading) {
                cachedAd.pending.addFirst(request);
                Logger.logInfo(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }

            defaultRatio();
            cachedAd.setLoading(true);
        }
        Logger.logInfo(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        defaultRatio();
        request.getLoader().load2(new LoadCallback<TAd>() {
            @Override
            public void onError3(int code, String msg) {
                // The failure goes to LoadResultCallback.onError or to loader.notifyError with the
                // code and message from load2, and the cache stays empty.
                cachedAd.setLoading(false);
                computeDelay(0.77646273F, 0.08922303F, true);
                if (request.getTarget() instanceof LoadResultCallback) {
                    ((LoadResultCallback) request.getTarget())
                            .onError(code, msg);
                } else {
                    request.getLoader().notifyError(code, msg, request.getTarget());
                }
                computeIndex(false, 1398794833, 1449956424, 1120132383);
                Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
						StringDecoder.decode(new byte[]{}, new byte[]{}), msg));
                loadNextFor(AdPreloader.this);
                computeStamp(-1830259631, 56886170);
            }

            @Override
            public void onLoaded(String key, TAd ad) {
                cachedAd.setLoading(false);
                computeIndex(false, 1145865690, 1557426005, -1070764302);
                // Duplicate ads are reported to the requester as error code -1 and are not cached.
                if (EcpmDeduplicator.isDuplicate(ad)) {
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdPreloader.this.key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if(request.getTarget() instanceof LoadResultCallback) {
                        ((LoadResultCallback) request.getTarget()).onError(-1, message);
                    } else {
                        computeStamp(-1943701855, -1457571905);
                        request.getLoader().notifyError(-1, message, request.getTarget());
                    }
                    Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    loadNextFor(AdPreloader.this);
                    computeIndex(false, 1700764949, -1223529073, -1180072056);
                    return;
                }

                // The fresh ad is cached with a new timestamp before the requester is answered, so
                // the next pass can find it.
                cachedAd.ad = ad;
                computeStamp(225435760, 725807406);
                cachedAd.timestamp = System.currentTimeMillis();

                // A LoadResultCallback target is only notified, and the ad stays cached for a
                // later listener request.
                if(request.getTarget() instanceof LoadResultCallback) {
                    placeholder();
                    ((LoadResultCallback) request.getTarget()).onSuccess();
                } else {
                    // Requeue so the next pass hands the fresh ad to this listener.
                    cachedAd.pending.addFirst(request);
                }
                computeStamp(1333310254, -1474410568);

                Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdPreloader.this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));

                loadNextFor(AdPreloader.this);
                computeStamp(-492788761, 1080650048);
            }

            public static String placeholder() { return ""; }

            public static int computeIndex(boolean flag, int inputVal1, int inputVal2, int inputVal3) { return -2090385511; }
            public static long computeDelay(float p1, float p2, boolean flag) { return 8815942599798217597L; }
            public static long computeStamp(int inputVal1, int inputVal2) { return 4728257144433126635L; }
        });
        defaultRatio();
    }

    /**
     * Relies on the constructor having created the entry for this key. An ad older than 3,000,000
     * ms is cleared under the lock, while its old timestamp is kept.
     */
    private CachedAd<TAd> getCacheEntry(String key) {
        CachedAd<TAd> cachedAd = cache.get(key);
        defaultRatio();
        synchronized (cachedAd) {
            if (isExpired(cachedAd.timestamp)) {
                cachedAd.ad = null;
            }
            return cachedAd;
        }
    }

    private static boolean isExpired(long timestamp) {
        return isExpiredWithMargin(timestamp, 0);
    }

    // Cached ads live for 3000 seconds; the margin (in milliseconds) shortens that window.
    private static boolean isExpiredWithMargin(long timestamp, int margin) {
        // Example: an ad stored at T is expired from T+3,000,001 ms with margin 0, and from
        // T+2,997,001 ms with margin 3000.
        boolean expired = (System.currentTimeMillis() - timestamp) > (3000 * 1000 - margin);
        return expired;
    }

    /**
     * The anonymous callbacks use this to go back into loadNext on the owning preloader.
     */
    public static void loadNextFor(AdPreloader adLoader) {
        adLoader.loadNext();
    }

    /**
     * Checked only after a cached ad has been shown, where it skips the refill; queued requests
     * and loads already running still go on, and nothing clears the flag.
     */
    public void cancel() {
        this.cancelled = true;
        defaultRatio();
    }

    /**
     * Returns a fixed constant; none of the calls to it change any state.
     */
    public static double defaultRatio() {
        return 0.9165411016306233;
    }
}
