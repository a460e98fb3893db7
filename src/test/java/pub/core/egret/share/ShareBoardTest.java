/*
 * Opens ShareBoardActivityV2 with a share url against a local MockWebServer that is set as
 * app.api.base; the server records every path and answers with registration counts. setUp also
 * resets and reinitialises the EgretConfigure singleton, sets a user nickname and the static
 * WeChat app id, and then builds the board visible. One test picks copy link and checks the
 * description, the selection dots, the clipboard text and the share-stat report. The other picks
 * moments and checks that confirming launches the app's WXEntryActivity.
 */
package pub.core.egret.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import org.robolectric.util.ReflectionHelpers;

import ad.manager.AdSdkManager;
import app.feed.UserInfo;
import app.feed.UserManager;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import pub.core.egret.EgretConfigure;

/** SH20: the share board sends its screenshot to a WeChat chat or moments, or copies the invitation link. */
@RunWith(RobolectricTestRunner.class)
public class ShareBoardTest {

    private MockWebServer server;
    /**
     * A CopyOnWriteArrayList is used because the dispatcher adds paths on server threads while
     * waitForStat reads them on the test thread.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private ShareBoardActivityV2 board;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                return new MockResponse().setBody("{\"status\":0,\"model\":{\"registerCount\":3,\"activateCount\":2}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), AdSdkManager.getInstance().sdkConfig);
        // Clears the static instance by reflection so that init builds a new configuration instead
        // of keeping one from an earlier test.
        ReflectionHelpers.setStaticField(EgretConfigure.class, "instance", null);
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "key", "http://127.0.0.1/game/", "seed", false);
        UserInfo user = new UserInfo();
        user.nickname = "小明";
        UserManager.getInstance().setUserInfo(user);
        // The nickname and this static app id are set before the board is built, so the board sees
        // them when it is created.
        MyApplication.wxAppId = "wx_share";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareBoardActivityV2.class).putExtra("SHARE_URL", "https://dl.example/app");
        // Built visible so its views are attached to a shown window for the visibility checks and
        // clicks.
        board = Robolectric.buildActivity(ShareBoardActivityV2.class, intent).setup().visible().get();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("app.api.base");
        server.shutdown();
    }

    /** Every share reports home/share-stat-data. */
    private void waitForStat() throws Exception {
        // Polls up to 300 times, about 3 s in all, idling the main looper and sleeping 10 ms each
        // time. It then asserts the stat path was seen, with all recorded paths as the failure
        // message.
        for (int i = 0; i < 300 && paths.stream().noneMatch(p -> p.startsWith("/home/share-stat-data")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.startsWith("/home/share-stat-data")));
    }

    @Test
    public void copyLinkPutsTheInvitationOnTheClipboard() throws Exception {
        assertEquals("Hi，我是小明，快来和我一起玩游戏，新用户注册即可提现", ((TextView) board.findViewById(R.id.desc_tv)).getText().toString());
        board.findViewById(R.id.share_copylink_pnl).performClick();
        // The dots mark the selected channel: after the copy-link click only that panel's dot is
        // visible, and the WeChat panel's dot is invisible.
        assertEquals(View.VISIBLE, board.findViewById(R.id.share_copylink_pnl).findViewById(R.id.dot_iv).getVisibility());
        assertEquals(View.INVISIBLE, board.findViewById(R.id.share_wechat_pnl).findViewById(R.id.dot_iv).getVisibility());
        // share_btn confirms the selected channel. For copy link, the clipboard's first item must
        // contain the share url in 【】 brackets, and the board must finish.
        board.findViewById(R.id.share_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) board.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("【https://dl.example/app】"));
        assertTrue(board.isFinishing());
        waitForStat();
    }

    @Test
    public void wechatChannelsSendTheScreenshotToWeChat() throws Exception {
        // Selecting the moments panel and then clicking the hand image confirms the share. The
        // next activity the application starts must be the package's WXEntryActivity.
        board.findViewById(R.id.share_circle_pnl).performClick();
        board.findViewById(R.id.hand_click_iv).performClick();
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("cn.talrolor.promotion.wxapi.WXEntryActivity", wechat.getComponent().getClassName());
        assertTrue(board.isFinishing());
        waitForStat();
    }
}
