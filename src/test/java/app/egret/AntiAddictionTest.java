/*
 * Runs EgretGameActivity against a local server that answers the app config, member identity and
 * game-time paths from per-test fields, and records every request path without its query. at
 * shifts the default time zone so that the current moment reads as a chosen local hour. startGame
 * stores the config and identity, builds the activity, and then runs the main looper for about
 * three seconds while collecting every activity the game screen starts. setUp resets the
 * singletons, clears the config loader and puts the process lifecycle in the stopped state.
 * tearDown restores the zone and destroys the activity. Each test then checks which paths were
 * requested and which screen was started with which "type" extra.
 */
package app.egret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.home.config.ConfigLoader;
import ad.manager.AdSdkManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import pub.core.egret.EgretConfigure;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;
import pub.core.egret.ui.main.EgretGameActivity;

/** SH28: the game screen checks the player's identity and play time before and while the game runs. */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictionTest {

    private MockWebServer server;
    private ActivityController<EgretGameActivity> controller;
    /**
     * Request paths in arrival order with any query string removed, so tests can look for a call
     * by its exact path.
     */
    private final List<String> paths = new ArrayList<>();
    /**
     * Intents the game activity started, gathered while startGame polls.
     */
    private final List<Intent> started = new ArrayList<>();
    private String config;
    private String identity;
    private long serverTime;
    /**
     * The default zone before any test changed it; tearDown puts it back because at changes a
     * setting shared by the whole JVM.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** Puts the device's local time at the given hour by its time zone, and answers now as the server time. */
    private long at(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Example: for hour 14 at 09 UTC, ((14 - 9) % 24 + 24) % 24 = 5, giving GMT+5; for hour 2
        // at 09 UTC, (-7 % 24 + 24) % 24 = 17.
        int offset = ((hour - utcHour) % 24 + 24) % 24;
        // Offsets above 12 become negative, so 17 turns into GMT-7 and every zone falls between
        // GMT-11 and GMT+12.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ENGLISH, "GMT%+d", offset > 12 ? offset - 24 : offset)));
        // The instant itself is not shifted, only its local reading, so the returned server time
        // falls in the chosen local hour.
        return System.currentTimeMillis();
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path.replaceAll("\\?.*", ""));
                if (path.contains("Home/PullUpAppConfigConfig2")) {
                    // config and identity are spliced in unquoted as the model object and are read
                    // at request time, so the values startGame sets are the ones served.
                    return new MockResponse().setBody("{\"status\":0,\"model\":" + config + "}");
                } else if (path.contains("game/member-identity/member-identity")) {
                    return new MockResponse().setBody("{\"status\":0,\"model\":" + identity + "}");
                } else if (path.contains("game/game-time/game-time")) {
                    // serverTime is placed under the answer's key as it stands, together with
                    // isantiaddiction true in the model.
                    return new MockResponse().setBody("{\"status\":0,\"1661852409077\":" + serverTime + ",\"model\":{\"isantiaddiction\":true}}");
                }
                // Every other path, resource.json included, gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The API base points at this server; the recorded paths begin with /api/, a prefix added
        // on the app's side.
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), AdSdkManager.getInstance().sdkConfig);
        // The static instance is cleared before init, so the configuration with this test's server
        // URL is the one in place.
        ReflectionHelpers.setStaticField(EgretConfigure.class, "instance", null);
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "key", server.url("/game/").toString(), "seed", false);
        ReflectionHelpers.setStaticField(AntiAddictionManager.class, "instance", null);
        ConfigLoader.getInstance().clear();
        // The process lifecycle is one per process and an earlier test may have left it started; each test starts
        // with the app in the background.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @After
    public void tearDown() throws Exception {
        TimeZone.setDefault(zone);
        if (controller != null) {
            // The activity is paused, stopped and destroyed only when startGame has built one.
            controller.pause().stop().destroy();
        }
        System.clearProperty("app.api.base");
        server.shutdown();
    }

    private void startGame(String config, String identity) throws Exception {
        this.config = config;
        this.identity = identity;
        // setup takes the activity to resumed and visible; the requests it triggers are answered
        // on the later idles.
        controller = Robolectric.buildActivity(EgretGameActivity.class).setup();
        // 300 rounds of idling plus a 10 ms sleep, about three seconds, let network answers arrive
        // and collect every started activity, not just the first.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(controller.get()).getNextStartedActivity();
            if (intent != null) {
                started.add(intent);
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void minorWhosePlayTimeIsUsedUpIsStopped() throws Exception {
        // At local hour 14 with a verified minor, the game-time path must be requested and lead to
        // one AntiAddictionActivity with type 1.
        serverTime = at(14);
        startGame("{\"antiAddiction\":true}", "{\"isIdentity\":true,\"is18\":false}");
        assertTrue(paths.contains("/api/game/game-time/game-time"));
        // started and paths go into the failure message to show what happened when the count is
        // off.
        assertEquals(started + " " + paths, 1, started.size());
        assertEquals(AntiAddictionActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertEquals(1, started.get(0).getIntExtra("type", 0));
    }

    @Test
    public void minorVerifiedInForegroundIsCheckedOnce() throws Exception {
        serverTime = at(14);
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        startGame("{\"antiAddiction\":true}", "{\"isIdentity\":true,\"is18\":false}");
        // the process's start may also wake the checks earlier tests left watching it: only those after the identity count
        List<String> checks = paths.subList(paths.indexOf("/api/game/member-identity/member-identity"), paths.size());
        assertEquals(paths.toString(), 1, checks.stream().filter("/api/game/game-time/game-time"::equals).count());
        assertEquals(started + " " + paths, 1, started.size());
    }

    @Test
    public void nightHoursBlockPlayBeforeAnyReport() throws Exception {
        // At local hour 2 the minor is stopped with type 2 without any game-time request.
        serverTime = at(2);
        startGame("{\"antiAddiction\":true}", "{\"isIdentity\":true,\"is18\":false}");
        assertFalse(paths.contains("/api/game/game-time/game-time"));
        assertEquals(2, started.get(0).getIntExtra("type", 0));
    }

    @Test
    public void unverifiedPlayersAreSentToRealNameAuthAndAdultsAreLeftAlone() throws Exception {
        // Hour 2 is set in this test too, yet an unverified player is sent only to
        // RealNameAuthActivity, and in the second run an adult starts nothing.
        serverTime = at(2);
        startGame("{\"antiAddiction\":true}", "{\"isIdentity\":false}");
        assertEquals(1, started.size());
        assertEquals(RealNameAuthActivity.class.getName(), started.get(0).getComponent().getClassName());
        // The first activity is destroyed before the second startGame replaces controller, and
        // tearDown then destroys the second.
        controller.pause().stop().destroy();

        // Only started is cleared; paths keeps growing, and this test does not check it.
        started.clear();
        startGame("{\"antiAddiction\":true}", "{\"isIdentity\":true,\"is18\":true}");
        assertEquals(0, started.size());
    }

    @Test
    public void withoutAntiAddictionConfigNoIdentityIsAsked() throws Exception {
        serverTime = at(2);
        // With antiAddiction false the identity path is never requested, and the game goes on to
        // request resource.json, which gets a 404 here.
        startGame("{\"antiAddiction\":false}", "{\"isIdentity\":false}");
        assertFalse(paths.contains("/api/game/member-identity/member-identity"));
        assertTrue(paths.toString(), paths.contains("/game/resource.json"));
        assertEquals(0, started.size());
    }
}
