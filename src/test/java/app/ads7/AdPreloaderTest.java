/*
 * Drives the preload queue with hand-written loaders that answer synchronously, so each enqueue
 * has finished before it returns. A listener waiting on an empty queue gets the first loaded ad,
 * and the queue then loads another into the cache keyed by source, type number and slot. A failed
 * load reaches the loader's notifyError for a listener, or LoadResultCallback.onError for a
 * preload.
 */
package app.ads7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads10.LoadResultCallback;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

/** MD12: the preload queue hands a loaded ad to the waiting listener, refills, and reports failures. */
@RunWith(RobolectricTestRunner.class)
public class AdPreloaderTest {

    @Before
    public void setUp() throws Exception {
        // Cached ads outlive a single test, so the cache is emptied first; otherwise a leftover ad
        // would be served instead of a load.
        AdFormatsTest.clearPreloadCache();
    }

    /** An ad network's adapter as the queue sees it: each load answers with the next scripted result. */
    static class ScriptedLoader implements AdPreloader.AdLoader<String, List<String>> {
        /**
         * Results are handed out in order, one per load; once they run out, each load fails.
         */
        final List<String> results = new ArrayList<>();
        int loads;

        @Override
        public void show(String ad, List<String> target) {
            target.add("show " + ad);
        }

        @Override
        public void load2(AdPreloader.LoadCallback<String> callback) {
            // A scripted error or a spent script makes the load fail with code 500 and the text no
            // fill.
            String next = loads < results.size() ? results.get(loads) : "error";
            loads++;
            if (next.equals("error")) {
                callback.onError3(500, "no fill");
            } else {
                callback.onLoaded("key", next);
            }
        }

        @Override
        public void notifyError(int code, String message, List<String> target) {
            target.add("error " + code + " " + message);
        }
    }

    @Test
    public void loadedAdGoesToTheListenerAndTheCacheRefills() {
        // Source name, type number and slot id together key the cache that this preloader fills
        // and hasValidCache checks.
        AdPreloader<String, List<String>> preloader = new AdPreloader<>("csj", 4, "slot-1");
        ScriptedLoader loader = new ScriptedLoader();
        loader.results.add("ad-1");
        loader.results.add("ad-2");
        List<String> events = new ArrayList<>();

        preloader.enqueueLoadWithListener(loader, events);

        assertEquals(List.of("show ad-1"), events);
        // Two loads: the first answers the waiting listener with ad-1, the second refills the
        // cache with ad-2.
        assertEquals(2, loader.loads);
        assertTrue(AdPreloader.hasValidCache("csj", 4, "slot-1"));

        List<String> second = new ArrayList<>();
        // The cached ad-2 is shown at once, no error reaches this listener, and the cache ends
        // empty because the script is spent.
        preloader.enqueueLoadWithListener(loader, second);
        assertEquals("the refilled ad is shown without a new wait", List.of("show ad-2"), second);
        assertFalse(AdPreloader.hasValidCache("csj", 4, "slot-1"));
    }

    @Test
    public void failedLoadReachesTheListenerAndThePreloadCallback() {
        AdPreloader<String, List<String>> preloader = new AdPreloader<>("gm", 5, "slot-2");
        ScriptedLoader loader = new ScriptedLoader();
        List<String> events = new ArrayList<>();

        // With an empty script the first load fails, so the waiting listener gets the loader's
        // error text.
        preloader.enqueueLoadWithListener(loader, events);
        assertEquals(List.of("error 500 no fill"), events);

        List<String> preload = new ArrayList<>();
        // A preload has no listener, so its outcome reaches this callback instead; only the code
        // is recorded.
        preloader.enqueueLoad(loader, new LoadResultCallback() {
            @Override
            public void onError(int code, String message) {
                preload.add("error " + code);
            }

            @Override
            public void onSuccess() {
                preload.add("success");
            }
        });
        assertEquals(List.of("error 500"), preload);
    }

    /** MD18's rule in the queue: a GroMore ad of a bid request already loaded is dropped, so the next taker gets a new load. */
    @Test
    public void adOfAnAlreadyLoadedBidRequestIsDropped() {
        // The same bid object is used for the first two loads, so both ads carry request id
        // dup-req-1.
        GMAdEcpmInfo first = new GMAdEcpmInfo("rit-dup", "12", "dup-req-1");
        List<GMAdEcpmInfo> bids = List.of(first, first, new GMAdEcpmInfo("rit-dup", "9", "dup-req-2"));
        int[] loads = {0};
        AdPreloader.AdLoader<GMNativeAd, List<String>> loader = new AdPreloader.AdLoader<GMNativeAd, List<String>>() {
            @Override
            public void show(GMNativeAd ad, List<String> target) {
                target.add(ad.getBestEcpm().getRequestId());
            }

            @Override
            public void load2(AdPreloader.LoadCallback<GMNativeAd> callback) {
                // After the three scripted bids each load fails, which keeps loading finite.
                if (loads[0] == bids.size()) { callback.onError3(500, "no fill"); return; }
                GMAdEcpmInfo bid = bids.get(loads[0]++);
                callback.onLoaded("key", new GMNativeAd() {
                    @Override
                    public GMAdEcpmInfo getBestEcpm() { return bid; }
                });
            }

            @Override
            public void notifyError(int code, String message, List<String> target) {
                target.add("error " + code);
            }
        };
        AdPreloader<GMNativeAd, List<String>> preloader = new AdPreloader<>("gm", 5, "slot-3");
        List<String> shown = new ArrayList<>();
        // The second taker gets the ad of dup-req-2, not the second ad loaded for dup-req-1.
        preloader.enqueueLoadWithListener(loader, shown);
        preloader.enqueueLoadWithListener(loader, shown);
        assertEquals(List.of("dup-req-1", "dup-req-2"), shown);
    }
}
