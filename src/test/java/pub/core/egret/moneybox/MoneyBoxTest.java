/*
 * Runs MoneyBoxActivity against a local MockWebServer that is set as app.api.base. The dispatcher
 * records every request path, answers SavingPot/Index with the box JSON the current test stored,
 * and answers everything else with a success whose ext holds 300 coins. open stores the box,
 * starts the activity and waits for the coin label to show it. Each test then clicks the claim
 * panel and uses the recorded paths to check whether an Award request went out: exactly once when
 * the box may be claimed, and not at all during the countdown.
 */
package pub.core.egret.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ad.manager.AdSdkManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import pub.core.egret.R;

/** SH19: the money box shows the saved red packet and claims it once it may be claimed. */
@RunWith(RobolectricTestRunner.class)
public class MoneyBoxTest {

    private MockWebServer server;
    /**
     * A CopyOnWriteArrayList is used because the dispatcher adds paths on the server's threads
     * while the test thread streams over the list.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    /**
     * The dispatcher reads this field when each request arrives, so it must be set before the
     * activity starts.
     */
    private String box;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v2/SavingPot/Index")) {
                    return new MockResponse().setBody("{\"status\":0,\"model\":" + box + "}");
                }
                // Every other path, including the Award claim, gets this reply.
                return new MockResponse().setBody("{\"status\":0,\"model\":{\"result\":true},\"ext\":{\"coin\":\"300\"}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Points the API base at this server. tearDown clears the property so it cannot leak into
        // other tests.
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), AdSdkManager.getInstance().sdkConfig);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("app.api.base");
        server.shutdown();
    }

    /** Waits for this box's own answer: the manager's live data may still hold an earlier test's box. */
    private MoneyBoxActivity open(String box, String coins) throws Exception {
        this.box = box;
        MoneyBoxActivity activity = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        // Polls up to 300 times, about 3 s in all, idling the looper and sleeping 10 ms each time,
        // until coin_tv shows the expected coins. It returns without failing if that never
        // happens, leaving the caller's assertions to catch it.
        for (int i = 0; i < 300 && !coins.equals(((TextView) activity.findViewById(R.id.coin_tv)).getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    private String text(MoneyBoxActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void claimsTheRedPacketThenShowsTheDialogAd() throws Exception {
        MoneyBoxActivity activity = open("{\"isCanAward\":true,\"savingPot\":1200,\"countDownTime\":0}", "1200");
        assertEquals("1200", text(activity, R.id.coin_tv));
        assertEquals("红包可领", text(activity, R.id.get_redpacket_tv));
        activity.findViewById(R.id.get_redpacket_pnl).performClick();
        // The panel is clicked twice, yet only one Award request may be recorded, so a repeated
        // click must not claim again.
        activity.findViewById(R.id.get_redpacket_pnl).performClick();
        boolean dialogReached = false;
        // Idles until the step after a successful claim throws IllegalArgumentException, which
        // proves the flow got that far. Otherwise the loop gives up after 300 tries and the
        // assertion below fails.
        for (int i = 0; i < 300 && !dialogReached; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (IllegalArgumentException hiddenAlphabet) {
                // The dialog ad draws its request id from a hidden alphabet, which is empty here (README).
                dialogReached = true;
            }
            Thread.sleep(10);
        }
        assertTrue(dialogReached);
        assertEquals(1, paths.stream().filter(p -> p.startsWith("/v2/SavingPot/Award")).count());
    }

    @Test
    public void beforeTheCountdownEndsThereIsNothingToClaim() throws Exception {
        MoneyBoxActivity activity = open("{\"isCanAward\":false,\"savingPot\":800,\"countDownTime\":3725}", "800");
        assertEquals("明天可领", text(activity, R.id.get_redpacket_tv));
        // A countDownTime of 3725 seconds is 1 h 2 min 5 s, so the label reads 01:02:05.
        assertEquals("01:02:05", text(activity, R.id.remain_time_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.get_redpacket_desc_tv).getVisibility());
        activity.findViewById(R.id.get_redpacket_pnl).performClick();
        assertEquals("明天才能领哦!", ShadowToast.getTextOfLatestToast());
        // Gives any request the click might have started 200 ms to reach the server before the
        // paths are searched for an Award call.
        Thread.sleep(200);
        assertFalse(paths.toString(), paths.stream().anyMatch(p -> p.startsWith("/v2/SavingPot/Award")));
    }
}
