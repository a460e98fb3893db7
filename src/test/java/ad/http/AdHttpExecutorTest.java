/*
 * Tests the ad HTTP executor and the material and warm-up tasks against a local MockWebServer.
 * Each test enqueues canned answers, runs the code, and checks the returned value, the recorded
 * requests and the shared ImageCacheManager. Listener calls reach the results list only after the
 * main looper is idled. So tests that run tasks idle it before asserting.
 */
package ad.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.ad.model.b0;
import com.vivo.mobilead.i.c;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ad.loader2.CacheWarmupTask;
import ad.loader2.MaterialLoadTask;
import app.ads4.AdConfigManager;
import app.archive.ImageCacheManager;
import callback.AdDownloadListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AdHttpExecutorTest {

    private final MockWebServer server = new MockWebServer();
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, so every address is built with server.url().
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // Runs before every test, so each one starts with AdConfigManager initialised for app-1.
        AdConfigManager.getInstance().init(RuntimeEnvironment.getApplication(), "app-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void fetchStoresTheMaterialInTheCache() throws Exception {
        server.enqueue(new MockResponse().setBody("png-bytes"));
        String url = server.url("/m/a.png").toString();
        // Runs the fetch synchronously with a null second argument. The result is the path of the
        // file holding the downloaded body.
        String path = (String) new AdHttpExecutor(new FetchRequest(url, null)).execute();
        assertEquals("png-bytes", new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        // The fetched URL is also marked as cached. The material test below counts on this when
        // its second run makes no requests.
        assertTrue(ImageCacheManager.getInstance().isCached(url));
        assertEquals("GET", server.takeRequest().getMethod());
    }

    @Test
    public void postSendsTheParamsAsAForm() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        final String url = server.url("/report").toString();
        // An anonymous LazySingleton describes the request. Method 2 is checked to arrive as a
        // POST, and parse reads the response stream as UTF-8 text.
        LazySingleton post = new LazySingleton() {
            public String getUrl() { return url; }
            public int getMethod() { return 2; }
            public Map<String, String> getParams() { return Map.of("a", "x y"); }
            public Object parse(ByteCodec response) throws Exception {
                return new String(response.stream.readAllBytes(), StandardCharsets.UTF_8);
            }
        };
        assertEquals("ok", new AdHttpExecutor(post).execute());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The space in "x y" goes out as %20, not +, in the form body.
        assertEquals("a=x%20y", request.getBody().readUtf8());
    }

    @Test
    public void serverErrorsAndRetriesEndIn40216() {
        // The 500 and the 404 answer the two attempts of executeWithRetry(2). The test expects the
        // failure as c, with a() returning 40216.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(404));
        String url = server.url("/m/missing.png").toString();
        try {
            new AdHttpExecutor(new FetchRequest(url, null)).executeWithRetry(2);
            fail();
        } catch (c e) {
            assertEquals(40216, e.a());
        }
        // Exactly two requests arrive for a count of 2.
        assertEquals(2, server.getRequestCount());
        try {
            // A count of 0 still ends in 40216.
            new AdHttpExecutor(new FetchRequest(url, null)).executeWithRetry(0);
            fail();
        } catch (c e) {
            assertEquals(40216, e.a());
        }
    }

    /**
     * Records each outcome as text, so tests can compare the order of callbacks.
     */
    private final AdDownloadListener listener = new AdDownloadListener() {
        public void onDownloadSuccess(b ad) { results.add("ready"); }
        public void onDownloadFailed(AdError error) { results.add("error " + error.code); }
    };

    @Test
    public void materialTaskDownloadsWhatIsNotCached() {
        server.enqueue(new MockResponse().setBody("1"));
        server.enqueue(new MockResponse().setBody("2"));
        b ad = new b();
        List<String> urls = Arrays.asList(server.url("/1.png").toString(), server.url("/2.png").toString());
        // Two identical runs on the same ad: the first downloads both URLs and the second finds
        // them cached. So the server sees 2 requests while the listener hears ready twice.
        MaterialLoadTask.create().setAdModel(ad).setTimeoutMs(5000).setListener(listener).setMaterialUrls(urls).run();
        MaterialLoadTask.create().setAdModel(ad).setTimeoutMs(5000).setListener(listener).setMaterialUrls(urls).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ready", "ready"), results);
        assertEquals(2, server.getRequestCount());
        // The run also sets the ad's materialReady flag.
        assertTrue(ad.materialReady);
    }

    @Test
    public void materialTaskErrors() {
        b ad = new b();
        // A task with no material URLs reports 40219; a URL answered with 500 reports 40216. Both
        // errors arrive in run order once the looper is idled.
        MaterialLoadTask.create().setAdModel(ad).setTimeoutMs(5000).setListener(listener).run();
        server.enqueue(new MockResponse().setResponseCode(500));
        MaterialLoadTask.create().setAdModel(ad).setTimeoutMs(5000).setListener(listener)
                .setMaterialUrls(Arrays.asList(server.url("/bad.png").toString())).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error 40219", "error 40216"), results);
    }

    @Test
    public void warmupFetchesBothTemplateUrlsOnceTheSecondInTheBackground() throws Exception {
        server.enqueue(new MockResponse().setBody("t"));
        server.enqueue(new MockResponse().setBody("p"));
        b ad = new b();
        ad.dynamicInfo = new b0();
        ad.dynamicInfo.templateUrl = server.url("/t.zip").toString();
        ad.dynamicInfo.packageUrl = server.url("/p.zip").toString();
        // The call returns FALSE, and the template URL is requested before the package URL. The
        // package download carries on in the background, so the loop polls the cache for up to 5 s
        // (50 × 100 ms).
        assertEquals(Boolean.FALSE, CacheWarmupTask.create().setAdModel(ad).call());
        assertEquals("/t.zip", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals("/p.zip", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        for (int i = 0; i < 50 && !ImageCacheManager.getInstance().isCached(ad.dynamicInfo.packageUrl); i++) {
            Thread.sleep(100);
        }
        // A second warm-up, in mode 2, finds both URLs cached and makes no request, so the count
        // stays 2 after 300 ms.
        CacheWarmupTask.create().setAdModel(ad).setMode(2).call();
        Thread.sleep(300);
        assertEquals(2, server.getRequestCount());
        // Without an ad model, the call returns null.
        assertNull(CacheWarmupTask.create().call());
    }
}
