/*
 * Registers a recording NetworkService with AbTestManager and checks that RequestBuilder hands
 * each request to it as method, base URL, path and JSON body. It also checks ScaledNumberFormat's
 * meta-data and amount helpers. The recorder ignores its callback, so no request is ever answered.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.service.AbTestManager;
import app.service.NetworkService;

/** UT3: the request builder hands checked requests to the registered network service; UT2 meta numbers. */
@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {
    private final List<String> sent = new ArrayList<>();

    @Test
    public void sendsThroughTheRegisteredService() {
        // The registration has to precede the sends, which look the service up through the
        // manager.
        AbTestManager.getInstance().registerService(NetworkService.class, recorder());
        RequestBuilder.postTo("http://127.0.0.1:8080/", "Home/DoFirst").addParam("type", 1).send(null);
        RequestBuilder.getTo("http://127.0.0.1:8080/", "Home/Info").send(null);
        // The base here is not a URL and the path is empty. The expected list below has no third
        // entry, so this request must not reach the service.
        RequestBuilder.getTo("not a url", "").send(null);
        // The POST param type=1 arrives as {"type":1}, and the GET with no params arrives with a
        // null body.
        assertEquals(List.of("post http://127.0.0.1:8080/ Home/DoFirst {\"type\":1}", "get http://127.0.0.1:8080/ Home/Info null"), sent);
    }

    @Test
    public void metaNumbersAndWanAmounts() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0, ScaledNumberFormat.getMetaInt(context, "UMENG_CHANNEL"));
        // This key is expected to read as -1, while the channel key above reads as 0.
        assertEquals(-1, ScaledNumberFormat.getMetaInt(context, "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"));
        // 12399 is 1.2399 in ten-thousandths, cut to 1.23.
        assertEquals("1.23", ScaledNumberFormat.formatWanTrimmed(12399));
    }

    private NetworkService recorder() {
        return new NetworkService() {
            @Override public String getName() { return "recorder"; }
            @Override public String getVersion() { return "1"; }
            @Override public <T> void postRequest(String name, String tag, JSONObject body, ResponseCallback<T> cb) { sent.add("post " + name + " " + tag + " " + body); }
            @Override public <T> void getRequest(String name, String tag, JSONObject body, ResponseCallback<T> cb) { sent.add("get " + name + " " + tag + " " + body); }
        };
    }
}
