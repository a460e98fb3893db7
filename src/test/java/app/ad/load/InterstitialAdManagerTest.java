/*
 * Tests the interstitial flow in two ways: the singleton manager working against the real ad
 * server path, and the loader fed ad batches directly. Each ad's deepLink points at a
 * MockWebServer path, and the queued replies make a chosen number of the targets fail with 404.
 * Events records callbacks as strings, and await pumps the main looper until enough of them have
 * arrived.
 */
package app.ad.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.vivo.ad.model.b;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;
import app.ads4.AdConfigManager;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** AU16: the SDK's interstitial is a grid batch of 6 or 9 ads, ready once enough targets downloaded, shown once. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    /**
     * Records every callback as a string in arrival order, so a test can compare the whole
     * sequence at once.
     */
    static class Events implements AdCallback {
        final List<String> seen = new ArrayList<>();
        public void onAdStatus(int status) { seen.add("status " + status); }
        public void onAdError(VivoAdError2 error) { seen.add("error " + error.getCode()); }
        public void onAdReady() { seen.add("ready"); }
        public void onAdShow() { seen.add("show"); }
        public void onAdClose() { seen.add("close"); }
    }

    private MockWebServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        AdConfigManager.getInstance().init(RuntimeEnvironment.getApplication(), "vivo-app");
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Waits at most 200 rounds of 25 ms (about 5 s) and returns quietly on timeout; the assertion
     * that follows then reports what was missing.
     */
    private static void await(Events events, int count) throws InterruptedException {
        for (int i = 0; i < 200 && events.seen.size() < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    /**
     * Queues one reply per ad, 404 for the first failing ones and a body for the rest.
     * MockWebServer serves replies in request order, not by path, so only the counts of good and
     * failing targets matter.
     */
    private List<b> batch(int size, int failing) {
        List<b> ads = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            server.enqueue(i < failing ? new MockResponse().setResponseCode(404) : new MockResponse().setBody("apk"));
            b ad = new b();
            // The path encodes size, failing count and index, so every target URL is distinct.
            ad.deepLink = server.url("/t/" + size + "-" + failing + "-" + i).toString();
            ads.add(ad);
        }
        return ads;
    }

    @Test
    public void theManagerLoadsTheInterstitialAndReportsOneThatIsNotReadyAsExpired() throws Exception {
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        Events events = new Events();
        manager.refreshIfExpired();
        ShadowLooper.idleMainLooper();
        // The ad server answers one ad, not a batch of 6 or 9: nothing is ready.
        assertFalse(manager.isAdReady());
        manager.showAd(activity, events);
        // Showing an ad that is not ready yields only error 402134, with no status, show or close
        // events.
        assertEquals(List.of("error 402134"), events.seen);
    }

    @Test
    public void aBatchIsReadyWhenFourOfSixTargetsArriveAndShowsItsGridOnce() throws Exception {
        Events events = new Events();
        InterstitialAdLoader loader = new InterstitialAdLoader(activity, new AdParams.Builder("pos").build(), events);
        // Six ads with two failing leave four good targets, which the test expects to be enough to
        // become ready.
        loader.onAdLoaded(batch(6, 2), 5000);
        await(events, 1);
        assertEquals(List.of("ready"), events.seen);
        assertFalse(loader.isCacheExpired());

        loader.showDialog(activity);
        Dialog grid = ShadowDialog.getLatestDialog();
        assertTrue(grid.isShowing());
        grid.dismiss();
        await(events, 3);
        assertEquals(List.of("ready", "show", "close"), events.seen);
        // After one show and close the cache counts as expired, so a second showDialog reports
        // 402137 instead of showing again.
        assertTrue(loader.isCacheExpired());
        loader.showDialog(activity);
        await(events, 4);
        assertEquals("error 402137", events.seen.get(3));
    }

    @Test
    public void tooFewTargetsOrABatchOfAnotherSizeFail() throws Exception {
        Events few = new Events();
        // Three of six failing leaves three targets, one short of the four that sufficed above,
        // and the loader reports 40214.
        new InterstitialAdLoader(activity, new AdParams.Builder("pos").build(), few).onAdLoaded(batch(6, 3), 5000);
        await(few, 1);
        assertEquals(List.of("error 40214"), few.seen);

        Events odd = new Events();
        // A batch of two is neither 6 nor 9 and fails with 40218.
        new InterstitialAdLoader(activity, new AdParams.Builder("pos").build(), odd).onAdLoaded(new ArrayList<>(List.of(new b(), new b())), 5000);
        await(odd, 1);
        assertEquals(List.of("error 40218"), odd.seen);
    }
}
