/*
 * Checks that ActivateNotificationHandler posts a notification only when an AppInfo is given, and
 * that AppNotificationDeleteHandler removes it again. Active notifications are counted through the
 * shadow NotificationManager.
 */
package ad.remote.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RD12: the app-activate notification is shown for an installed ad app and removed again. */
@RunWith(RobolectricTestRunner.class)
public class AppNotificationTest {
    @Test
    public void activateShowsAndDeleteCancelsTheNotification() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        AdContentData content = new AdContentData();
        content.contentId = "c9";
        AppInfo app = new AppInfo();
        app.packageName = "com.example.game";

        // A null AppInfo posts nothing, so the count stays at 0 even though the content is set.
        new ActivateNotificationHandler().handle(context, null, content, 1);
        assertEquals(0, shadowOf(nm).size());
        // The same content with the app's AppInfo posts exactly one notification.
        new ActivateNotificationHandler().handle(context, app, content, 1);
        assertEquals(1, shadowOf(nm).size());
        // Deleting with the same app, content and last argument brings the count back to 0, so the
        // delete finds the notification that activate posted.
        new AppNotificationDeleteHandler().handle(context, app, content, 1);
        assertEquals(0, shadowOf(nm).size());
    }
}
