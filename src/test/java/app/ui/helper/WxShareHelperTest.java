/*
 * Checks WxShareHelper.share. The title and text go to the clipboard, and an activity is started
 * at the app's own wxapi.WXEntryActivity. Running WxEntryActivity with that intent broadcasts the
 * share result locally. The second test clears MyApplication.wxAppId and expects nothing to start.
 */
package app.ui.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.sdk.wechat.WxEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.talrolor.promotion.application.MyApplication;

/** AU7: a share goes to WeChat under the manifest's app id (whose answer reaches the entry activity) and its text to the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class WxShareHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void textShareReachesWeChatAndTheClipboard() {
        // Stays -1 unless the receiver runs with a SHARE_RESULT extra.
        int[] result = {-1};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                result[0] = intent.getIntExtra("SHARE_RESULT", -1);
            }
        }, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));

        // The fourth argument is empty and the last is null. Only the title and text reach the
        // clipboard.
        WxShareHelper.getInstance().share(app, WxShareHelper.SCENE_ALT_CODE, "签到", "送你金币", "", null);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard text is the title in 【】 brackets followed by the text.
        assertEquals("【签到】送你金币", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".wxapi.WXEntryActivity", toWeChat.getComponent().getClassName());

        // The entry activity is run with the outgoing intent. Idling the looper then lets its
        // local broadcast reach the receiver with result 1.
        Robolectric.buildActivity(WxEntryActivity.class, toWeChat).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, result[0]);
    }

    @Test
    public void shareWithoutWeChatIdSendsNothing() {
        // With no app id the share is dropped and no activity is started.
        MyApplication.wxAppId = null;
        WxShareHelper.getInstance().share(app, WxShareHelper.SCENE_TIMELINE, "", "送你金币", "", null);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
