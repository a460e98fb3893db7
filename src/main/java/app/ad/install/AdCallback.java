/*
 * Shows and clears the single ongoing progress notification for ad app downloads, using the
 * context held by AdConfigManager; both methods do nothing while that context is null. The
 * notification is keyed by the channel id as tag and by id 0, so each update replaces the previous
 * one and refresh removes it.
 */
package app.ad.install;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import app.ads4.AdConfigManager;

/**
 * The notification of an ad app's download: its progress while it runs.
 */
public class AdCallback {
    private static final AdCallback INSTANCE = new AdCallback();
    private static final String CHANNEL = "ad_download";

    public static AdCallback getInstance() {
        return INSTANCE;
    }

    /** Takes the progress down, when a download starts over or ends. */
    public void refresh() {
        Context context = AdConfigManager.getInstance().getContext();
        if (context != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(CHANNEL, 0);
        }
    }

    public void notifyProgress(long progress, String title) {
        Context context = AdConfigManager.getInstance().getContext();
        if (context == null) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Registering a channel whose id already exists adds no second channel, so it is safe to
        // call on every update.
        nm.createNotificationChannel(new NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW));
        nm.notify(CHANNEL, 0, new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setProgress(100, (int) progress, false)
                .setOngoing(true)
                .build());
    }
}
