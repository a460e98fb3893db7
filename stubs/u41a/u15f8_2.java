// Stand-in for Glide's NotificationTarget under the app's obfuscated names: the served Glide's target that puts
// the image into a notification's RemoteViews and posts it.
package u41a;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.bumptech.glide.request.target.NotificationTarget;

public class u15f8_2 extends NotificationTarget {
    public u15f8_2(Context context, int viewId, RemoteViews remoteViews, Notification notification, int notificationId) {
        super(context, viewId, remoteViews, notification, notificationId);
    }
}
