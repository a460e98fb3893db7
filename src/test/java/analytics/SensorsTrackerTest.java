/*
 * Sets up the ad SDK with an app id and a fixed Android id, then starts the Sensors wrapper. It
 * expects the Sensors distinct id to be the app id followed by the ad SDK's device id, and the
 * init callback to run once. It then sends one event and expects it to be posted to /action/report
 * on a local MockWebServer, which the ad.api.url property points to.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import ad.callback.AdSdkInitializer;
import ad.callback.DeviceInfoProvider;
import ad.manager.AdSdkManager;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** AU5: the Sensors wrapper names the user after app and device, and sends events to the server. */
@RunWith(RobolectricTestRunner.class)
public class SensorsTrackerTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("ad.api.url", server.url("/").toString());
        // The Android id is written before the ad SDK starts, so the device id read during init
        // comes from this value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        AdSdkInitializer.init(app, new DeviceInfoProvider.Builder().appId("1024").appName("demo").channel("0").build());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("ad.api.url");
        server.shutdown();
    }

    @Test
    public void initIdentifiesAppAndDeviceThenTracksToTheServer() throws Exception {
        int[] identified = {0};
        // The lambda counts how many times the init callback runs; the test expects exactly one
        // call.
        SensorsTracker.initSdk(app, true, "1024", () -> identified[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        // Expected to be the app id followed by the device id, for example "1024" followed by
        // whatever getDeviceId returns.
        assertEquals("1024" + AdSdkManager.getInstance().getDeviceId(), SensorsDataAPI.sharedInstance().getDistinctId());
        assertEquals(1, identified[0]);

        server.enqueue(new MockResponse().setBody("{}"));
        // The response is enqueued first, so that the event's request gets an answer.
        SensorsTracker.trackEvent2("sign_in", new JSONObject().put("day", 3));
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/action/report", request.getPath());
    }
}
