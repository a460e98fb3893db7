/*
 * Drives VideoCacheHelper against a local MockWebServer. Before init, a proxy lookup yields an
 * empty string. After init, the first lookup returns the remote URL unchanged, and the download it
 * starts reports to the registered listener. Later lookups return a file: URL under
 * vad_video-cache, and deleteCache makes getCacheInfo return null.
 */
package app.video.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class VideoCacheHelperTest {

    @Test
    public void videoIsCachedOnFirstRequestAndServedFromTheCacheAfter() throws Exception {
        MockWebServer server = new MockWebServer();
        // Port 0 lets the system pick a free port, and server.url builds the request URL with that
        // port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        server.enqueue(new MockResponse().setBody("mp4-bytes"));
        String url = server.url("/v/ad.mp4").toString();
        VideoCacheHelper helper = VideoCacheHelper.getInstance();
        assertEquals("", helper.getProxyUrl(url));
        // An external directory is registered before init, so the cache directory can be created
        // during init.
        ShadowEnvironment.addExternalDir("sdcard");
        helper.init(RuntimeEnvironment.getApplication(), 300 * 1024 * 1024, 0);

        CountDownLatch cached = new CountDownLatch(1);
        // The listener is registered before the first lookup, so the callback from the download
        // that lookup starts cannot be missed.
        helper.registerListener(url, (File file, String u, int percent) -> cached.countDown());
        assertEquals(url, helper.getProxyUrl(url));
        // Caching happens off the test thread, so the test waits up to five seconds for the
        // listener.
        assertTrue(cached.await(5, TimeUnit.SECONDS));

        String local = helper.getProxyUrl(url);
        assertTrue(local.startsWith("file:") && local.contains("vad_video-cache"));
        // A cached URL has a nine-element info array. After deleteCache the lookup yields null.
        assertEquals(9, helper.getCacheInfo(url).length);
        helper.deleteCache(url);
        assertNull(helper.getCacheInfo(url));
        server.shutdown();
    }
}
