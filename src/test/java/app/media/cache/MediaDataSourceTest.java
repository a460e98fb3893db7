/*
 * Checks two things under Robolectric. The first test reads a random 600 KiB body over HTTP
 * through a source built with a BandwidthEstimator and expects a 404 to fail. It then reads a
 * 100-byte slice of the same bytes from a file, through a source built without an estimator. The
 * second test feeds span events straight to LeastRecentlyUsedCacheEvictor, using an anonymous y5
 * subclass whose override records each removed key and passes the span back to the evictor, so the
 * size count and the eviction order are checked together.
 */
package app.media.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.y5;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.LeastRecentlyUsedCacheEvictor;
import app.media.upstream.DataSpec;
import cachecore.CacheSpan;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** IO4: the video data sources read http and local media and feed the bandwidth estimate; the LRU evictor trims the cache. */
@RunWith(RobolectricTestRunner.class)
public class MediaDataSourceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads until read returns -1, then closes the source. Between chunks it advances the main
     * looper 10 ms, so work the source posts there can run before the estimate is checked.
     */
    private static byte[] readAll(DataSource source) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = source.read(buf, 0, buf.length)) != -1; ) {
            out.write(buf, 0, n);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        source.close();
        return out.toByteArray();
    }

    @Test
    public void readsHttpAndFileMediaAndEstimatesBandwidth() throws Exception {
        // 600 * 1024 = 614400 bytes; the fixed seed makes the content the same on every run.
        byte[] video = new byte[600 * 1024];
        new Random(1).nextBytes(video);
        MockWebServer server = new MockWebServer();
        // MockWebServer answers in enqueue order: the first request gets the body, the second the
        // 404.
        server.enqueue(new MockResponse().setBody(new Buffer().write(video)));
        server.enqueue(new MockResponse().setResponseCode(404));
        // Port 0 lets the system pick a free port on the loopback address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            BandwidthEstimator meter = new BandwidthEstimator();
            DataSource source = new CacheDataSourceFactory(context, "test-agent", meter).createDataSource();
            // open must report the full length, 614400, before any byte is read.
            assertEquals(video.length, source.open(new DataSpec(Uri.parse(server.url("/v.mp4").toString()))));
            assertArrayEquals(video, readAll(source));
            assertEquals("test-agent", server.takeRequest().getHeader("User-Agent"));
            assertTrue(meter.getBitrateEstimate() > 0);

            // The 404 must make open throw; reaching fail means it returned normally.
            try {
                source.open(new DataSpec(Uri.parse(server.url("/gone.mp4").toString())));
                fail();
            } catch (p5 expected) {
            }
        } finally {
            server.shutdown();
        }

        File file = new File(context.getCacheDir(), "clip.mp4");
        Files.write(file.toPath(), video);
        DataSource local = new CacheDataSourceFactory(context, "test-agent").createDataSource();
        // Position 1000 and length 100, so open reports 100 and the bytes read must equal
        // video[1000..1099].
        assertEquals(100, local.open(new DataSpec(Uri.fromFile(file), 1000, 100, null)));
        byte[] part = new byte[100];
        System.arraycopy(video, 1000, part, 0, 100);
        assertArrayEquals(part, readAll(local));
    }

    @Test
    public void evictsLeastRecentlyUsedSpans() {
        // Limit 100. Trace: a adds 60 and b adds 30, giving 90. Touching a leaves b as the least
        // recent. Starting a 20-byte file would reach 110, so the test expects b, and only b, to
        // be evicted, leaving 60.
        final LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(100);
        final List<String> removed = new ArrayList<>();
        y5 cache = new y5() {
            @Override
            public void ᜀ(Object span) {
                removed.add(((CacheSpan) span).key);
                // Passing the span back keeps the evictor's currentSize in step with what the
                // override recorded as removed.
                evictor.onSpanRemoved(this, (CacheSpan) span);
            }
        };
        CacheSpan a = new CacheSpan("a", 0, 60, null, 1);
        evictor.onSpanAdded(cache, a);
        evictor.onSpanAdded(cache, new CacheSpan("b", 0, 30, null, 2));
        evictor.onSpanTouched(cache, a, new CacheSpan("a", 0, 60, null, 3));
        evictor.onStartFile(cache, "c", 0, 20);
        assertEquals("[b]", removed.toString());
        assertEquals(60, evictor.currentSize);
    }
}
