/*
 * Runs the quiz page and the withdraw pages against a MockWebServer. The server records every
 * request and answers WeChat user info, the withdraw post and any other path with fixed JSON.
 * setUp points the app's base URLs at the server through system properties; tearDown clears them
 * and the shared user. The withdraw request arrives asynchronously, so tests poll the recorded
 * requests while idling the main looper before checking toasts and started activities.
 * openWithdraw sets the user's WeChat binding and the consent checkbox, letting each test pick the
 * bound, unbound, consenting or unticked path.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.client.core.manager.SdkManager;
import app.feed.UserInfo;
import app.feed.UserManager;
import cn.talrolor.promotion.ui.withdraw.guide_np.AnswerResultAndWithdrawActivity;
import cn.talrolor.promotion.ui.withdraw.guide_np.AnswerWithdrawResultActivity;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;
import com.app.sdk.wechat.WxEntryActivity;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * S1: the quiz page shakes a wrong answer and opens the withdraw page 1.5 s after the right one.
 * S2: the withdraw page (under the manifest's WeChat app id) posts application/per-with-draw-add and opens the success page (S3).
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawGuidePagesTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh server and an empty request
     * list.
     */
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The dispatcher adds to this list from server threads while the test iterates it, so a
     * copy-on-write list is used.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * This is volatile because a test may replace it while a server thread reads it. The default
     * answers status 0 with result true, and its timestamp reappears as the withdrawTime extra.
     */
    private volatile String withdrawAnswer = "{\"status\":0,\"model\":{\"result\":true},\"timestamp\":1770000000000}";

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // The openid in this answer is what the unbound sign-in path needs before it can
                // bind and withdraw.
                if (request.getPath().startsWith("/v2/WeiXin/GetUserInfo")) {
                    return new MockResponse().setBody("{\"status\":0,\"model\":{\"openid\":\"o-1\",\"nickname\":\"Ann\"}}");
                }
                if (request.getPath().startsWith("/application/per-with-draw-add")) {
                    return new MockResponse().setBody(withdrawAnswer);
                }
                // Any other path, such as the bind call, gets an empty success model.
                return new MockResponse().setBody("{\"status\":0,\"model\":{}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The port is only known after start, so the properties are set afterwards. Both the app
        // API and the ad API go to the same server.
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
        System.setProperty("ad.api.url", "http://127.0.0.1:" + server.getPort() + "/");
        SdkManager.getInstance().getAppConfig().setWxLoginEnabled(false);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("app.api.base");
        System.clearProperty("ad.api.url");
        // UserManager is shared across tests, so the user installed by openWithdraw is removed
        // here.
        UserManager.getInstance().setUserInfo(null);
        server.shutdown();
    }

    /**
     * Polls up to 200 rounds of 20 ms, about 4 s in all, idling the main looper each round. Once a
     * withdraw post is recorded, it spends ten more rounds so the page can handle the response,
     * then returns the request. It returns null if no post arrived.
     */
    private RecordedRequest waitForWithdraw() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (RecordedRequest request : requests) {
                if (request.getPath().startsWith("/application/per-with-draw-add")) {
                    for (int j = 0; j < 10; j++) {
                        Thread.sleep(20);
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    return request;
                }
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
    }

    /**
     * The withdraw extra of 15000 is the amount the page shows. The bound flag becomes wechatBound
     * 1 or 0.
     */
    private AnswerResultAndWithdrawActivity openWithdraw(boolean bound, boolean agree) {
        UserInfo user = new UserInfo();
        user.wechatBound = bound ? 1 : 0;
        UserManager.getInstance().setUserInfo(user);
        AnswerResultAndWithdrawActivity page = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class,
                new Intent().putExtra("withdraw", 15000)).setup().get();
        ((CheckBox) page.findViewById(R.id.cbx_privacy)).setChecked(agree);
        return page;
    }

    @Test
    public void rightAnswerOpensWithdrawPageAfterTheTick() {
        QuestionGuideActivity quiz = Robolectric.buildActivity(QuestionGuideActivity.class,
                new Intent().putExtra("npWithdraw", 5000)).setup().get();
        // An npWithdraw of 5000 shows as 0.5, so amounts are in ten-thousandths: 5000 / 10000 =
        // 0.5.
        assertEquals("0.5元", ((TextView) quiz.findViewById(R.id.tv_money)).getText().toString());

        quiz.findViewById(R.id.iv_wrong).performClick();
        // A wrong answer only starts an animation on the wrong icon; the quiz stays open.
        assertNotNull(quiz.findViewById(R.id.iv_wrong).getAnimation());
        assertFalse(quiz.isFinishing());

        quiz.findViewById(R.id.iv_correct).performClick();
        // Nothing has started at 1.1 s, and the next page has started by 2.6 s. This brackets the
        // 1.5 s delay after the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull(shadowOf(quiz).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(AnswerResultAndWithdrawActivity.class.getName(), next.getComponent().getClassName());
        // The amount is passed on unchanged as the withdraw extra.
        assertEquals(5000, next.getIntExtra("withdraw", 0));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void amountBelowOneClosesBothPages() {
        // Neither intent carries an amount, and both pages finish during setup.
        assertTrue(Robolectric.buildActivity(QuestionGuideActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class).setup().get().isFinishing());
    }

    @Test
    public void boundUserWithdrawsAndSeesSuccessPage() throws Exception {
        AnswerResultAndWithdrawActivity page = openWithdraw(true, true);
        // 15000 / 10000 = 1.5, shown in the title.
        assertEquals("可提现1.5元", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        page.findViewById(R.id.iv_action).performClick();

        // The request body is JSON, read once the post has arrived.
        JSONObject body = new JSONObject(waitForWithdraw().getBody().readUtf8());
        // A bound user who has given consent posts type 1, drawtype 1 and isactivate 1.
        assertEquals(1, body.getInt("type"));
        assertEquals(1, body.getInt("drawtype"));
        assertEquals(1, body.getInt("isactivate"));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AnswerWithdrawResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(15000, next.getIntExtra("withdraw", 0));
        // withdrawTime is copied from the timestamp in the withdraw response.
        assertEquals(1770000000000L, next.getLongExtra("withdrawTime", 0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void unboundUserSignsInWithWeChatThenWithdraws() throws Exception {
        AnswerResultAndWithdrawActivity page = openWithdraw(false, true);
        page.findViewById(R.id.iv_action).performClick();
        // An unbound user gets a toast and a launch of the app's WeChat entry activity instead of
        // an immediate post.
        assertEquals("打开微信中", ShadowToast.getTextOfLatestToast());
        Intent weChat = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".wxapi.WXEntryActivity", weChat.getComponent().getClassName());
        // Running the entry activity with that intent completes sign-in. The bind call and the
        // withdraw post then follow.
        Robolectric.buildActivity(WxEntryActivity.class, weChat).setup();

        assertEquals(1, new JSONObject(waitForWithdraw().getBody().readUtf8()).getInt("isactivate"));
        assertTrue(requests.stream().anyMatch(r -> r.getPath().startsWith("/share/bindwechat")));
        assertTrue(page.isFinishing());
    }

    @Test
    public void closePostsWithoutActivationAndOpensNothing() throws Exception {
        AnswerResultAndWithdrawActivity page = openWithdraw(true, false);
        // Closing with consent unticked still posts, but with isactivate 0, and opens no success
        // page.
        page.findViewById(R.id.iv_close).performClick();
        assertEquals(0, new JSONObject(waitForWithdraw().getBody().readUtf8()).getInt("isactivate"));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(page.isFinishing());
    }

    @Test
    public void refusedWithdrawShowsServerMessageAndCloses() throws Exception {
        // A non-zero status with a msg makes the page show that msg as a toast and finish without
        // the success page.
        withdrawAnswer = "{\"status\":3,\"msg\":\"今日已提现\"}";
        AnswerResultAndWithdrawActivity page = openWithdraw(true, true);
        page.findViewById(R.id.iv_action).performClick();
        assertNotNull(waitForWithdraw());
        assertEquals("今日已提现", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(page.isFinishing());
    }

    @Test
    public void withdrawNeedsConsentAndAWeChatAppId() throws Exception {
        AnswerResultAndWithdrawActivity page = openWithdraw(true, false);
        page.findViewById(R.id.iv_action).performClick();
        // Without consent the click only shows a toast; no request is sent.
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());

        // With the app id cleared, the click is refused even with consent given. The short sleep
        // gives a stray request time to reach the server before the test checks that none arrived.
        SdkManager.getInstance().getAppConfig().setWeChatAppId("");
        page = openWithdraw(true, true);
        page.findViewById(R.id.iv_action).performClick();
        assertEquals("请联系客服绑定微信APPId", ShadowToast.getTextOfLatestToast());
        Thread.sleep(100);
        assertTrue(requests.stream().noneMatch(r -> r.getPath().startsWith("/application/per-with-draw-add")));
        assertFalse(page.isFinishing());
    }
}
