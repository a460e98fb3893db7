/*
 * Tests risk control through the instance AdSdkInitializer.getVideoRepository() returns, and
 * through one RiskCheckManager built directly. setUp starts a local MockWebServer, points the
 * ad.api.url property at it, and installs a config whose risk indicator sets splashLimit 2 and
 * feedLimit 3; tearDown undoes all three. Results arrive in the results list as integers, and the
 * tests idle the main looper so posted callbacks and delayed checks run before asserting. The
 * event store is a process-wide singleton, so the limits test drops its database handle before
 * counting impressions.
 */
package app.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.callback.AdSdkInitializer;
import ad.manager.AdSdkManager;
import ad.tracking.AdEventStore;
import app.model.AdConfig3;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** UT12: risk control as mediation and the main screen reach it (AdSdkInitializer.getVideoRepository()). */
@RunWith(RobolectricTestRunner.class)
public class RiskCheckManagerTest {
    private final MockWebServer server = new MockWebServer();
    private final List<Integer> results = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("ad.api.url", server.url("/").toString());
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
        // The limits test counts impressions against these caps.
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"model\":{\"adTurn\":1,\"template\":{\"riskIndicator\":"
                + "{\"splashLimit\":2,\"feedLimit\":3}}}}", AdConfig3.class).getModel());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("ad.api.url");
        AdSdkManager.getInstance().setAdConfig(null);
        server.shutdown();
    }

    @Test
    public void authorizeSendsTheDeviceRecordAndFailsWithoutAPass() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        AdSdkInitializer.getVideoRepository().authorize(activity, "key-1", results::add);
        // Two seconds of looper time let any posted or delayed request start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Waits up to five seconds for the request, which is sent off the main thread.
        RecordedRequest record = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/risk/record", record.getPath());
        // The device record body carries fields such as osVersion.
        assertTrue(record.getBody().readUtf8().contains("osVersion"));
        // Polls up to 250 times at 20 ms for the callback; the empty {} reply must yield 0.
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[0]", results.toString());
    }

    @Test
    public void noAppKeyFailsAtOnceAndAdsOffSkipsTheCheck() {
        WXHandler risk = AdSdkInitializer.getVideoRepository();
        // An empty app key fails at once with 0.
        risk.authorize(activity, "", results::add);
        AdSdkManager.getInstance().setAdConfig(null);
        // With the config cleared this call adds no result and sends no request, so results holds
        // only the first 0.
        risk.authorize(activity, "key-1", results::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("[0]", results.toString());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void dailySplashAndFeedLimitsCountTodaysImpressions() throws Exception {
        WXHandler risk = AdSdkInitializer.getVideoRepository();
        // The store is one per process and keeps the database an earlier test opened, with that test's impressions.
        java.lang.reflect.Field db = AdEventStore.class.getDeclaredField("db");
        db.setAccessible(true);
        // Set to null so the counts below start from this test's impressions only.
        db.set(AdEventStore.getInstance(), null);
        AdEventStore.getInstance().recordImpression("r1", 3, "1", "csj");
        // One impression of type 3 is not yet enough for isSupported.
        assertFalse(risk.isSupported());
        AdEventStore.getInstance().recordImpression("r2", 3, "1", "csj");
        AdEventStore.getInstance().recordImpression("r3", 5, "1", "gdt");
        AdEventStore.getInstance().recordClick("r3", 5, "gdt");
        // A second type 3 impression, plus a type 5 impression and click, make isSupported true
        // while isReady stays false.
        assertTrue(risk.isSupported());
        assertFalse(risk.isReady());
    }

    @Test
    public void aCheckScheduledWithoutARiskIndicatorDoesNotBlockTheNextOne() throws Exception {
        RiskCheckManager risk = new RiskCheckManager();
        AdConfig3.AdConfigModel loaded = AdSdkManager.getInstance().getAdConfig();
        // A template with no riskIndicator for the first check.
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"model\":{\"adTurn\":1,\"template\":{}}}", AdConfig3.class).getModel());
        risk.scheduleCheck();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Restores the config from setUp, riskIndicator included, before the second check.
        AdSdkManager.getInstance().setAdConfig(loaded);
        server.enqueue(new MockResponse().setBody("{}"));
        risk.scheduleCheck();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // A request reaching the server shows the first check did not leave the manager blocked.
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
    }
}
