/*
 * Points the app's API base at a MockWebServer, queues list replies and calls QuaroVanManager.show
 * with a callback that records each answer as text. The test then pumps the main looper in 20 ms
 * steps until an answer or a started activity appears. A withdrawable state starts
 * DayWithdrawDialog. Robolectric only records that start, so the test launches the dialog itself
 * from the captured intent. Other states, an empty list and a current day of 0 each answer with a
 * failure code and open nothing.
 */
package quarovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import cn.talrolor.promotion.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

/**
 * SH18 (with the newcomer flow): the 7-day Alipay withdraw list from
 * ali/ali7-days-registration-withdraw-list opens DayWithdrawDialog on a withdrawable day, and its
 * answer (code 1 withdrawn) reaches the callbacks; other states fail at once.
 */
@RunWith(RobolectricTestRunner.class)
public class QuaroVanManagerTest {

    /**
     * Each test gets its own server and answer list. Replies are served in the order they are
     * queued.
     */
    private final MockWebServer server = new MockWebServer();
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // show() sends its request to this base, so the property must be set before it is called.
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("app.api.base");
        server.shutdown();
    }

    /**
     * Two days: day one is already withdrawn (enum 2), and day two has the given state. With
     * currentDay 2, the dialog shows day two's 0.5.
     */
    private static String list(int state) {
        return "{\"status\":0,\"model\":{\"currentDay\":2,\"rtanoad\":true,\"list\":["
                + "{\"coin\":0.3,\"alipayEveryQuaroVanEnum\":2,\"alipayEveryQuaroVanEnumStr\":\"已提现\"},"
                + "{\"coin\":0.5,\"alipayEveryQuaroVanEnum\":" + state + ",\"alipayEveryQuaroVanEnumStr\":\"可提现\"}]}}";
    }

    /**
     * Polls at most 200 times, 20 ms apart (4 s), until count answers are recorded. On timeout it
     * returns quietly and leaves the assertion to fail.
     */
    private void waitForAnswer(int count) throws InterruptedException {
        for (int t = 0; t < 200 && answers.size() < count; t++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void withdrawableDayOpensTheListAndWithdrawAnswersOne() throws Exception {
        server.enqueue(new MockResponse().setBody(list(3)));
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuaroVanManager.getInstance().show(host, (ok, code, msg) -> answers.add(ok + ":" + code));
        Intent open = null;
        // Uses the same 4 s poll for the next started activity. If none comes, open stays null,
        // and the next line throws NullPointerException.
        for (int t = 0; t < 200 && open == null; t++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            open = shadowOf(host).getNextStartedActivity();
        }
        assertEquals(DayWithdrawDialog.class.getName(), open.getComponent().getClassName());
        // takeRequest returns the first request the server received, which here is the list
        // request.
        assertTrue(server.takeRequest().getPath().contains("ali/ali7-days-registration-withdraw-list"));

        // Launched with the intent the manager started, so the dialog gets whatever that intent
        // carries.
        DayWithdrawDialog dialog = Robolectric.buildActivity(DayWithdrawDialog.class, open).setup().get();
        assertEquals("0.5", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        // One child per day in the list, two here.
        assertEquals(2, ((LinearLayout) dialog.findViewById(R.id.ll_days)).getChildCount());
        dialog.findViewById(R.id.btn_withdraw).performClick();
        assertTrue(dialog.isFinishing());
        // Withdrawing finishes the dialog and answers ok with code 1.
        assertEquals("[true:1]", answers.toString());
    }

    @Test
    public void otherStatesAndEmptyListsFailAtOnce() throws Exception {
        // State 1 fails with code -5 and puts the state in the message. The empty list in the
        // second reply fails with -4. The second show() waits for the first answer, so the replies
        // are used in order.
        server.enqueue(new MockResponse().setBody(list(1)));
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"model\":{\"currentDay\":1,\"list\":[]}}"));
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuaroVanManager.getInstance().show(host, (ok, code, msg) -> answers.add(ok + ":" + code + ":" + msg));
        waitForAnswer(1);
        QuaroVanManager.getInstance().show(host, (ok, code, msg) -> answers.add(ok + ":" + code + ":" + msg));
        waitForAnswer(2);
        assertEquals("[false:-5:无效状态:1, false:-4:没有获取到有效的列表]", answers.toString());
    }

    @Test
    public void dayBeforeTheListFailsAtOnce() throws Exception {
        // currentDay 0, even with a withdrawable entry, answers -4, the same code as an empty
        // list.
        server.enqueue(new MockResponse().setBody(list(3).replace("\"currentDay\":2", "\"currentDay\":0")));
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuaroVanManager.getInstance().show(host, (ok, code, msg) -> answers.add(ok + ":" + code));
        waitForAnswer(1);
        assertEquals("[false:-4]", answers.toString());
    }
}
