/*
 * Covers when NotificationPermissionDialog.checkAndShow launches the prompt and how the prompt
 * behaves. setUp puts each test in the state where the prompt may show: the stored ask time is
 * overwritten, an app id is set, notifications are off in the shadow NotificationManager, and an
 * androidx.startup InitializationProvider carries metadata naming the push initializer. The first
 * test follows the go button to the notification settings and, after the prompt is destroyed and
 * 900 ms pass, on to NotificationGuideActivity. The second test checks the once-a-day limit, the
 * notifications-on case and the Back handling.
 */
package plib.core.common_main.ui.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.startup.InitializationProvider;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.client.core.manager.SdkManager;
import cn.talrolor.promotion.R;

/**
 * SH14: the notification prompt, at most once a day while notifications are off and a push
 * initializer is declared; "立即开启" opens the settings and then the guide; Back is blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionDialogTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Overwrites the stored ask time so that a prompt recorded by an earlier test cannot block
        // this one.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", "");
        SdkManager.getInstance().getAppConfig().setAppId("10001");
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Bundle meta = new Bundle();
        // The key is the initializer's class name and the value is "androidx.startup", the
        // meta-data form androidx.startup reads from its provider.
        meta.putString("qlib.core.lib_umeng.sdk.UmengPushInitializer", "androidx.startup");
        // addProviderIfNotPresent returns the provider's info, and its metaData is replaced with
        // the bundle built above.
        shadowOf(app.getPackageManager()).addProviderIfNotPresent(
                new ComponentName(app.getPackageName(), InitializationProvider.class.getName())).metaData = meta;
    }

    @Test
    public void promptOpensSettingsThenGuide() {
        NotificationPermissionDialog.checkAndShow(app);
        // checkAndShow is given the application, so the launch appears on the application's shadow
        // rather than on an activity's.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationPermissionDialog.class.getName(), started.getComponent().getClassName());

        ActivityController<NotificationPermissionDialog> controller = Robolectric.buildActivity(NotificationPermissionDialog.class, started).setup();
        NotificationPermissionDialog dialog = controller.get();
        dialog.findViewById(R.id.tv_go).performClick();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(dialog.isFinishing());
        // The guide is expected only after the prompt is torn down and the looper has run 900 ms,
        // so both steps come before the next started activity is read.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(NotificationGuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void promptRules() {
        // once a day
        NotificationPermissionDialog.checkAndShow(app);
        // Drains the first launch so that the null check below sees only what the second call
        // started.
        shadowOf(app).getNextStartedActivity();
        NotificationPermissionDialog.checkAndShow(app);
        assertNull(shadowOf(app).getNextStartedActivity());

        // notifications on: no prompt, even on a new day
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", "");
        // The stored time was overwritten again, so enabling notifications is the only thing that
        // can keep the prompt from showing here.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        NotificationPermissionDialog.checkAndShow(app);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Back does not close the prompt; the close button does
        NotificationPermissionDialog dialog = Robolectric.buildActivity(NotificationPermissionDialog.class).setup().get();
        // Back is sent both as a key event and through onBackPressed, covering either path.
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(dialog.isFinishing());
    }
}
