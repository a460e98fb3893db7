/*
 * Checks how WxEntryActivity handles WeChat's answers. Under Robolectric, a request sent through
 * the WeChat API starts the app's wxapi.WXEntryActivity, and running that intent through
 * WxEntryActivity delivers the answer. A sign-in answer triggers a GetUserInfo call with the code,
 * stores the openid and binds it. A user-info reply without an openid clears the stored openid and
 * shows the bind-failure toast. A share answer is broadcast locally with a result code. Requests
 * go to a MockWebServer reached through system properties, and tests poll the recorded paths while
 * idling the main looper.
 */
package com.app.sdk.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.client.core.manager.SdkManager;
import app.wechat.share.WXApiHolder;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** RW5: WeChat's answers reach the entry activity (under the manifest's wxapi.WXEntryActivity name). */
@RunWith(RobolectricTestRunner.class)
public class WxEntryActivityTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The dispatcher records paths on server threads while tests read them, so a copy-on-write
     * list is used.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    /**
     * Each sign-in test sets this before sending; it is volatile so the server thread sees the
     * value.
     */
    private volatile String userInfo;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                boolean wx = request.getPath().startsWith("/v2/WeiXin/GetUserInfo");
                // Only GetUserInfo returns the per-test body; every other path gets an empty
                // success model.
                return new MockResponse().setBody(wx ? userInfo : "{\"status\":0,\"model\":{}}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
        System.setProperty("ad.api.url", "http://127.0.0.1:" + server.getPort() + "/");
        // The app id wx1 matches the id each test sends its request with.
        SdkManager.getInstance().getAppConfig().setWeChatAppId("wx1").setWxLoginEnabled(false);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("app.api.base");
        System.clearProperty("ad.api.url");
        server.shutdown();
    }

    /**
     * Takes the activity started after the request and checks that it targets the manifest's entry
     * name before returning it.
     */
    private Intent answerOfWeChat() {
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".wxapi.WXEntryActivity", answer.getComponent().getClassName());
        return answer;
    }

    /**
     * Polls up to 250 rounds of 20 ms, about 5 s, until a path with the prefix is recorded. It
     * then always spends ten rounds advancing the main looper by 20 ms, so the response can be
     * handled. It does not fail on timeout; the test's assertions catch that.
     */
    private void waitFor(String prefix) throws InterruptedException {
        for (int i = 0; i < 250 && paths.stream().noneMatch(p -> p.startsWith(prefix)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void signInCodeFetchesWeChatUserAndBindsIt() throws Exception {
        userInfo = "{\"status\":0,\"model\":{\"openid\":\"o-1\",\"nickname\":\"Ann\"}}";
        WXApiHolder.sendAuthRequest(app, "wx1");
        WxEntryActivity entry = Robolectric.buildActivity(WxEntryActivity.class, answerOfWeChat()).setup().get();
        // The entry activity finishes itself during setup after handling the answer.
        assertTrue(entry.isFinishing());

        waitFor("/share/bindwechat");
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.startsWith("/v2/WeiXin/GetUserInfo")
                && p.contains("code=wx1.snsapi_userinfo.login")));
        // The openid o-1 from the reply is stored under login_wx_openid before the bind call.
        assertEquals("o-1", QfqPreferencesUtil.getString(app, "login_wx_openid"));
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.startsWith("/share/bindwechat")));
    }

    @Test
    public void userInfoWithoutOpenIdClearsStoredLogin() throws Exception {
        // An old openid is stored first, so its removal can be observed.
        QfqPreferencesUtil.putString(app, "login_wx_openid", "old");
        userInfo = "{\"status\":0,\"model\":{\"nickname\":\"Ann\"}}";
        WXApiHolder.sendAuthRequest(app, "wx1");
        Robolectric.buildActivity(WxEntryActivity.class, answerOfWeChat()).setup();
        waitFor("/v2/WeiXin/GetUserInfo");
        // The failure toast can appear after the user-info call is recorded, so the test polls for
        // it separately.
        for (int i = 0; i < 250 && !"微信绑定失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The read falls back to its default, showing that the old openid was removed.
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_openid", ""));
        assertEquals("微信绑定失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareResultIsBroadcastLocally() {
        // A one-element array lets the anonymous receiver pass the result back to the test.
        int[] result = {-1};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                result[0] = intent.getIntExtra("SHARE_RESULT", -1);
            }
        }, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = new WXMediaMessage(new WXTextObject("hi"));
        // Sending a share request makes Robolectric start the entry activity, and answerOfWeChat
        // picks up that intent.
        WXAPIFactory.createWXAPI(app, "wx1").sendReq(req);
        Robolectric.buildActivity(WxEntryActivity.class, answerOfWeChat()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The share answer reaches the local receiver with SHARE_RESULT 1.
        assertEquals(1, result[0]);
    }
}
