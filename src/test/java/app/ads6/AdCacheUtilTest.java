package app.ads6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import androidx.activity.ComponentActivity;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.time.Duration;

import ad.manager.AdSdkInitializer;
import ad.manager.AdSdkManager;
import app.ads7.AdFormatsTest;
import app.model.AdConfig3;
import app.sdk.core.splash.PortraitSplashActivity;
import app.service.AbTestManager;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** RW22: a preload asked of the registered share handler fills the ad cache for its slot; the splash starts the ad SDK. */
@RunWith(RobolectricTestRunner.class)
public class AdCacheUtilTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Empties the preload cache so that ads preloaded by other tests cannot make a slot look
        // cached.
        AdFormatsTest.clearPreloadCache();
        // The server's ad config as the SDK hands it over: ads on, one native feed slot.
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"model\":{\"adTurn\":1,\"position\":[{\"code\":\"np_feed\","
                + "\"csj\":\"9001\",\"priority2020\":{\"csj\":1}}]}}", AdConfig3.class).getModel());
        new AdSdkInitializer(RuntimeEnvironment.getApplication()).init("app", "5001", false, () -> { });
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        AdSdkManager.getInstance().setAdConfig(null);
        // Restores the 3000 ms retry delay that failedPreloadIsRetriedThenGivesUp shortens to
        // 1000.
        AdCacheUtil.setRetryDelay(3000);
        AdFormatsTest.clearPreloadCache();
    }

    /**
     * Advances in 100 ms steps, rounding up: a request for 150 runs two steps, which is 200 ms.
     */
    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Returns the uptime at which the next main-looper task is due, or 0 when nothing is
     * scheduled.
     */
    private static long nextTask() {
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
    }

    @Test
    public void nativeFeedPreloadFillsTheCacheOfItsSlot() {
        assertFalse(AdCacheUtil.isNativeFeedCached(activity, "np_feed"));

        // The preload is asked for through the registered share handler, which is the path under
        // test, rather than through AdCacheUtil.
        AbTestManager.getShareHandler().cacheNativeFeedFor(activity, "np_feed");
        idle(500);

        assertTrue(AdCacheUtil.isNativeFeedCached(activity, "np_feed"));
        assertFalse("a slot the config lacks has no ad", AdCacheUtil.isNativeFeedCached(activity, "other"));
    }

    @Test
    public void failedPreloadIsRetriedThenGivesUp() {
        // The feed loader is chosen by channel names that are hidden, so none is built and each load fails; two retries follow, a second apart.
        AdCacheUtil.setRetryDelay(1000);
        AdCacheUtil.cacheFeedAt(activity, "np_feed", 2);
        // The first retry is due exactly one second after the failed load.
        assertEquals(SystemClock.uptimeMillis() + 1000, nextTask());
        idle(1000);
        assertEquals(SystemClock.uptimeMillis() + 1000, nextTask());
        idle(1000);
        // After the second retry has run, nothing more is scheduled.
        assertEquals("no third retry", 0, nextTask());
    }

    /** The splash starts the ad SDK once the user accepts the privacy terms. */
    @Test
    public void acceptedConsentStartsTheAdSdk() throws Exception {
        MockWebServer server = new MockWebServer();
        // Config fetches get a 500, so the SDK must start without a server answer.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
        System.setProperty("ad.api.url", "http://127.0.0.1:" + server.getPort() + "/");
        // Cleared first, so the context checked at the end can only come from accepting consent.
        ad.select.AdManager2.getInstance().init(null);
        PortraitSplashActivity splash = Robolectric.buildActivity(PortraitSplashActivity.class).setup().get();

        // Answers the page that the splash started for a result with RESULT_OK, as if the user had
        // accepted.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // Started, the SDK hands the app to its Pangle preload cache, which keeps it privately.
        Field context = ad.select.AdManager2.class.getDeclaredField("context");
        // The field is private, so it is read through reflection.
        context.setAccessible(true);
        Object started = context.get(ad.select.AdManager2.getInstance());
        // Cleanup runs before the assertion, so a failing check leaves no properties set and no
        // server running.
        System.clearProperty("app.api.base");
        System.clearProperty("ad.api.url");
        server.shutdown();
        assertSame(RuntimeEnvironment.getApplication(), started);
    }
}
