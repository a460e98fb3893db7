/*
 * Drives the token check and the scene-config flow against a MockWebServer. Its dispatcher answers
 * every POST with a version list naming scene template 100001 at version 2, serves SCENE for GETs
 * under /0/100001, and returns 404 otherwise. The server address goes in the fusion.host property.
 * SceneConfigLoader's static sceneModels and routeConfigs maps are emptied before each test
 * because they outlive test instances. A valid token starts a refresh that saves the scene locally
 * and records its version; SceneRouter's routing over the loaded scene is then captured through
 * Recorder.
 */
package auth.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import com.alicom.fusion.tools.data.SceneModel;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.scene.SceneCallback;
import app.scene.SceneRouter;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import session.Defaults;
import session.TokenCallback;

/** IO9: the auth token is checked with the server, scene configs are refreshed and routed. */
@RunWith(RobolectricTestRunner.class)
public class SceneFlowTest {

    /**
     * Route config 5000001 leads to A. From A, success goes to B, and failure lists D then C; D
     * has no node, so the recorded failure is C. Target lists are JSON arrays held inside strings.
     */
    private static final String SCENE = "{\"schemeName\":\"demo\",\"nodeMaps\":{"
            + "\"A\":{\"nodeTemplateId\":2000003,\"nextNode\":\"C\"},"
            + "\"B\":{\"nodeTemplateId\":2000002},\"C\":{\"nodeTemplateId\":2000005},"
            + "\"E\":{\"nodeTemplateId\":5000009}},"
            + "\"nodeRouteConfig\":{\"5000001\":{\"success_targets\":\"[\\\"A\\\"]\",\"failure_targets\":\"[]\"},"
            + "\"A\":{\"success_targets\":\"[\\\"B\\\"]\",\"failure_targets\":\"[\\\"D\\\",\\\"C\\\"]\"}}}";

    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("POST".equals(request.getMethod())) {
                    return new MockResponse().setBody("{\"Code\":\"OK\",\"Model\":[{\"SceneTemplateId\":100001,\"LastedVersion\":2}]}");
                }
                // Any other GET gets 404, so scene 100001 is the only one that can be downloaded.
                return request.getPath().startsWith("/0/100001") ? new MockResponse().setBody(SCENE) : new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("fusion.host", "http://127.0.0.1:" + server.getPort());
        SceneConfigLoader.sceneModels.clear();
        SceneConfigLoader.routeConfigs.clear();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("fusion.host");
        server.shutdown();
    }

    private static String token(long expiresIn, boolean withSecret) {
        // accessKeySecret is optional so that the missing-secret rule can be tested. expiredTime
        // is absolute milliseconds: now plus expiresIn.
        String json = "{\"stsToken\":\"sts\",\"accessKeyId\":\"ak\"," + (withSecret ? "\"accessKeySecret\":\"s\"," : "")
                + "\"expiredTime\":" + (System.currentTimeMillis() + expiresIn) + "}";
        // NO_WRAP keeps the encoded token on one line with no trailing newline.
        return Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
    }

    @Test
    public void validTokenFetchesNewSceneConfigAndRoutes() throws Exception {
        String accessToken = token(3600_000L, true);
        // A token with all three fields and an hour left is accepted.
        assertTrue(TokenManager.handleTokenUpdate(accessToken));
        final List<String> ready = new ArrayList<>();
        TokenManager.refreshTokenAsync(context, new Defaults(accessToken), new TokenCallback() {
            @Override public void onTokenReady(Defaults token) { ready.add(token.getAccessToken()); }
            @Override public void onExpired() { ready.add("expired"); }
        });
        File local = new File(context.getFilesDir(), "localJson/0/100001");
        // The refresh is asynchronous. This polls up to 500 times at 10 ms for the stored version
        // of key 0_100001 to reach 2, the version the server advertised.
        for (int i = 0; i < 500 && prefs.Defaults.getVersion(context, "0_100001") != 2; i++) {
            Thread.sleep(10);
        }
        assertEquals(accessToken, ready.get(0));
        assertEquals(accessToken, SdkConfig2.getInstance().getAuthToken());
        // The downloaded scene is stored byte for byte under files/localJson/0/100001.
        assertEquals(SCENE, new String(Files.readAllBytes(local.toPath())));
        assertEquals(2, prefs.Defaults.getVersion(context, "0_100001"));

        // Loads the saved file into the static maps that the router reads.
        SceneConfigLoader.loadLocalConfig(context, "100001");
        // Seven slots, one per onRoute argument; slot 0 is also where onComplete leaves its
        // marker.
        final Object[] route = new Object[7];
        SceneRouter.navigate(new Recorder(route));
        assertEquals("A", ((SceneModel) route[1]).getCustomId());
        assertEquals("B", ((SceneModel) route[2]).getCustomId());
        assertEquals("C", ((SceneModel) route[4]).getCustomId());
        assertEquals(false, route[3]);

        final Object[] end = new Object[7];
        // Targets are changed in place on the loaded route config, so the router sees the change
        // without a reload.
        SceneConfigLoader.routeConfigs.get("5000001").setSuccess_targets(Arrays.asList("E"));
        SceneRouter.navigate(new Recorder(end));
        assertEquals("complete", end[0]);

        // A target with no node, or a node with no route config of its own, ends routing.
        for (String target : Arrays.asList("X", "B")) {
            final Object[] missing = new Object[7];
            SceneConfigLoader.routeConfigs.get("5000001").setSuccess_targets(Arrays.asList(target));
            SceneRouter.navigate(new Recorder(missing));
            assertEquals("complete", missing[0]);
        }
    }

    @Test
    public void tokenRulesRejectBadTokens() {
        // Distinct rejection codes: 1 when the decoded text is not JSON, 2 without
        // accessKeySecret, and 3 for a token that expires in a minute, while one with an hour left
        // was accepted above.
        assertEquals(1, TokenManager.parseAndStoreToken(Base64.encodeToString("not json".getBytes(), Base64.NO_WRAP)));
        assertEquals(2, TokenManager.parseAndStoreToken(token(3600_000L, false)));
        assertEquals(3, TokenManager.parseAndStoreToken(token(60_000L, true)));
    }

    private static class Recorder implements SceneCallback {
        final Object[] out;

        Recorder(Object[] out) { this.out = out; }

        @Override public void onInit(Context context, boolean a, boolean b) { }
        @Override public void onComplete() { out[0] = "complete"; }
        @Override public void onRoute(boolean mutex, SceneModel current, SceneModel success, boolean t1, SceneModel failure, boolean t2, SceneModel button) {
            // Fails the test if the router routes again after it has reported completion.
            if (out[0] != null) throw new AssertionError("route after complete");
            out[0] = mutex; out[1] = current; out[2] = success; out[3] = t1; out[4] = failure; out[5] = t2; out[6] = button;
        }
    }
}
