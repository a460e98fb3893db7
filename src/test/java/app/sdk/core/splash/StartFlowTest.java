/*
 * Runs the launcher flow end to end against one MockWebServer that serves both the ad API and the
 * app API, reached through the ad.api.url and app.api.base properties. The dispatcher logs every
 * path. It answers a POST to the bare base path with the USER login body, or a 500 while
 * loginFails is set, and answers everything else with an ad config of adTurn 1. Each test starts
 * PortraitSplashActivity, SdkManager.initSdk or SplashCoverActivity, then calls idle until its own
 * result appears, since replies come back on other threads. Most tests set HAS_SHOW_PRIVACY first
 * to skip the consent step; the consent test leaves it unset to reach PrivacyActivity.
 */
package app.sdk.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import ad.manager.AdSdkManager;
import api.LoginListener;
import app.client.core.manager.SdkManager;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.ui.main.MainActivity;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** SH2-SH5 and SH11: the launcher against a local app server: consent, SDK start-up and login (which hands the client SDK its plug-ins), the splash ad step, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * The login body: its model holds id u1 as a new member, and ext carries uid u1 and token t1.
     * The id is what sdkStartLogsInAndTellsTheListeners reads back.
     */
    static final String USER = "{\"status\":0,\"model\":{\"id\":\"u1\",\"isNewMember\":true,\"time\":\"2026-12-14 10:00:00\"},"
            + "\"ext\":{\"uid\":\"u1\",\"token\":\"t1\",\"coin\":0,\"cash\":0}}";
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    /**
     * Copy-on-write because the dispatcher adds paths on the server's threads while the test reads
     * them.
     */
    private final List<String> paths = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * Read by the dispatcher on each login POST, so changing it between initSdk calls switches the
     * next login between failure and success.
     */
    private boolean loginFails;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                // The ad SDK's config is a GET of the bare base path, the login a POST to it.
                if (request.getPath().equals("/") && "POST".equals(request.getMethod())) {
                    // A 500 here is what makes the login fail in
                    // failedLoginIsReportedAndListenersStayForTheRetry.
                    return loginFails ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(USER);
                }
                return new MockResponse().setBody("{\"status\":0,\"model\":{\"adTurn\":1},\"ext\":{}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("ad.api.url", "http://127.0.0.1:" + server.getPort() + "/");
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void tearDown() throws Exception {
        // Clears the ad config held by the AdSdkManager singleton, so a config fetched in one test
        // cannot satisfy the assertions of the next.
        AdSdkManager.getInstance().setAdConfig(null);
        System.clearProperty("ad.api.url");
        System.clearProperty("app.api.base");
        server.shutdown();
    }

    /** Runs the main looper (clock included) until the test's own answer is there, 5 s at most. */
    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Always runs at least 30 rounds, 3 s of looper time, even when done is already true. It
        // then keeps going until done holds or 250 rounds pass. Each round also sleeps 20 ms of
        // real time so other threads can deliver.
        for (int i = 0; i < 30 || (!done.getAsBoolean() && i < 250); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Records each callback as text in results, in arrival order, so tests can compare the whole
     * sequence.
     */
    private LoginListener recorder() {
        return new LoginListener() {
            @Override
            public void onResult(boolean success) {
                results.add("result " + success);
            }

            @Override
            public void onError(String message) {
                results.add("error " + message);
            }
        };
    }

    @Test
    public void acceptedSplashLogsInAndEndsInTheMainScreen() throws Exception {
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        PortraitSplashActivity splash = Robolectric.buildActivity(PortraitSplashActivity.class).setup().get();
        // Waits until some activity start is queued on the application, without taking it from the
        // queue.
        idle(() -> shadowOf(app).peekNextStartedActivity() != null);
        // No splash ad can be built for the slot (SH5 reports the error state), so the splash goes on to the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The SDK must also count as initialised by the time the main screen is started.
        assertTrue(SdkManager.getInstance().isSdkInitialized());
    }

    @Test
    public void consentIsAskedFirstAndRefusalClosesTheApp() throws Exception {
        PortraitSplashActivity splash = Robolectric.buildActivity(PortraitSplashActivity.class).setup().get();
        // Without the HAS_SHOW_PRIVACY flag the splash first starts PrivacyActivity for a result,
        // with request code 70.
        ShadowActivity.IntentForResult asked = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(70, asked.requestCode);

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, asked.intent).setup().get();
        privacy.findViewById(R.id.tv_positive).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        // Accepting returns RESULT_OK and records that consent was shown.
        assertTrue(PrivacyActivity.isPrivacyShown(app));

        // The splash is handed a cancelled result regardless of the click above, so refusal is
        // checked on its own: the splash finishes and EXIT_APP is the last broadcast.
        shadowOf(splash).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
        assertEquals("EXIT_APP", shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1).getAction());
    }

    @Test
    public void sdkStartLogsInAndTellsTheListeners() throws Exception {
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        SdkManager.getInstance().registerCallback(recorder());
        SdkManager.getInstance().initSdk(app);
        idle(() -> results.size() >= 2);
        // The listener is expected to hear onError with a null message before onResult(true).
        assertEquals("[error null, result true]", results.toString());
        // The id comes from the USER body's model, and the ad turn from the config answer served
        // to every other request.
        assertEquals("u1", AdSdkManager.getInstance().getExtraConfig().getModel().getId());
        assertEquals(1, AdSdkManager.getInstance().getAdConfig().getAdTurn());
    }

    @Test
    public void clientSdkGetsItsNetworkLoaderAtLogin() throws Exception {
        // Clearing the info first means a non-null value can only come from this login.
        QfqService.getInstance().setSdkInfo(null);
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        SdkManager.getInstance().initSdk(app);
        idle(() -> QfqService.getInstance().getSdkInfo() != null);
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        // The loader is expected to send a request to the base plus v1/task with day=3 as a query,
        // and to pass the parsed body to onResponse.
        info.getQfqNetworkLoader().getQfqDataWithPath("http://127.0.0.1:" + server.getPort() + "/", "v1/task", new JSONObject().put("day", 3),
                new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        results.add("response " + response.optJSONObject("model"));
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        results.add("error " + error);
                    }
                });
        idle(() -> !results.isEmpty());
        // The dispatcher's default branch answers this path, so model is {"adTurn":1}.
        assertEquals("[response {\"adTurn\":1}]", results.toString());
        assertTrue(paths.contains("/v1/task?day=3"));
    }

    @Test
    public void failedLoginIsReportedAndListenersStayForTheRetry() throws Exception {
        loginFails = true;
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        SdkManager.getInstance().registerCallback(recorder());
        SdkManager.getInstance().initSdk(app);
        idle(() -> results.size() >= 2);
        assertEquals(2, results.size());
        // The first entry is the Chinese login-failure message; it is followed by result false,
        // and the SDK stays uninitialised.
        assertTrue(results.get(0).startsWith("error 用户登陆失败"));
        assertEquals("result false", results.get(1));
        assertFalse(SdkManager.getInstance().isSdkInitialized());

        loginFails = false;
        // No new registerCallback here: the listener registered before the failure must still
        // receive the retry's result true.
        SdkManager.getInstance().initSdk(app);
        idle(() -> results.size() >= 3);
        assertEquals("result true", results.get(results.size() - 1));
    }

    @Test
    public void splashAdScreenClosesWhenNoAdComes() throws Exception {
        List<Integer> states = new ArrayList<>();
        SplashLoader.getInstance().addSplashLoaderListener(new app.ads5.StatusReporter() {
            @Override
            public void reportStatus(int status) {
                states.add(status);
            }

            @Override
            public void reportEvent(String category, String action, String label) {
            }
        });
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the cover for slot "splash", which is passed on as the splash_code extra.
        SplashCoverActivity.start(host, "splash", true, false);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("splash", started.getStringExtra("splash_code"));
        SplashCoverActivity cover = Robolectric.buildActivity(SplashCoverActivity.class, started).setup().get();
        idle(() -> !states.isEmpty());
        // With no ad for the slot, the loader is expected to report status 2 and the cover to
        // finish itself.
        assertEquals("[2]", states.toString());
        assertTrue(cover.isFinishing());
    }
}
