/*
 * Checks the Alipay bind flow against a fake app server. With no SDK info the dispatcher fails at
 * once; once the SDK info announces a network loader, a login runs three server calls and reports
 * to a callback as "ok msg". Backend records each path with its request body and each POST's full
 * URL, and answers on the main looper, which await idles until a result arrives. The second test
 * checks that a fresh AlipayAuthHelper for each page completes with its own activity and callback.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/** IO1: Alipay binding with the SDK info the app announces: app id, server signature, Alipay auth, then the bind call, both at the app server. */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindTest {

    /** The app server's answers, delivered later on the main thread as the network would. */
    private static class Backend implements QfqNetworkLoader {
        /**
         * Each path with its JSON request, in call order, for GETs and POSTs alike.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Full URLs of POSTs only, checked against the base set in the app.api.base property.
         */
        final List<String> posts = new ArrayList<>();
        /**
         * Status for the bind call: 0 by default, which the first login expects as success; 7
         * makes the bind fail with msg "taken".
         */
        int bindStatus;

        @Override
        public void getQfqDataWithPath(String baseUrl, String path, JSONObject request, QfqNetworkCallback callback) {
            answer(path, request, callback);
        }

        @Override
        public void postQfqDataWithPath(String baseUrl, String path, JSONObject request, QfqNetworkCallback callback) {
            posts.add(baseUrl + path);
            answer(path, request, callback);
        }

        private void answer(String path, JSONObject request, QfqNetworkCallback callback) {
            calls.add(path + " " + request);
            // Posting rather than answering inline makes the reply arrive after the caller
            // returns, as a network reply would; it runs only when the test idles the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    switch (path) {
                        case "AlipayPrivateKeyGet":
                            // The aliPayId 2021 given here is what the later bind request's code
                            // starts with.
                            callback.onResponse(new JSONObject("{\"status\":0,\"model\":{\"aliPayId\":\"2021\",\"pid\":\"p1\"}}"));
                            break;
                        case "Share/AlipayRsaSign":
                            callback.onResponse(new JSONObject("{\"status\":0,\"model\":{\"sign\":\"SIG\"}}"));
                            break;
                        default:
                            // Every other path, which here is the bind call, gets bindStatus and
                            // the message "taken".
                            callback.onResponse(new JSONObject("{\"status\":" + bindStatus + ",\"msg\":\"taken\"}"));
                    }
                } catch (Exception e) {
                    // A JSON parse failure reaches the caller as an error response instead of
                    // being lost on the looper.
                    callback.onErrorResponse(e.toString());
                }
            });
        }
    }

    private final List<String> results = new ArrayList<>();

    /**
     * Idles up to 500 times with 10 ms sleeps, about five seconds, stopping as soon as a result
     * arrives; the sleep lets work off the main thread post its reply before the next idle.
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @After
    public void tearDown() {
        // Cleared so later tests do not inherit the base URL.
        System.clearProperty("app.api.base");
    }

    @Test
    public void bindsAlipayThroughServerSignatureAndAuth() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlipayAuthDispatcher dispatcher = AlipayAuthDispatcher.getInstance();
        dispatcher.setSdkInfo(null);
        dispatcher.fetchAppId(activity, "app1", 2, (ok, msg) -> results.add(ok + " " + msg));
        // The failure is delivered synchronously, so it is already present without idling.
        assertEquals("false SDK信息不存在！！", results.remove(0));

        Backend backend = new Backend();
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("app1");
        info.setQfqNetworkLoader(backend);
        // The dispatcher was cleared to null above; the login below expects it to pick up this
        // announced info.
        QfqBaseInitializer.notifySdkInitSuccess(info);
        System.setProperty("app.api.base", "http://localhost:8080/");
        dispatcher.login(activity, "app1", 2, (ok, msg) -> results.add(ok + " " + msg));
        await();
        assertEquals("true 支付宝绑定成功", results.remove(0));
        // App id, signature, then bind; only the last two appear in posts, so the app id fetch is
        // a GET.
        assertEquals(3, backend.calls.size());
        // Passing the call as the message prints the actual request when the prefix does not
        // match.
        assertTrue(backend.calls.get(2), backend.calls.get(2).startsWith("Share/BindAlipay {\"code\":\"2021."));
        assertEquals("[http://localhost:8080/Share/AlipayRsaSign, http://localhost:8080/Share/BindAlipay]", backend.posts.toString());

        // A non-zero status makes the bind fail; the callback message joins the status and msg,
        // giving "7：taken".
        backend.bindStatus = 7;
        dispatcher.startAuth(activity, "app1", 2, (ok, msg) -> results.add(ok + " " + msg));
        await();
        assertEquals("false 7：taken", results.remove(0));
        // The fourth recorded call is the bind, with the full code taken from the first run's app
        // id and this app's id.
        assertEquals("Share/BindAlipay {\"code\":\"2021.qfq_alipay_app1\"}", backend.calls.get(3));
    }

    @Test
    public void aLaterHelperSignsInWithItsOwnRequestAndPage() throws Exception {
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("app1");
        info.setQfqNetworkLoader(new Backend());
        // Each pass builds a new helper and activity, and the page name tags the result, so a
        // reply reaching an earlier helper's callback would show under the wrong page.
        for (String page : new String[]{"first", "later"}) {
            AlipayAuthHelper helper = new AlipayAuthHelper();
            helper.setSdkInfo(info);
            helper.login(Robolectric.buildActivity(Activity.class).setup().get(), "app1", 2, (ok, msg) -> results.add(page + " " + ok));
            await();
            // Exactly one result, from this page's own callback; results is cleared before the
            // next pass.
            assertEquals("[" + page + " true]", results.toString());
            results.clear();
        }
    }
}
