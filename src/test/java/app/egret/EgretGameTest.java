/*
 * Starts EgretGameActivity against a local server in startGame, waits until the game view is
 * added, and listens on the game's two JS channels. Each Base64 JSON message is decoded into the
 * active or the passive list. call builds a message the way the runtime hands it on and then
 * drains the main looper. A test can therefore send a native call and look up the answer by
 * funName with find, or poll for it with waitFor when the answer depends on a network request. The
 * server answers the game's resource list, an A/B test, a body that is cut off and an API that
 * echoes its input, and gives a 404 to everything else. stop destroys the activity, clears the
 * base-URL property and shuts the server down.
 */
package app.egret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.LocationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.ViewGroup;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import ad.manager.AdSdkManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import app.egret.js.WebJsBridge;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;
import pub.core.egret.EgretConfigure;
import webview.AdCallback;
import pub.core.egret.ui.main.EgretGameActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** SH22–SH27: the game screen starts the game, the game's calls to native are answered, and web pages reach the game. */
@RunWith(RobolectricTestRunner.class)
public class EgretGameTest {

    private MockWebServer server;
    private ActivityController<EgretGameActivity> controller;
    private EgretNativeAndroid.Game game;
    /**
     * Decoded messages from qfqActiveSendToJS, where native calls that answer at once end up.
     */
    private final List<JSONObject> active = new ArrayList<>();
    /**
     * Decoded messages from qfqPassiveSendToJS, where events and answers to asynchronous requests
     * end up.
     */
    private final List<JSONObject> passive = new ArrayList<>();

