/*
 * Handles an app notification action for an ad by passing the content record's S() value to
 * AppNotificationHelper.cancel.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AppInfo;

public class AppNotificationDeleteHandler extends AppNotificationHandlerBase {

    private static final String TAG = "AppNotificationDelete";


    @Override
    public void handle(Context context, AppInfo appInfo, AdContentData contentRecord, int interactionType) {
        // A null record leaves nothing to pass to cancel, so the call is logged and skipped;
        // appInfo and interactionType are not used.
        if (contentRecord == null) {
            AdLogger.info(TAG, "contentRecord is empty");
            return;
        }
        AppNotificationHelper.cancel(context, contentRecord.S());
    }
}
