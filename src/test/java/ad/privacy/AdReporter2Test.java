/*
 * Checks that AdReporter2.report sends the tracking URLs registered for an event in the b object's
 * tracks, and that repeats are suppressed unless settings.reportMode is 1. A local MockWebServer
 * records the hits. takeRequest with a timeout proves that a hit arrived, and a null result proves
 * that none did.
 */
package ad.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vivo.ad.model.b;
import com.vivo.ad.model.e;
import com.vivo.ad.model.h;
import com.vivo.mobilead.model.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import app.ads4.AdConfigManager;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AdReporter2Test {

    /**
     * The id and the event of the h are both derived from the event's a() value, so each event
     * type gets one distinct track.
     */
    private static h track(a.a_2 event, String url) {
        h t = new h();
        t.id = "t" + event.a();
        t.event = event.a();
        t.url = url;
        return t;
    }

    @Test
    public void eventSendsItsTrackingUrlsOnce() throws Exception {
        AdConfigManager.getInstance().init(RuntimeEnvironment.getApplication(), "app-1");
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Three responses are queued for at most two expected hits.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse());
        }
        b ad = new b();
        ad.settings = new e();
        // The CLICK URL carries a query string, which is checked below to reach the server
        // unchanged.
        ad.tracks.add(track(a.a_2.CLICK, server.url("/click?id=7").toString()));
        ad.tracks.add(track(a.a_2.SHOW, server.url("/show").toString()));

        // Each report is followed by its own takeRequest, so the hits are matched to events one at
        // a time and in order.
        AdReporter2.report(ad, a.a_2.SHOW, "pos-1");
        RecordedRequest show = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/show", show.getRequestUrl().encodedPath());
        AdReporter2.report(ad, a.a_2.CLICK, "pos-1");
        RecordedRequest click = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/click", click.getRequestUrl().encodedPath());
        assertEquals("7", click.getRequestUrl().queryParameter("id"));
        assertTrue(ad.a().c());

        // With the default reportMode, reporting the same events a second time sends nothing
        // within 500 ms.
        AdReporter2.report(ad, a.a_2.CLICK, "pos-1");
        AdReporter2.report(ad, a.a_2.SHOW, "pos-1");
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));
        server.shutdown();
    }

    @Test
    public void reportModeOneLetsEveryShowThrough() throws Exception {
        AdConfigManager.getInstance().init(RuntimeEnvironment.getApplication(), "app-1");
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        b ad = new b();
        ad.settings = new e();
        // reportMode 1 lifts the once-only rule: two SHOW reports give two hits on the same URL.
        ad.settings.reportMode = 1;
        ad.tracks.add(track(a.a_2.SHOW, server.url("/show").toString()));
        AdReporter2.report(ad, a.a_2.SHOW, "pos-1");
        AdReporter2.report(ad, a.a_2.SHOW, "pos-1");
        assertEquals("/show", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        assertEquals("/show", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        server.shutdown();
    }
}
