// Stand-in for Huawei Ads (HMS/PPS) SDK: the app download manager's API.
package com.huawei.openalliance.ad.inter.listeners;

import android.content.Context;

import com.huawei.openalliance.ad.download.app.AppStatus;
import com.huawei.openalliance.ad.inter.data.j;

public interface IAppDownloadManager {
    AppStatus getAppStatus(Context context, j app);

    int getDownloadProgress(Context context, j app);

    int startDownload(Context context, j app);

    void cancelDownload(Context context, j app);
}