    /**
     * A message that is not valid Base64 JSON ends the test with an AssertionError that carries
     * the cause.
     */
    private static JSONObject decode(String message) {
        try {
            return new JSONObject(new String(Base64.decode(message, Base64.DEFAULT)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, and returns quietly on timeout,
     * so the find that follows returns null and the assertion after it fails.
     */
    private void waitFor(List<JSONObject> messages, String funName) throws Exception {
        for (int i = 0; i < 500 && find(messages, funName) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * optString gives an empty string for a missing funName, so such messages never match; the
     * first match in list order wins.
     */
    private static JSONObject find(List<JSONObject> messages, String funName) {
        for (JSONObject message : messages) {
            if (funName.equals(message.optString("funName"))) {
                return message;
            }
        }
        return null;
    }

    /** The game calls native as the runtime hands it on: Base64 JSON on "qfqSendToNative". */
    private void call(String funName, String funId, String... args) throws Exception {
        // Arguments become arg1, arg2 and so on in order; for example, call("writeData", "1",
        // "level", "7") sets arg1 to "level" and arg2 to "7".
        JSONObject message = new JSONObject().put("nameSpace", "QFQ2019").put("funName", funName).put("funId", funId);
        for (int i = 0; i < args.length; i++) {
            message.put("arg" + (i + 1), args[i]);
        }
        game.callNative("qfqSendToNative", Base64.encodeToString(message.toString().getBytes(), Base64.DEFAULT));
        // Draining the looper means answers posted to the main thread are already in the lists
        // when call returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void startGame() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/game/resource.json")) {
                    // one script that fails its check: the run ends in that file's code, and the game still starts
                    return new MockResponse().setBody("{\"scriptChecksums\":[{\"path\":\"/js/a.js\",\"url\":\""
                            + server.url("/f") + "\",\"hash\":\"00\",\"size\":1}]}");
                }
                // startsWith means any test id beginning with 12 matches, while "x12" falls
                // through to the 404.
                if (request.getPath().startsWith("/v2/Home/AbTest?testid=12")) {
                    return new MockResponse().setBody("{\"status\":0,\"model\":{\"parameters\":\"blue\"}}");
                }
                if (request.getPath().equals("/cut")) {
                    // Ten bytes are promised, then the connection drops partway through the body.
                    return new MockResponse().setBody("0123456789").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY);
                }
                if (request.getPath().equals("/api")) {
                    // Status 201 and a body echoing the request body let the test check that
                    // method, body and status all pass through the native client.
                    return new MockResponse().setResponseCode(201).setBody("pong:" + request.getBody().readUtf8());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        ReflectionHelpers.setStaticField(EgretConfigure.class, "instance", null);
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "key", server.url("/game/").toString(), "seed", false);
        // The API base property points the app's API calls at this server; stop clears it again.
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), AdSdkManager.getInstance().sdkConfig);
        controller = Robolectric.buildActivity(EgretGameActivity.class).setup();
        // The content view's first child holds the game container as its own first child.
        ViewGroup root = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup container = (ViewGroup) root.getChildAt(0);
        // Up to 500 idles with 10 ms sleeps wait for the game view; if none is added, getChildAt
        // returns null and the setListener call below throws.
        for (int i = 0; i < 500 && container.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        game = (EgretNativeAndroid.Game) container.getChildAt(0);
        // The listeners are set only now, so messages sent before this point are not recorded.
        game.setListener("qfqActiveSendToJS", message -> active.add(decode(message)));
        game.setListener("qfqPassiveSendToJS", message -> passive.add(decode(message)));
    }

    @After
    public void stop() throws Exception {
        controller.pause().stop().destroy();
        System.clearProperty("app.api.base");
        server.shutdown();
    }

    @Test
    public void gameStartsOnIndexUrlAndHearsOnShow() {
        assertEquals(server.url("/game/index.html").toString(), game.url);
        // Pausing and resuming must produce onShow on the passive channel with an empty funId.
        controller.pause().resume();
        assertEquals("", find(passive, "onShow").optString("funId"));
    }

    @Test
    public void nativeCallsAnswerOnActiveChannel() throws Exception {
        // With the ad config set to null, getAppAdConfigString must answer an empty JSON object.
        AdSdkManager.getInstance().setAdConfig(null);
        call("writeData", "1", "level", "7");
        call("readData", "2", "level");
        call("getAppAdConfigString", "3");
        // writeData adds no active message, so the two checked come from readData, which returns
        // the stored "7", and from getAppAdConfigString.
        assertEquals(2, active.size());
        assertEquals("2", active.get(0).getString("funId"));
        assertEquals("7", active.get(0).getString("arg1"));
        assertEquals("{}", active.get(1).getString("arg1"));
    }

    @Test
    public void unknownNamesGoToTheHandlersAnnotatedMethodsOrAreDropped() throws Exception {
        // Of the four calls, only this one is answered: an unknown name, an extra argument and a
        // message without funId each get no reply.
        call("onLoadGameFinished", "4");
        call("noSuchCall", "5");
        call("onLoadGameFinished", "6", "unexpected argument");
        // This message is sent raw, without funId or any arg and without a looper idle.
        game.callNative("qfqSendToNative", Base64.encodeToString("{\"nameSpace\":\"QFQ2019\",\"funName\":\"readData\"}".getBytes(), Base64.DEFAULT));
        assertEquals(1, active.size());
        assertEquals("4", active.get(0).getString("funId"));
        assertEquals("{}", active.get(0).getString("arg1"));
    }

    @Test
    public void gameRequestsGetAnswersOrErrors() throws Exception {
        // An empty argument must make openPopV3Window report popWindowOnError on the passive
        // channel by the end of call's idle.
        call("openPopV3Window", "7", "");
        assertNotEquals(null, find(passive, "popWindowOnError"));
        call("openMixVideoAd", "8", "", "");
        // The openVideoAd answer arrives later, so the test waits, and arg1 must then be "0".
        waitFor(passive, "openVideoAd");
        assertEquals("0", find(passive, "openVideoAd").getString("arg1"));
        call("fetchAbTest", "9", "12");
        waitFor(passive, "fetchAbTest");
        // The answer's funId carries the test id "12" and its arg1 the server's parameters value.
        assertEquals("12", find(passive, "fetchAbTest").getString("funId"));
        assertEquals("blue", find(passive, "fetchAbTest").getString("arg1"));
    }

    @Test
    public void webPageBridgeReachesTheGameAndOpensPages() throws Exception {
        List<String> scripts = new ArrayList<>();
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class).get();
        WebJsBridge bridge = new WebJsBridge(page, new AdCallback() {
            @Override public void runJavaScript(String script) { scripts.add(script); }
            @Override public void loadAdvert(AdvertViewModel advertViewModel) { }
            @Override public void onBackPressedFinished() { }
            @Override public void registerOnBackPressedListen() { }
            @Override public void registerBindWechatListen(String methodName) { }
        });
        // sendToEgret reaches the game's passive channel, with "100" in the funId field.
        bridge.sendToEgret("refreshCoin", "100", "");
        assertEquals("100", find(passive, "refreshCoin").getString("funId"));

        // Type 0 must start another BaseWebViewActivity carrying the URL and a true "fromweb"
        // extra.
        bridge.openWebModuleWithType(0, "https://page.example/a", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://page.example/a", next.getStringExtra("ext_webView_from_url"));
        assertTrue(next.getBooleanExtra("fromweb", false));

        // The "x12" request gets a 404 and adds no script, so only the "12" call leads to the
        // single script checked below.
        bridge.fetchAbTest("x12");
        bridge.fetchAbTest("12");
        // The loop stops at the first script, and the assertion then requires exactly that one.
        for (int i = 0; i < 500 && scripts.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("[javascript:fetchAbTest(\"12\",\"blue\")]", scripts.toString());
    }

    @Test
    public void httpRequestGoesThroughNativeClient() throws Exception {
        // The request JSON carries url, method, a header and a JSON body; the answer comes back as
        // a JSON string in arg1 of the passive httpRequest message.
        call("httpRequest", "9", new JSONObject().put("url", server.url("/api").toString()).put("method", "POST").put("headers", new JSONObject().put("X-Game", "1"))
                .put("body", new JSONObject().put("a", "b")).toString());
        waitFor(passive, "httpRequest");
        JSONObject response = new JSONObject(find(passive, "httpRequest").getString("arg1"));
        assertTrue(response.toString(), response.getBoolean("isSuccess"));
        assertEquals(201, response.getInt("statusCode"));
        assertEquals("pong:{\"a\":\"b\"}", response.getString("body"));
        // takeRequest returns requests in arrival order and waits if none is left, so earlier
        // requests made by the game are skipped until the /api one.
        RecordedRequest request = server.takeRequest();
        while (!request.getPath().equals("/api")) {
            request = server.takeRequest();
        }
        // The JSON body must be sent with this Content-Type.
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"));

        // passive is cleared so that the next find sees only the second answer.
        passive.clear();
        // A request with no url must still get an answer, a failure with a message instead of a
        // response.
        call("httpRequest", "10", "{\"method\":\"GET\"}");
        waitFor(passive, "httpRequest");
        response = new JSONObject(find(passive, "httpRequest").getString("arg1"));
        assertFalse(response.getBoolean("isSuccess"));
        assertEquals("request url is null!", response.getString("message"));
    }

    @Test
    public void httpRequestCutInTheBodyStillAnswersTheGame() throws Exception {
        // Even with the connection dropped mid-body, the game must get an answer, with isSuccess
        // false.
        call("httpRequest", "12", new JSONObject().put("url", server.url("/cut").toString()).put("method", "GET")
                .put("headers", new JSONObject()).toString());
        waitFor(passive, "httpRequest");
        assertFalse(new JSONObject(find(passive, "httpRequest").getString("arg1")).getBoolean("isSuccess"));
    }

    @Test
    public void locationAsksPermissionThenSettingsAndAnswersFromCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Before permission is granted, the answer comes at once with an empty address, and a
        // fine-location request with code 10010 is made.
        call("getLocationAddress", "11");
        assertEquals("", active.get(0).getString("arg1"));
        ShadowActivity activity = shadowOf(controller.get());
        assertEquals(10010, activity.getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, activity.getLastRequestedPermission().requestedPermissions[0]);

        // Both location permissions are granted to the application before the second call.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With permission granted and both providers off, the call must open the location source
        // settings for a result with code 10011.
        call("getLocationAddress", "12");
        ShadowActivity.IntentForResult settings = activity.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(10011, settings.requestCode);

        // The assertion reads active.get(2), so each of the three calls adds one active message,
        // and the third carries the stored preference value unchanged.
        QfqPreferencesUtil.putString(app, "first_location_address", "中国,北京市,北京市|39.9,116.4");
        call("getLocationAddress", "13");
        assertEquals("中国,北京市,北京市|39.9,116.4", active.get(2).getString("arg1"));
    }
}
