package ad.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.callback.AdSdkInitializer;
import ad.callback.DeviceInfoProvider;
import analytics.SensorsTracker;
import app.model.EventReport;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * MD18: a page's strict event (JsBridge2.trackStrict) waits in the uploader's queue until the device info has
 * reached the server (its path and keys are hidden: the bare base path); then the queue goes out as reports, and later
 * events go out at once.
 */
@RunWith(RobolectricTestRunner.class)
public class EventUploaderTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts posts to the base path. Only the first one gets a 500.
     */
    private int deviceInfoPosts;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The first device info is refused, the next one accepted.
                boolean refused = request.getPath().equals("/") && deviceInfoPosts++ == 0;
                return refused ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{}");
            }
        });
        // Port 0 lets the system pick a free port on the loopback address.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // The uploader takes its base URL from this property. tearDown clears it so later tests
        // don't post to a closed server.
        System.setProperty("ad.api.url", server.url("/").toString());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        AdSdkInitializer.init(app, new DeviceInfoProvider.Builder().appId("1024").appName("demo").channel("0").build());
        SensorsTracker.initSdk(app, true, "1024", () -> { });
        // Runs the work that init posted to the main thread before the test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("ad.api.url");
        server.shutdown();
    }

    private List<String> requests() throws Exception {
        List<String> seen = new ArrayList<>();
        // Answers reach the main thread after the request is seen: wait until two polls bring nothing.
        for (int quiet = 0; quiet < 2; ) {
            // Each poll waits up to 1 s, so a call to requests() lasts at least 2 s after the last
            // request.
            RecordedRequest r = server.takeRequest(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            if (r == null) quiet++; else { quiet = 0; seen.add(r.getPath() + " " + r.getBody().readUtf8()); }
        }
        return seen;
    }

    @Test
    public void strictEventsWaitForTheDeviceInfoThenGoOut() throws Exception {
        SensorsTracker.trackInternal("open", new JSONObject().put("step", "first"), true);
        // The first strict event sends only the device info. That post is refused, so the event
        // stays queued.
        List<String> refused = requests();
        assertEquals(1, refused.size());
        assertTrue(refused.get(0).startsWith("/ "));

        // The next event leads to a second device-info post, which is accepted. After it, the
        // queued events go out as reports.
        SensorsTracker.trackInternal("open", new JSONObject().put("step", "second"), true);
        List<String> accepted = requests();
        assertTrue(accepted.get(0).startsWith("/ "));
        // Both waiting events (and any an earlier test left queued) go out; the event keys are hidden, so no body names them.
        assertTrue(accepted.size() >= 3);
        for (String report : accepted.subList(1, accepted.size())) assertTrue(report.startsWith("/action/report "));

        // Once the device info has been accepted, a strict event goes out alone and at once.
        SensorsTracker.trackInternal("open", new JSONObject().put("step", "third"), true);
        List<String> later = requests();
        assertEquals(1, later.size());
        assertTrue(later.get(0).startsWith("/action/report "));
    }

    /** An ad's action report, and its copies, go out once per method name. */
    @Test
    public void eachMethodOfAnAdIsReportedOnce() throws Exception {
        // A clone keeps the method name. The plain clone repeats "onLoad" and is not sent again,
        // while "onShow" is new, so two reports go out.
        EventReport ad = EventReport.create().codeId("8001");
        ad.methodName("onLoad").report();
        ad.clone().report();
        ad.clone().methodName("onShow").report();
        List<String> sent = requests();
        assertEquals(2, sent.size());
        assertTrue(sent.get(0).startsWith("/action/report ") && sent.get(1).startsWith("/action/report "));
    }
}
