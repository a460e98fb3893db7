/*
 * Runs the newcomer gift flow against a local MockWebServer. Its dispatcher serves the check-in
 * setting chosen by each test and a bare success for every other path. setUp points both API base
 * properties at the server and initialises AdSdkManager with ad turn 1 before any fetch; tearDown
 * clears the properties. Each test opens a plain Activity as the home screen and fetches a setting
 * through UserManager. It then builds NewcomerRewardActivity from the returned intent, or without
 * one when no popup starts, and checks the claim, countdown or close result.
 */
package app.reward.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import ad.callback.DeviceInfoProvider;
import ad.manager.AdSdkManager;
import app.feed.UserManager;
import app.model.AdConfig3;
import app.reward.sdk.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.Dispatcher;

/** RW1: the check-in setting from the server opens the newcomer gift, whose claim answers the opener. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardActivityTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * volatile because the dispatcher reads it on the server's thread while the test writes it on
     * its own.
     */
    private volatile String checkinSetting;

    @Before
    public void setUp() throws Exception {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
        System.setProperty("ad.api.url", "http://127.0.0.1:" + server.getPort() + "/");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the check-in setting path gets a model; the test's JSON is inserted
                // verbatim as its value.
                boolean setting = request.getPath().startsWith("/v2/Home/GetCheckinSetting");
                return new MockResponse().setBody(setting ? "{\"status\":0,\"model\":" + checkinSetting + "}" : "{\"status\":0}");
            }
        });
        // The ad SDK is set up before any request, and its config with turn 1 is set directly
        // rather than fetched.
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new DeviceInfoProvider.Builder().build());
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson("{\"turn\":1}", AdConfig3.AdConfigModel.class));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("app.api.base");
        System.clearProperty("ad.api.url");
        server.shutdown();
    }

    /** Fetches the check-in setting as the main screen does; returns the popup it opens for request 7, or null. */
    private Intent fetchSetting(Activity home, String setting) throws Exception {
        checkinSetting = setting;
        UserManager.getInstance().startForResult(home, 7);
        ShadowActivity.IntentForResult next = null;
        // Polls up to 150 times with a 20 ms sleep each, about 3 s of real time. It idles the main
        // looper each round so callbacks delivered there can run and start the popup.
        for (int i = 0; i < 150 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(home).getNextStartedActivityForResult();
        }
        return next == null ? null : next.intent;
    }

    @Test
    public void claimReturnsAmountInYuanAboveTenThousand() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // firstStatus 1 leads to a popup, and a reward of 25000 is expected to show as 25000 /
        // 10000 = 2.5 yuan.
        Intent popup = fetchSetting(home, "{\"firstStatus\":1,\"firstReward\":25000}");
        NewcomerRewardActivity gift = Robolectric.buildActivity(NewcomerRewardActivity.class, popup).setup().get();
        assertEquals("2.5元", ((TextView) gift.findViewById(R.id.tv_content)).getText().toString());

        gift.findViewById(R.id.ll_action).performClick();
        // Clicking the action sets the result at once: RESULT_OK, amount 2.5 and unit 元.
        Intent result = shadowOf(gift).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(gift).getResultCode());
        assertEquals(2.5f, result.getFloatExtra("count", 0), 0.001);
        assertEquals("元", result.getStringExtra("unit"));
    }

    /** A claimed gift (first status 0) opens nothing; the page itself counts down or is closed. */
    @Test
    public void countdownClaimsCoinsAndCloseRejects() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // firstStatus 0 starts nothing, so fetchSetting returns null. The activity is then built
        // with no intent, and what it shows depends on the setting fetched just before.
        assertNull(fetchSetting(home, "{\"firstStatus\":0,\"firstReward\":300,\"isAutoGetVideo\":true,\"countdown\":2}"));
        NewcomerRewardActivity gift = Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get();
        // The countdown value 2 appears in the button text.
        assertEquals("领 取 奖 励(2s)", ((TextView) gift.findViewById(R.id.tv_action)).getText().toString());
        // After two seconds of looper time the page is expected to finish on its own and report
        // coins (金币) as the unit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(gift.isFinishing());
        assertEquals("金币", shadowOf(gift).getResultIntent().getStringExtra("unit"));

        // With isNpCloseBtn set, clicking the close icon is expected to return a result carrying
        // the reject flag.
        assertNull(fetchSetting(home, "{\"firstStatus\":0,\"firstReward\":300,\"isNpCloseBtn\":true}"));
        NewcomerRewardActivity closable = Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get();
        closable.findViewById(R.id.iv_close).performClick();
        assertTrue(shadowOf(closable).getResultIntent().getBooleanExtra("reject", false));
    }
}
