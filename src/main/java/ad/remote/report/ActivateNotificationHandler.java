/*
 * Responds to an app-activated event for an ad. When both the ad content and the app info are
 * present, it passes them, the install way and a false flag to the Code method of a new h
 * instance, then shows a notification for a value taken from the content.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.download.app.h;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AppInfo;

/**
 * Handles activation of notification message for app activated.
 */

public class ActivateNotificationHandler extends AppNotificationHandlerBase {

    private static final String TAG = "AppNotificationActivate";

    @Override
    public void handle(Context context, AppInfo appInfo, AdContentData contentData, int installWay) {
        // If either input is null, only a log line is written and no notification is shown.
        if (contentData == null || appInfo == null) {
            AdLogger.info(TAG, "contentRecord is empty");
            return;
        }
        h lifecycle = new h();
        lifecycle.Code(context, appInfo, contentData, installWay, false);
        AppNotificationHelper.showNotification(context, contentData.S());
    }
}
