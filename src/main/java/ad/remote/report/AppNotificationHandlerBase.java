package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AppInfo;

/**
 * Acts on the notification of an ad's app (shown once the app is installed, or removed).
 */
public abstract class AppNotificationHandlerBase {
    public abstract void handle(Context context, AppInfo appInfo, AdContentData contentData, int installWay);
}
