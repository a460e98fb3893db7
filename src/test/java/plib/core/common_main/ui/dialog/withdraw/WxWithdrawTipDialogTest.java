/*
 * Starts the withdraw prompt from a plain activity, rebuilds the prompt activity from the intent
 * that start launched, and clicks confirm. If the privacy section is shown, the test first agrees
 * to the terms. It then checks that the prompt finished, that the listener got one success with a
 * null message, and that the application started the package's wxapi.WXEntryActivity.
 */
package plib.core.common_main.ui.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.client.core.manager.SdkManager;
import plib.core.common_main.R;

/**
 * SH15: the withdraw prompt as BindManager starts it (when the config has no login-window flag): agreed and
 * confirmed, it binds through the pay service, which signs in with WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class WxWithdrawTipDialogTest {

    @Test
    public void confirmedPromptSignsInWithWeChat() {
        Application app = RuntimeEnvironment.getApplication();
        SdkManager.getInstance().getAppConfig().setWeChatAppId("wx1");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        WxWithdrawTipDialog.start(activity, "wechat", (ok, msg) -> results.add(ok + " " + msg));

        // Robolectric only records activities that are started without creating them, so the
        // recorded intent is replayed into a new controller to get the real prompt.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WxWithdrawTipDialog dialog = Robolectric.buildActivity(WxWithdrawTipDialog.class, intent).setup().get();
        // The privacy section may or may not be visible, and the test handles both cases. When it
        // is shown, a confirm click with the box unchecked must only raise the toast and leave the
        // prompt open.
        if (dialog.findViewById(R.id.ll_privacy).isShown()) {
            dialog.findViewById(R.id.btn_positive).performClick();
            assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
            ((CheckBox) dialog.findViewById(R.id.cbx_privacy)).setChecked(true);
            SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 5000);
        }
        dialog.findViewById(R.id.btn_positive).performClick();
        // Runs work posted to the main looper so the bind result and the WeChat launch happen
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isFinishing());
        assertEquals("[true null]", results.toString());
        assertEquals(app.getPackageName() + ".wxapi.WXEntryActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
