/*
 * Posts and cancels one notification per ad content on a single channel named after the app. The
 * tag plus the hash of the content id identifies each notification, so cancel removes it only when
 * given the same content id that showNotification got.
 */
package ad.remote.report;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * The "app activate" notification of one ad content, keyed by its content id.
 */
public class AppNotificationHelper {
    private static final String CHANNEL = "app_activate";

    public static void showNotification(Context context, String contentId) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        // Creating a channel that already exists does not add a second one, so this runs safely on
        // every show.
        nm.createNotificationChannel(new NotificationChannel(CHANNEL, label, NotificationManager.IMPORTANCE_DEFAULT));
        // String.valueOf turns a null id into "null", so all null ids share one notification slot.
        nm.notify(CHANNEL, String.valueOf(contentId).hashCode(), new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(label)
                .setAutoCancel(true)
                .build());
    }

    public static void cancel(Context context, String contentId) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(CHANNEL, String.valueOf(contentId).hashCode());
    }
}
