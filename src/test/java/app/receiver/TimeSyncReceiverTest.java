/*
 * Sends time-change broadcasts to the application and watches a local MockWebServer to show the
 * refresh collapses into one HEAD request. The ad.api.url system property points the client at the
 * server; after each test it is cleared and the server shut down.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.bidding.TimeSync;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** UT15: a clock change refreshes the server time once, 500 ms after the last broadcast. */
@RunWith(RobolectricTestRunner.class)
public class TimeSyncReceiverTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        System.clearProperty("ad.api.url");
        server.shutdown();
    }

    @Test
    public void clockChangeRefreshesServerTimeOnce() throws Exception {
        // The Date header carries the current time, so the synced server time should land close to
        // the local clock.
        server.enqueue(new MockResponse().addHeader("Date", new Date()));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("ad.api.url", server.url("/").toString());
        Application app = RuntimeEnvironment.getApplication();

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        // Trace: the first broadcast goes at 0 ms and the second at 300 ms. By 600 ms only 300 ms
        // have passed since the last one, so no request is expected yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, server.getRequestCount());
        // Now 600 ms after the second broadcast, past the 500 ms wait, so exactly one request
        // should follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals("HEAD", server.takeRequest(5, TimeUnit.SECONDS).getMethod());
        // No second request may arrive within 500 ms, showing the two broadcasts produced one
        // refresh.
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));
        assertTrue(Math.abs(TimeSync.currentServerTime() - System.currentTimeMillis()) < 5000);
    }
}
