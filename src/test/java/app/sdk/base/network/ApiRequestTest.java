/*
 * Runs the app's request helper and its config loaders against a local MockWebServer whose address
 * goes into the "app.api.base" system property before each test and is removed after it. Each test
 * queues canned responses in the order they will be requested. It then fires requests whose
 * callbacks append short strings to the events list, and pumps the Robolectric main looper until
 * enough events have arrived, because the callbacks are delivered there. Assertions check the
 * recorded HTTP request, the exact order of events, and, for the config loaders, how many requests
 * reached the server, which shows when an answer came from what was kept.
 */
package app.sdk.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.config3.ConfigManager;
import app.config4.SplashConfigManager;
import app.feed.UserManager;
import app.home.config.ConfigLoader;
import app.model.RewardResponse;
import app.sdk.core.splash.SplashLoader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** SH9 (the app's API request and its envelope) and SH8 (remote config loaded once, then served from what was kept). */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    /**
     * A new server per test instance; each test starts it in setUp and shuts it down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Every callback adds one string, and assertions compare the list's toString, so both the
     * order and the exact wording of each entry matter.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which getPort then reads back.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The config loaders below are given no address, so their requests reach the mock server
        // only through this property.
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the property keeps this server's address from reaching later tests that run in
        // the same JVM after the server is gone.
        System.clearProperty("app.api.base");
        server.shutdown();
    }

    /** Runs the main looper until this test has heard as many events (5 s at most). */
    private void idle(int count) throws InterruptedException {
        // Always runs at least 20 rounds, even when enough events are already in. After that it
        // keeps going until count is reached or 250 rounds have passed; 250 rounds of 20 ms gives
        // the 5 s limit.
        for (int i = 0; i < 20 || (events.size() < count && i < 250); i++) {
            // Runs the messages queued on the main looper, where callbacks arrive; the sleep that
            // follows gives the network thread time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void post() throws InterruptedException {
        // Each request ends in two events, a result callback and then onFinish, so with 2 events
        // already recorded this waits for 4.
        int count = events.size() + 2;
        // The base is passed explicitly and the path is appended to it, giving the
        // "/v1/bindsharecode" that the first test checks.
        ApiRequest.forPostWithPath("http://127.0.0.1:" + server.getPort() + "/", "v1/bindsharecode").addParam("shareCode", "abc")
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        events.add("success " + model);
                    }

                    @Override
                    public void onError(String message) {
                        events.add("error " + message);
                    }

                    @Override
                    public void onError(int code, String body) {
                        events.add("http " + code + " " + body);
                    }

                    @Override
                    public void onFinish(boolean ok) {
                        events.add("finish " + ok);
                    }
                });
        idle(count);
    }

    @Test
    public void requestSendsItsParamsAndHandsOnModelAndWallet() throws Exception {
        // Status 0 marks success; "model" is what onSuccess receives, and "ext" carries the coin
        // and cash figures.
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{\"bound\":1},\"ext\":{\"coin\":5,\"cash\":0.5}}"));
        post();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/v1/bindsharecode", request.getPath());
        // The parameter goes out as a JSON body, not as a form field or query string.
        assertEquals("abc", new JSONObject(request.getBody().readUtf8()).getString("shareCode"));
        assertEquals("[success {\"bound\":1}, finish true]", events.toString());
        // The envelope's ext is kept on the UserManager singleton, so its coin value of 5 can be
        // read back after the call.
        assertEquals(5, UserManager.getInstance().getResultValue().ext.getCoin());
    }

    @Test
    public void serverRefusalsAndHttpErrorsEndInOnError() throws Exception {
        // Three failure forms, used in queue order, one per post: a nonzero status with msg,
        // statuscode 1 with an error text even though status is 0, and an HTTP 502.
        server.enqueue(new MockResponse().setBody("{\"status\":3,\"msg\":\"not allowed\"}"));
        server.enqueue(new MockResponse().setBody("{\"statuscode\":1,\"error\":\"expired\",\"status\":0}"));
        server.enqueue(new MockResponse().setResponseCode(502).setBody("down"));
        post();
        post();
        post();
        // The first two failures arrive through onError(String), the 502 through onError(int,
        // String), and each one is followed by finish false.
        assertEquals("[error not allowed, finish false, error expired, finish false, http 502 down, finish false]", events.toString());
        // A refusal without its error text is still a refusal.
        server.enqueue(new MockResponse().setBody("{\"statuscode\":1}"));
        post();
        // Only the last event is pinned, because the error text reported when "error" is absent is
        // not part of what this test checks.
        assertEquals("finish false", events.get(events.size() - 1));
    }

    @Test
    public void aResponseWithoutExtStillParsesItsEnvelope() throws Exception {
        RewardResponse response = new RewardResponse();
        // Parses an envelope directly, without any request; getExt still returns an object, whose
        // coin is 0.
        response.commonJsonObjToJavaBean(new JSONObject("{\"status\":3,\"msg\":\"not allowed\"}"));
        assertEquals(0, response.getExt().getCoin());
    }

    @Test
    public void remoteConfigIsFetchedOnceThenServedFromWhatWasKept() throws Exception {
        // The first queued answer goes to the remote splash config request, the second to the app
        // JSON config request.
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{\"splash2Time\":45,\"userLabelAnchor\":\"anchor1\"}}"));
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{\"tab\":\"a\"}}"));
        // The splash config's loader fetches and keeps the config; the manager then serves it and applies its timing.
        ConfigLoader.getInstance().requestRemote(config -> events.add("remote " + config.optInt("splash2Time")));
        idle(1);
        // Only the prefix is compared, because a query string may follow the path.
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().startsWith("/v2/Home/PullUpAppConfigConfig2"));
        // No response is queued for this call, so it is answered from the config the loader kept;
        // the request count of 2 checked later confirms it made no request.
        SplashConfigManager.requestConfig(config -> events.add("splash " + config.getSplash2Time()));
        assertEquals("anchor1", SplashConfigManager.getLabelAnchor());
        // A splash2Time of 45 becomes a maximum timeout of 45000, that is, the value times 1000.
        assertEquals(45000, SplashLoader.getInstance().getSplashConfig().getMaxTimeout());

        ConfigManager.getInstance().fetchConfig(config -> events.add("app " + config.optString("tab")));
        // Waits for the third event, the one from the app config fetch.
        idle(3);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().startsWith("/v2/Home/GetAppJsonConfig"));
        // This second fetch must be answered from the kept config: the request count stays at 2
        // and the same tab value "a" comes back.
        ConfigManager.getInstance().fetchConfig(config -> events.add("again " + config.optString("tab")));
        idle(4);
        assertEquals(2, server.getRequestCount());
        assertEquals("[remote 45, splash 45, app a, again a]", events.toString());
    }

    @Test
    public void splashConfigAskedFromInsideItsCallbackIsAnsweredByANewRequest() throws Exception {
        // Forgets any kept splash config so that the first call must go to the network.
        SplashConfigManager.clearConfig();
        // an earlier test's app start may have left its request in flight, its answer dropped with that test's looper
        ReflectionHelpers.setStaticField(SplashConfigManager.class, "requesting", false);
        // The first fetch gets a 502, the second succeeds with splash2Time 20.
        server.enqueue(new MockResponse().setResponseCode(502).setBody("down"));
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{\"splash2Time\":20}}"));
        // A failed fetch answers a default config, which is already expired, so asking again fetches anew.
        SplashConfigManager.requestConfig(config -> {
            events.add("first " + config.getSplash2Time());
            SplashConfigManager.requestConfig(again -> events.add("again " + again.getSplash2Time()));
        });
        idle(2);
        assertEquals("[first 30, again 20]", events.toString());
        // Two requests prove that the nested call fetched again rather than reusing the default.
        assertEquals(2, server.getRequestCount());
    }
}
