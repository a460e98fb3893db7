/*
 * Drives SplashLoader, a process-wide singleton, through the process lifecycle and through the
 * ad-loading service. The first test pushes ON_STOP and ON_START to ProcessLifecycleOwner's
 * registry and reads continueAutoAfterBoot to see whether returning from the background relaunched
 * the splash. That outcome depends on the login state set through SdkManager and on the splash
 * config's maxTimeout. The second test asks AdLoaderService to load a splash, reads the started
 * activity through startedCodes, and checks which finish notifications reach its listener. A local
 * MockWebServer answers every request with status 0 and is reached through the ad.api.url
 * property.
 */
package app.sdk.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adlistener.AdListeners;
import adservice.AdLoaderService;
import app.client.core.manager.SdkManager;
import app.service.AbTestManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** SH7 (background re-splash) and SH10 (the ad-loading service's splash). */
@RunWith(RobolectricTestRunner.class)
public class SplashLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // The app's reports on coming to the foreground go to the local server.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"status\":0}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("ad.api.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("ad.api.url");
        server.shutdown();
    }

    /**
     * Drains every activity started on the application, recording each as its class name and its
     * "code" extra, so no earlier start lingers in the queue.
     */
    private List<String> startedCodes() {
        List<String> codes = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            codes.add(next.getComponent().getClassName() + " " + next.getStringExtra("code"));
        }
        return codes;
    }

    @Test
    public void longBackgroundStayShowsTheSplashAgainOnceTheAppIsReady() throws Exception {
        // The cast relies on the process lifecycle being a LifecycleRegistry, which lets the test
        // push events by hand.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // No splash is loading and nothing intercepts it (the loader is one per process).
        SplashLoader.getInstance().notifyFinished(0);
        SplashLoader.getInstance().setIntercept(null);
        SplashLoader.getInstance().getSplashConfig().setMaxTimeout(0);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Sleeping 5 ms makes the background stay longer than the maxTimeout of 0 ms.
        Thread.sleep(5);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Not logged in yet, so even this long stay must not relaunch the splash.
        assertFalse(SplashLoader.getInstance().continueAutoAfterBoot());

        // Logged in: the splash loader now watches the process, and a stay longer than maxTimeout
        // relaunches the splash (code splash2) and marks it as started by the loader itself.
        SdkManager.getInstance().notifyInitResult(true, null);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        Thread.sleep(5);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The same 5 ms stay, now after a successful init result, is expected to relaunch the
        // splash.
        assertTrue(SplashLoader.getInstance().continueAutoAfterBoot());

        // Resets the loading state first. With a 60000 ms limit and an immediate ON_START, the
        // stay is far below the limit, so no relaunch is expected.
        SplashLoader.getInstance().notifyFinished(0);
        SplashLoader.getInstance().getSplashConfig().setMaxTimeout(60000);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertFalse(SplashLoader.getInstance().continueAutoAfterBoot());
    }

    @Test
    public void adServiceShowsTheSplashAndReportsItsEnd() {
        List<Integer> states = new ArrayList<>();
        AbTestManager.getInstance().getService(AdLoaderService.class).loadSplash(app, "splash", new AdListeners.SplashListener() {
            @Override
            public void onStatus(int status) {
                states.add(status);
            }

            @Override
            public void reportEvent(String eventName, String eventKey, String eventValue) {
            }
        });
        // Exactly one activity must have started: PortraitSplashActivity with code extra "splash".
        assertEquals("[" + PortraitSplashActivity.class.getName() + " splash]", startedCodes().toString());
        SplashLoader.getInstance().notifyFinished(0);
        // The second finish, with state 2, is expected to go unheard, so the listener records only
        // [0].
        SplashLoader.getInstance().notifyFinished(2);
        assertEquals("[0]", states.toString());
    }
}
