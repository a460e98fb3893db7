/*
 * Drives SdkManager.restoreWeChatLogin against a local MockWebServer. The server records the body
 * of each share/bindwechat request and answers every request with status 1 and a message that each
 * test chooses. setUp points both API base properties at the server, stores a WeChat user under
 * login_wx_info_detail, and resets the shared manager and login state. restore then pumps the main
 * looper until a per-test condition holds. The tests check how many binds were sent and whether
 * the login state and the bind-success preference end up set.
 */
package app.client.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.wechat.share.LoginState;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * SH4: restoring a WeChat login binds the stored WeChat user (share/bindwechat); a refused bind is asked once more
 * and then shown, while the server's "already bound" refusal counts as bound.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatBindTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The dispatcher adds to this list on the server's thread while the test thread reads it, so a
     * copy-on-write list is used.
     */
    private final List<String> binds = new CopyOnWriteArrayList<>();
    /**
     * The test thread writes this and the dispatcher thread reads it, hence volatile. Until a test
     * sets it, the message in the body would read null.
     */
    private volatile String refusal;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/share/bindwechat")) binds.add(request.getBody().readUtf8());
                // Every path gets this same status-1 body, not only the bind path, so any other
                // request the restore makes is refused with the same message.
                return new MockResponse().setBody("{\"status\":1,\"msg\":\"" + refusal + "\"}");
            }
        });
        // Port 0 lets the server take any free port, so the properties below must read getPort
        // after start.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
        System.setProperty("ad.api.url", "http://127.0.0.1:" + server.getPort() + "/");
        SdkManager.getInstance().getAppConfig().setWeChatAppId("wx1");
        QfqPreferencesUtil.putString(app, "login_wx_info_detail", "{\"openid\":\"o-1\",\"nickname\":\"Ann\"}");
        // The manager and the login state are one per process: an earlier test's bind may have used up the retry or logged in.
        SdkManager.getInstance().logout(app, false);
        LoginState.getInstance().setLoggedIn(false);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("app.api.base");
        System.clearProperty("ad.api.url");
        server.shutdown();
    }

    private void restore(java.util.function.BooleanSupplier done) throws InterruptedException {
        SdkManager.getInstance().restoreWeChatLogin(app);
        // The loop always runs at least 40 rounds, about 1 s of sleep, so a late extra bind would
        // still be counted. After that it stops as soon as done holds, giving up at 400 rounds.
        // For example, if done holds at round 5, the loop still runs to round 40.
        for (int i = 0; i < 40 || (!done.getAsBoolean() && i < 400); i++) {
            Thread.sleep(25);
            // idleFor moves the paused main looper's clock forward 25 ms each round, so delayed
            // posts such as the retry get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    @Test
    public void refusedBindIsAskedOnceMoreThenShown() throws Exception {
        refusal = "busy";
        restore(() -> "busy".equals(ShadowToast.getTextOfLatestToast()));
        // The two bodies are the first attempt plus one retry; a third attempt inside the minimum
        // 40 rounds would make the size 3.
        assertEquals(2, binds.size());
        assertTrue(binds.get(0), binds.get(0).contains("o-1"));
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginState.getInstance().isLoggedIn());
    }

    @Test
    public void alreadyBoundRefusalCountsAsBound() throws Exception {
        refusal = "该微信号已绑定，无需重复绑定";
        restore(() -> QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false));
        // Only one bind is expected: the already-bound message ends the attempt without a retry.
        assertEquals(1, binds.size());
        assertTrue(LoginState.getInstance().isLoggedIn());
        assertTrue(QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false));
    }
}
