/*
 * Drives NetworkServiceImpl's get and post against a local MockWebServer and records each callback
 * as a tagged string, so one list captures which callbacks ran and in what order. Each test
 * enqueues one JSON reply and makes a call. It then uses answer to take the request and wait for
 * the expected number of events, pumping the Robolectric main looper so that callbacks posted
 * there can run.
 */
package network.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import vch.qqf.common.service.IQfqNetworkService;

/** UT14: the client SDK's network service runs get/post over ApiRequest and hands back model, ext and errors. */
@RunWith(RobolectricTestRunner.class)
public class NetworkServiceImplTest {
    /**
     * Started fresh in setUp and shut down after each test.
     */
    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();
    private String base;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port, and base is built from the real port so the service
        // targets this server.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        base = "http://127.0.0.1:" + server.getPort() + "/";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Each callback appends a tagged string to events, and onExtResponse records only the ext
     * "coin" field. Because optInt is used, a missing coin is recorded as 0 rather than throwing.
     */
    private IQfqNetworkService.IQfqNetworkCallback<String> recorder() {
        return new IQfqNetworkService.IQfqNetworkCallback<String>() {
            public Class<String> getClazz() {
                return String.class;
            }

            public void onSuccess(String result) {
                events.add("success " + result);
            }

            public void onError(String message) {
                events.add("error " + message);
            }

            public void onFinish(boolean success) {
                events.add("finish " + success);
            }

            public void onExtResponse(JSONObject ext) {
                events.add("ext " + ext.optInt("coin"));
            }
        };
    }

    /**
     * Takes the first recorded request, which is null if none arrives within 5 seconds. It then
     * polls up to 250 times, each time sleeping 20 ms and idling 20 ms of looper time, until
     * events holds count entries. That allows about 5 s of real time, and a timeout does not fail
     * here; the later assertions catch it.
     */
    private RecordedRequest answer(int count) throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 250 && events.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return request;
    }

    @Test
    public void postSendsParamsAndHandsBackModelAndExt() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":\"done\",\"ext\":{\"coin\":7}}"));
        new NetworkServiceImpl().post(base, "v1/Task/Finish", new JSONObject().put("id", 3), recorder());
        RecordedRequest request = answer(3);
        assertEquals("POST", request.getMethod());
        assertTrue(request.getPath(), request.getPath().startsWith("/v1/Task/Finish"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"id\":3"));
        // The expected order has ext delivered before success, with finish last and true.
        assertEquals("[ext 7, success done, finish true]", events.toString());
    }

    @Test
    public void getWithServerRefusalReportsItsMessage() throws Exception {
        // A nonzero status with a msg must surface as onError carrying that msg, followed by
        // finish false, with no ext or success event.
        server.enqueue(new MockResponse().setBody("{\"status\":2,\"msg\":\"too often\"}"));
        new NetworkServiceImpl().get(base, "v1/Task/List", new JSONObject(), recorder());
        assertEquals("GET", answer(2).getMethod());
        assertEquals("[error too often, finish false]", events.toString());
    }
}
