/*
 * Runs the newcomer gift and 7-day check-in flows against a MockWebServer whose Dispatcher answers
 * each request by looking for a key of the answers map in its path. Setup points both API base
 * properties at that server, initializes the ad SDK, installs an ad config with turn 1 and builds
 * a host activity. Each test starts a flow through NewcomerManager, waits for the intent that
 * opens the next screen, builds that screen from the intent by hand and clicks through. It checks
 * texts, visibility and intent extras along the way. The asked list records every requested path
 * so that tests can check which requests went out.
 */
package plib.core.newcomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.callback.AdSdkInitializer;
import ad.callback.DeviceInfoProvider;
import ad.manager.AdSdkManager;
import app.model.AdConfig3;
import cn.talrolor.promotion.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.NewcomerCheckinDialog;
import plib.core.newcomer.ui.NewcomerCheckinResultDialog;
import plib.core.newcomer.ui.NewcomerCheckinResultDoubleDialog;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.v1.NewcomerRewardResultDialogV1;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * SH16 newcomer gift and SH17 7-day check-in, against the app's API on a local server
 * (Home/GetCheckinSetting, Home/DoFirst, Home/Checkin, Charge/MultipleDo).
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerFlowTest {

    private final MockWebServer server = new MockWebServer();
    /** Body ("model" part) answered per path; a missing path answers status 1. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Written on the server's threads, hence the lock; tests read it to count requests and to
     * search for query parameters.
     */
    private final List<String> asked = new ArrayList<>();
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The path includes the query string, which is what lets the check-in test look
                // for "code=k7".
                String path = request.getPath();
                synchronized (asked) {
                    asked.add(path);
                }
                for (Map.Entry<String, String> e : answers.entrySet()) {
                    // A key matches anywhere in the path, so query parameters after it do not
                    // matter.
                    if (path.contains(e.getKey())) {
                        // Wraps the stored text as the model of a success envelope with status 0.
                        return new MockResponse().setBody("{\"status\":0,\"model\":" + e.getValue() + "}");
                    }
                }
                // Any path without an answer gets status 1, which the flows treat as a refusal.
                return new MockResponse().setBody("{\"status\":1,\"msg\":\"no\"}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Both the app's API and the ad SDK's API point at the same server.
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
        System.setProperty("ad.api.url", "http://127.0.0.1:" + server.getPort() + "/");
        AdSdkInitializer.init(RuntimeEnvironment.getApplication(), new DeviceInfoProvider.Builder().appId("1024").appName("demo").channel("0").build());
        // With turn set to 1, the newcomer requests are made; giftRules shows that a config
        // without a turn blocks them.
        AdConfig3.AdConfigModel config = new AdConfig3().new AdConfigModel();
        config.setTurn(1);
        AdSdkManager.getInstance().setAdConfig(config);
        // A real AppCompatActivity serves as the host, so started activities can be read from its
        // shadow.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the click throttles keep their last run across tests, while the clock starts again
        Field lastRuns = QfqFunctionUtil.class.getDeclaredField("lastRuns");
        lastRuns.setAccessible(true);
        ((Map<?, ?>) lastRuns.get(null)).clear();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("app.api.base");
        System.clearProperty("ad.api.url");
        server.shutdown();
    }

    private Intent waitForStart(Activity from, Class<?> screen) throws InterruptedException {
        // Up to 200 rounds of 20 ms. Each round drains every started intent and skips those for
        // other screens, and the failure message lists the paths requested so far.
        for (int t = 0; t < 200; t++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            while (next != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    return next;
                }
                next = shadowOf(from).getNextStartedActivity();
            }
            Thread.sleep(20);
        }
        throw new AssertionError(screen.getSimpleName() + " was not started; asked " + asked);
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Checks the condition before each round and stops as soon as it holds; it returns
        // silently after about 4 s, so callers assert afterwards.
        for (int t = 0; t < 200 && !done.getAsBoolean(); t++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void giftFromMainScreenIsGrantedThroughDoFirst() throws Exception {
        // A first reward of 25000 with npVideoType -1, which, as checked below, hides the video
        // icon.
        answers.put("Home/GetCheckinSetting", "{\"firstStatus\":1,\"firstReward\":25000,\"npVideoType\":-1}");
        answers.put("Home/DoFirst", "{\"coin\":25000}");
        NewcomerManager.getInstance().startFromMain(host);
        NewcomerManager.getInstance().showRewardFlow();

        Intent gift = waitForStart(host, NewcomerRewardDialog.class);
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class, gift).setup().get();
        // 25000 is above 10000, so it is shown divided by 10000, as 2.5.
        assertEquals("2.5", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("元", ((TextView) dialog.findViewById(R.id.tv_unit)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_countdown_video).getVisibility());

        // The click claims the gift through DoFirst, and the next screen gets the amount and unit
        // as string extras.
        dialog.findViewById(R.id.ll_countdown).performClick();
        Intent result = waitForStart(dialog, NewcomerRewardResultDialogV1.class);
        assertEquals("2.5", result.getStringExtra("coin"));
        assertEquals("元", result.getStringExtra("unit"));
        // The gift dialog closes itself once it opens the result screen.
        assertTrue(dialog.isFinishing());

        NewcomerRewardResultDialogV1 resultDialog = Robolectric.buildActivity(NewcomerRewardResultDialogV1.class, result).setup().get();
        assertEquals("2.5", ((TextView) resultDialog.findViewById(R.id.tv_money)).getText().toString());
        // Advancing the clock 1.1 s lets the result dialog's countdown end, after which the close
        // icon shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("收下奖励", ((TextView) resultDialog.findViewById(R.id.tv_countdown)).getText().toString());
        assertEquals(View.VISIBLE, resultDialog.findViewById(R.id.iv_close).getVisibility());
    }

    @Test
    public void giftRules() throws Exception {
        // 10000 or less stays in coins; a refused DoFirst schedules the gift again and closes.
        answers.put("Home/GetCheckinSetting", "{\"firstStatus\":1,\"firstReward\":800,\"npVideoType\":-1}");
        NewcomerManager.getInstance().start(host);
        NewcomerManager.getInstance().showRewardFlow();
        Intent gift = waitForStart(host, NewcomerRewardDialog.class);
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class, gift).setup().get();
        // 800 is 10000 or less, so it stays a coin amount.
        assertEquals("800", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("金币", ((TextView) dialog.findViewById(R.id.tv_unit)).getText().toString());
        dialog.findViewById(R.id.ll_countdown).performClick();
        // No answer is stored for DoFirst, so it is refused with status 1.
        waitFor(dialog::isFinishing);
        assertTrue(dialog.isFinishing());
        // A refused claim opens no result screen.
        assertNull(shadowOf(dialog).getNextStartedActivity());

        // A user without turns gets no model and no request.
        AdSdkManager.getInstance().setAdConfig(new AdConfig3().new AdConfigModel());
        // Seeded with a non-null model, so a null afterwards shows that the callback ran and was
        // given null.
        NewcomerRewardModel[] seen = {new NewcomerRewardModel()};
        int before = asked.size();
        NewcomerManager.getInstance().fetchRewardModel(m -> seen[0] = m);
        assertNull(seen[0]);
        // The unchanged size shows that no request was made.
        assertEquals(before, asked.size());
    }

    @Test
    public void giftWithVideoCachesTheRewardVideo() throws Exception {
        // Caching the reward video looks its slot up in the ad config.
        boolean[] looked = {false};
        AdConfig3 ads = new AdConfig3();
        AdConfig3.AdConfigModel config = ads.new AdConfigModel();
        config.setTurn(1);
        // An anonymous PositionBean for the code "np_reward" whose getTop_unEnable records that
        // the slot was looked up.
        config.setPosition(Collections.singletonList(ads.new PositionBean() {
            @Override
            public String getCode() {
                return "np_reward";
            }

            @Override
            public int getTop_unEnable() {
                looked[0] = true;
                return 0;
            }
        }));
        AdSdkManager.getInstance().setAdConfig(config);
        // npVideoType 0 turns the video on, which leads to caching the reward video once the gift
        // dialog opens.
        answers.put("Home/GetCheckinSetting", "{\"firstStatus\":1,\"firstReward\":800,\"npVideoType\":0}");
        NewcomerManager.getInstance().start(host);
        NewcomerManager.getInstance().showRewardFlow();
        Robolectric.buildActivity(NewcomerRewardDialog.class, waitForStart(host, NewcomerRewardDialog.class)).setup();
        waitFor(() -> looked[0]);
        assertTrue(looked[0]);
    }

    /**
     * Two days already checked in, one check-in left today, and seven daily coin amounts.
     */
    private static final String CHECKIN = "{\"checkinIsOpen\":true,\"checkinKeepDays\":2,\"checkinRemain\":1,"
            + "\"checkVideoType\":-1,\"checkinCoinList\":[100,200,300,400,500,600,700]}";

    @Test
    public void checkinDoublesThroughMultipleDo() throws Exception {
        answers.put("Home/GetCheckinSetting", CHECKIN);
        answers.put("Home/Checkin", "{\"coin\":200,\"mutiple\":{\"mutiple\":1,\"key\":\"k7\"}}");
        answers.put("Charge/MultipleDo", "{\"coin\":400}");
        NewcomerManager.getInstance().start(host);
        // Waits until the setting with its coin list has been fetched before the dialog is shown.
        waitFor(() -> NewcomerManager.getInstance().getRewardModel() != null
                && NewcomerManager.getInstance().getRewardModel().checkinCoinList != null);
        NewcomerManager.getInstance().showCheckinDialog();

        Intent open = waitForStart(host, NewcomerCheckinDialog.class);
        NewcomerCheckinDialog checkin = Robolectric.buildActivity(NewcomerCheckinDialog.class, open).setup().get();
        // The dialog loads its own model, so the test waits on its rewardModel field.
        waitFor(() -> checkin.rewardModel != null);
        View day1 = checkin.findViewById(R.id.ll_day1);
        // With checkinKeepDays 2, day 1 shows as claimed.
        assertEquals("已领取", ((TextView) day1.findViewById(R.id.tv_day_title)).getText().toString());
        assertEquals(View.VISIBLE, day1.findViewById(R.id.iv_day_state_yes).getVisibility());
        assertEquals("最高5元", ((TextView) checkin.findViewById(R.id.ll_day3).findViewById(R.id.tv_day_desc)).getText().toString());
        assertEquals("第4天", ((TextView) checkin.findViewById(R.id.ll_day4).findViewById(R.id.tv_day_title)).getText().toString());
        // Day 4 shows the fourth amount of the list, 400.
        assertEquals("金币x400", ((TextView) checkin.findViewById(R.id.ll_day4).findViewById(R.id.tv_day_desc)).getText().toString());
        assertEquals("领取", ((TextView) checkin.findViewById(R.id.tv_countdown)).getText().toString());

        checkin.findViewById(R.id.ll_action).performClick();
        Intent doubled = waitForStart(checkin, NewcomerCheckinResultDoubleDialog.class);
        // The Checkin answer's coin 200 and multiple key "k7" are handed to the double-reward
        // screen.
        assertEquals(200, doubled.getIntExtra("rewardCount", 0));
        assertEquals("k7", doubled.getStringExtra("multipleCode"));

        NewcomerCheckinResultDoubleDialog doubleDialog = Robolectric.buildActivity(NewcomerCheckinResultDoubleDialog.class, doubled).setup().get();
        // A "mutiple" of 1 is shown as two times.
        assertEquals("x2倍", ((TextView) doubleDialog.findViewById(R.id.tv_multiple)).getText().toString());
        doubleDialog.findViewById(R.id.btn_action).performClick();
        Intent result = waitForStart(doubleDialog, NewcomerCheckinResultDialog.class);
        // The reward from MultipleDo, 400, arrives as a string, with the coin unit.
        assertEquals("400", result.getStringExtra("rewardCount"));
        assertEquals("金币", result.getStringExtra("rewardUnit"));
        // Shows that the MultipleDo request carried the multiple key in its query string.
        assertTrue(asked.toString(), asked.toString().contains("code=k7"));
    }

    @Test
    public void checkinRules() throws Exception {
        // A coin list that is not 7 long is refused.
        answers.put("Home/GetCheckinSetting", "{\"checkinIsOpen\":true,\"checkinRemain\":1,\"checkinCoinList\":[1,2]}");
        // Built without an intent, the dialog fetches the setting itself.
        NewcomerCheckinDialog broken = Robolectric.buildActivity(NewcomerCheckinDialog.class).setup().get();
        waitFor(broken::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(broken.isFinishing());

        // A refused check-in closes without a result screen.
        answers.put("Home/GetCheckinSetting", CHECKIN);
        NewcomerCheckinDialog checkin = Robolectric.buildActivity(NewcomerCheckinDialog.class).setup().get();
        waitFor(() -> checkin.rewardModel != null);
        checkin.findViewById(R.id.ll_action).performClick();
        waitFor(checkin::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(checkin.isFinishing());
        assertNull(shadowOf(checkin).getNextStartedActivity());

        // No check-ins left today: the button only offers more coins and today shows as claimed.
        answers.put("Home/GetCheckinSetting", CHECKIN.replace("\"checkinRemain\":1", "\"checkinRemain\":0"));
        NewcomerCheckinDialog used = Robolectric.buildActivity(NewcomerCheckinDialog.class).setup().get();
        waitFor(() -> used.rewardModel != null);
        assertEquals("赚取更多金币", ((TextView) used.findViewById(R.id.tv_countdown)).getText().toString());
        // With checkinKeepDays 2 and none remaining, day 2 counts as claimed.
        assertEquals(View.VISIBLE, used.findViewById(R.id.ll_day2).findViewById(R.id.iv_day_state_yes).getVisibility());
        assertFalse(used.isFinishing());
        used.finish();
    }
}
