package app.ads6;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import app.util3.PermissionGuide;

/**
 * Whether the app may post notifications, and the way to its notification settings.
 */
public class NotificationHelper {

    public static boolean areNotificationsEnabled2(Context context) {
        // Checks the app-wide switch, not any single channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openNotificationSettings(Context context) {
        PermissionGuide.openAppNotificationSettings(context);
    }
}
