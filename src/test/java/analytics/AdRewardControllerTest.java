/*
 * Runs the reward service and the config adapter, both taken from ServiceRegistry, against a local
 * MockWebServer. Each test sets the ad.api.url system property to the server's address, and
 * teardown clears it again. Each test enqueues one canned response per call, reads back the
 * recorded request to check its path, body or method, and then waits on the main looper until the
 * callbacks have recorded what they heard. The tests cover a successful post, error responses on a
 * query and a coin-reward request, and a GET that returns a config model.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lib.network.http.client.request.error.NetError;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** AU4: the reward service's server calls and the SDK config fetch, through ServiceRegistry. */
@RunWith(RobolectricTestRunner.class)
public class AdRewardControllerTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Callbacks append here in arrival order, and the assertions compare the whole list as one
     * string.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Binds to loopback on port 0, so the system picks a free port for each test.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("ad.api.url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so that later tests do not send requests to a server that has been shut down.
        System.clearProperty("ad.api.url");
        server.shutdown();
    }

    private RewardAdApi.RewardCallback recorder() {
        return new RewardAdApi.RewardCallback() {
            @Override
            public void onErrorResponse(NetError netError) {
                heard.add("error");
            }

            @Override
            public void onResponse(JSONObject json) {
                heard.add(json.toString());
            }
        };
    }

    /**
     * Waits at most 50 rounds of 100 ms, about 5 s, and stops as soon as one answer is recorded.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 50 && heard.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void adRequestPostsItsBodyAndHandsBackTheAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        // The request is expected at the base URL plus "ad/request", with the JSON object sent as
        // the raw body.
        ServiceRegistry.getAdService().postAdRequest(server.url("/").toString(), "ad/request",
                new JSONObject().put("adId", 7), recorder());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/ad/request", request.getPath());
        assertEquals("{\"adId\":7}", request.getBody().readUtf8());
        settle();
        assertEquals("[{\"code\":0}]", heard.toString());
    }

    @Test
    public void serverErrorsReachTheCallers() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        // Even with a null base URL, the query is expected to reach the mock server, with the JSON
        // fields put into the query string as /config?v=1.
        ServiceRegistry.getAdService().queryAd(null, "config", new JSONObject().put("v", 1), recorder());
        assertEquals("/config?v=1", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        settle();
        assertEquals("[error]", heard.toString());

        server.enqueue(new MockResponse().setResponseCode(500));
        ServiceRegistry.getAdService().requestCoinReward(new JsBridge.ResultCallback() {
            @Override
            public void fail() {
                heard.add("fail");
            }

            @Override
            public void success() {
                heard.add("success");
            }
        });
        // The coin-reward request is expected to send {"state":4} as its body.
        assertEquals("{\"state\":4}", server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        // Waits for a second entry, because settle would stop after the first one that is already
        // in the list.
        for (int i = 0; i < 50 && heard.size() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[error, fail]", heard.toString());
    }

    @Test
    public void configFetchHandsTheServersModelToTheCaller() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"model\":{\"channel\":\"c7\"}}"));
        // Only the model's channel is recorded, so "c7" shows that the "model" object of the
        // response was parsed.
        ServiceRegistry.getConfigAdapter().fetchConfig(model -> heard.add(model.getChannel()));
        assertEquals("GET", server.takeRequest(5, TimeUnit.SECONDS).getMethod());
        settle();
        assertEquals("[c7]", heard.toString());
    }
}
