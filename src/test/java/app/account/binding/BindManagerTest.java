/*
 * Runs account binding through the pay service from AbTestManager, against a MockWebServer that
 * stands in for both the ad and app APIs. A dispatcher answers requests by path. The config path
 * returns either an error or a model with the login flag, a POST to the root returns a login model
 * with token t1, and every other request returns a plain success status. Tests check the WeChat
 * sign-in start, the mini-program path that carries the login token, refusal messages for bad
 * input, waiting for the config before picking a platform, and a withdraw-tip screen when the
 * config fails. A Robolectric shadow on the mini-program request records the path it was given.
 */
package app.account.binding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

import app.client.core.manager.SdkManager;
import app.service.AbTestManager;
import app.service.PayService;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** RW19: account binding through the registered pay service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BindManagerTest.MiniProgramPath.class)
public class BindManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    /**
     * Records each callback as "ok message", so a success with no message reads "true null".
     */
    private final PayService.ResultCallback record = (ok, msg) -> results.add(ok + " " + msg);
    private final MockWebServer server = new MockWebServer();
    /**
     * Read by the dispatcher on each config request, so setting it before the bind makes the
     * config fetch fail.
     */
    private boolean configFails;

    /** The statistics each step sends go to the local ad server. */
    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v2/Home/GetAppJsonConfig")) {
                    // The config answer either fails with 500 or carries the flag that allows the
                    // WeChat login.
                    return configFails ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{\"status\":0,\"model\":{\"wechartLoginWin\":true}}");
                }
                if (request.getPath().equals("/") && "POST".equals(request.getMethod())) {
                    // The login answer; its ext token t1 is what later shows up in the
                    // mini-program path.
                    return new MockResponse().setBody("{\"status\":0,\"model\":{\"id\":\"u1\",\"time\":\"\"},\"ext\":{\"token\":\"t1\"}}");
                }
                return new MockResponse().setBody("{\"status\":0}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // Both base URLs point at the same server, so the dispatcher decides every answer.
        System.setProperty("ad.api.url", "http://127.0.0.1:" + server.getPort() + "/");
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("ad.api.url");
        System.clearProperty("app.api.base");
        server.shutdown();
    }

    /** Type 1 sends the sign-in to WeChat; after the login, type 3 opens the mini program with the login's token. */
    @Test
    public void wechatAppBindSendsSignInToWeChat() throws Exception {
        SdkManager.getInstance().getAppConfig().setWeChatAppId("wx1");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 1 is expected to answer success at once and to start the WeChat entry activity of
        // the app's package.
        AbTestManager.getPayService().bindByType(activity, 1, record);

        assertEquals("[true null]", results.toString());
        assertEquals(app.getPackageName() + ".wxapi.WXEntryActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The privacy flag is set before initSdk, which the SDK init is expected to need.
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        SdkManager.getInstance().initSdk(app);
        idle(SdkManager.getInstance()::isSdkInitialized);
        // Type 3 has to come after the SDK is initialized, so that the login token exists and can
        // be put in the mini-program path.
        AbTestManager.getPayService().bindByType(activity, 3, record);
        assertEquals("[true null, true null]", results.toString());
        assertEquals(app.getPackageName() + ".wxapi.WXEntryActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("pages/xnkad2/a?a=1&_token=t1", MiniProgramPath.path);
    }

    /** Notes the path of the mini program that WeChat is asked to open. */
    @Implements(WXLaunchMiniProgram.Req.class)
    public static class MiniProgramPath {
        /**
         * Static, so it keeps the last recorded path across tests; only the type-3 test reads it.
         */
        static String path;
        @RealObject
        private WXLaunchMiniProgram.Req req;

        @Implementation
        protected int getType() {
            // Records the path whenever getType is called, then returns the launch-mini-program
            // command as the request type.
            path = req.path;
            return ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM;
        }
    }

    @Test
    public void refusalsGiveTheirMessages() {
        // An empty WeChat app id makes type 3 refuse with its customer-service message.
        SdkManager.getInstance().getAppConfig().setWeChatAppId("");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayService pay = AbTestManager.getPayService();
        pay.bindAccount(activity, "", record);
        pay.bindByType(activity, 3, record);
        pay.fetchAccountInfo(activity, "k", "qq", record);
        pay.requestAuthorization(activity, "wechat", new JSONObject(), null, (ok, code, msg) -> results.add(ok + " " + msg));
        pay.requestAuthorization(activity, "alipay", new JSONObject(), null, (ok, code, msg) -> results.add(ok + " " + msg));

        // The messages come in call order, so each refusal is expected to answer right away
        // instead of waiting on the network.
        assertEquals("[false 请输入绑定平台, false 请联系客服绑定微信APPId, false 暂时不支持获取该平台, "
                + "false 您尚未安装微信, false 您尚未安装支付宝]", results.toString());
    }

    /** Runs the main looper (clock included) until the test's own answer is there, 5 s at most. */
    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Always runs at least 30 rounds, then keeps going while the condition is unmet, up to 250
        // rounds; each round moves the looper clock forward 100 ms and sleeps 20 ms.
        for (int i = 0; i < 30 || (!done.getAsBoolean() && i < 250); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The platform is chosen once the app's config answers: its flag lets the platform's login run (and refuses others). */
    @Test
    public void bindWaitsForTheConfigThenPicksThePlatform() throws Exception {
        SdkManager.getInstance().getAppConfig().setWeChatAppId("wx1");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayService pay = AbTestManager.getPayService();
        // Nothing is expected right away, because the bind waits for the config fetch to answer.
        pay.bindAccount(activity, "wechat", record);
        assertEquals("[]", results.toString());
        idle(() -> !results.isEmpty());
        // With the config loaded, "qq" is expected to be refused at once with the
        // unsupported-platform message.
        pay.bindAccount(activity, "qq", record);
        assertEquals("[true null, false 不支持平台]", results.toString());
        assertEquals(app.getPackageName() + ".wxapi.WXEntryActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindWithoutConfigShowsTheWithdrawTip() throws Exception {
        configFails = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AbTestManager.getPayService().bindAccount(activity, "alipay", record);
        // Waits until some activity has been started, then expects it to be the withdraw-tip
        // dialog.
        idle(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(WxWithdrawTipDialog.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
