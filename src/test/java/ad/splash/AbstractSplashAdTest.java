/*
 * Robolectric tests of AbstractSplashAd through a small subclass, Splash, which records each
 * failure's ཛྷ() value and opens a latch on failure or on notifyLoaded. Some cases request an ad
 * for a position and then wait on the looper. Others feed onAdLoaded ads whose material URL points
 * at a local MockWebServer, and the last ones set bid prices on an ad built by bid() to check the
 * price rules and the loss line written to the AdReporter3 log.
 */
package ad.splash;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.ad.model.f;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ad.loader2.AdParams;
import app.ads4.AdConfigManager;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** AS1: a request keeps the first ad and downloads its materials before it counts as loaded; bids follow the ad's bidding mode. */
@RunWith(RobolectricTestRunner.class)
public class AbstractSplashAdTest {

    /**
     * Both overrides call super first, so the base class behaviour runs before the test records
     * the event; onAdRendered only counts calls.
     */
    static class Splash extends AbstractSplashAd {
        final List<Integer> failures = new ArrayList<>();
        /**
         * The latch has a count of one, so the first failure or load releases await; later events
         * only add to failures.
         */
        final CountDownLatch done = new CountDownLatch(1);
        int rendered;

        Splash(String posId) {
            super(RuntimeEnvironment.getApplication(), new AdParams.Builder(posId).build());
        }

        public int getAdType() { return 2; }
        public String getSlotId() { return "slot"; }
        public void onAdRendered() { rendered++; }

        @Override
        public void onAdFailed(AdError error) {
            super.onAdFailed(error);
            failures.add(error.ཛྷ());
            done.countDown();
        }

        @Override
        public void notifyLoaded() {
            super.notifyLoaded();
            done.countDown();
        }
    }

    @Before
    public void startAdSdk() {
        AdConfigManager.getInstance().init(RuntimeEnvironment.getApplication(), "vivo-app");
    }

    /**
     * Alternates idling the main looper with 50 ms waits for up to 100 rounds, about 5 s, since
     * the result may come from main-looper work or another thread. On timeout it returns quietly
     * and leaves the assertions to fail.
     */
    private static void await(Splash splash) throws InterruptedException {
        for (int i = 0; i < 100 && splash.done.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            splash.done.await(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void aRequestKeepsTheFirstAdWhichWithoutMaterialsFailsWith40219() throws Exception {
        Splash splash = new Splash("pos-1");
        splash.requestAdDefault();
        await(splash);
        // The first ad is kept even though the request fails with 40219; getPrice then gives -2,
        // against -1 with no ad at all.
        assertNotNull(splash.ad);
        assertEquals(Collections.singletonList(40219), splash.failures);
        assertEquals(-2, splash.getPrice());
    }

    @Test
    public void anEmptyPositionIsRefused() throws Exception {
        Splash splash = new Splash("");
        splash.requestAdDefault();
        await(splash);
        // An empty position id fails with 40212.
        assertEquals(Collections.singletonList(40212), splash.failures);
    }

    @Test
    public void materialsAreDownloadedBeforeTheAdIsLoadedAndAFailedDownloadIs40214() throws Exception {
        MockWebServer server = new MockWebServer();
        // Binds to loopback on any free port. Responses are served in queue order: the first
        // material request gets a body and the second a 404, so the loaded case must run before
        // the failed one.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        server.enqueue(new MockResponse().setBody("image-bytes"));
        server.enqueue(new MockResponse().setResponseCode(404));

        Splash loaded = new Splash("pos-1");
        // Each Splash asks for its own material URL; the first download succeeds, which sets
        // loaded, and the second gets the 404 and fails with 40214.
        loaded.onAdLoaded(Collections.singletonList(adWithMaterial(server.url("/m/1.jpg").toString())), 5000);
        await(loaded);
        assertTrue(loaded.loaded);

        Splash failed = new Splash("pos-1");
        failed.onAdLoaded(Collections.singletonList(adWithMaterial(server.url("/m/2.jpg").toString())), 5000);
        await(failed);
        assertEquals(Collections.singletonList(40214), failed.failures);
        server.shutdown();
    }

    @Test
    public void bidsFollowTheBiddingModeAndAreReportedOnce() {
        Splash splash = new Splash("pos-1");
        assertEquals(-1, splash.getPrice());
        splash.ad = bid();
        // Only the first price is kept: 400 after 300 leaves bidPrice at 300, and getPrice then
        // returns it.
        splash.setBidPrice(300);
        splash.setBidPrice(400);
        assertEquals(300, splash.bidPrice);
        assertEquals(300, splash.getPrice());

        Splash tooHigh = new Splash("pos-1");
        tooHigh.ad = bid();
        // bid() sets price 500, and 501 exceeds it, so the test expects no bid: bidPrice stays 0,
        // reported stays false, and onAdRendered is called once.
        tooHigh.setBidPrice(501);
        assertEquals(1, tooHigh.rendered);
        assertEquals(0, tooHigh.bidPrice);
        assertFalse(tooHigh.reported);
    }

    @Test
    public void aLostBidReportsTheWinnersPriceAndTheReason() {
        Splash splash = new Splash("pos-1");
        splash.ad = bid();
        splash.reportBidResult(400, 1);
        String report = ShadowLog.getLogsForTag("AdReporter3").get(0).msg;
        // The logged line must hold 0, then the winner's price 400, then reason 1, in that order.
        assertTrue(report, report.contains(", 0, 400, 1, "));
    }

    private static b bid() {
        b ad = new b();
        ad.bidMode = 2;
        ad.price = 500;
        return ad;
    }

    private static b adWithMaterial(String url) {
        b ad = new b();
        ad.material = new f();
        ad.material.urls = Collections.singletonList(url);
        return ad;
    }
}
