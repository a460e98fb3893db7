// Stand-in for Huawei Ads (HMS/PPS) SDK: the download manager the JS bridge loads by name: app state and progress from the task list; start needs a download URL.
package com.huawei.openalliance.ad.download.app;

import android.content.Context;
import android.content.pm.PackageManager;

import com.huawei.openalliance.ad.inter.data.AppInfo;
import com.huawei.openalliance.ad.inter.data.j;
import com.huawei.openalliance.ad.inter.listeners.IAppDownloadManager;

public class PPSAppDownloadManager implements IAppDownloadManager {
    @Override
    public AppStatus getAppStatus(Context context, j app) {
        AppInfo info = app.getAppInfo();
        if (info == null) return AppStatus.DOWNLOAD;
        try {
            context.getPackageManager().getPackageInfo(info.getPackageName(), 0);
            return AppStatus.INSTALLED;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            AppDownloadTask task = g.I().V(info);
            return task == null ? AppStatus.DOWNLOAD : task.status;
        }
    }

    @Override
    public int getDownloadProgress(Context context, j app) {
        AppDownloadTask task = g.I().V(app.getAppInfo());
        return task == null ? 0 : task.progress;
    }

    @Override
    public int startDownload(Context context, j app) {
        AppInfo info = app.getAppInfo();
        if (info == null || info.getPackageName() == null || info.getDownloadUrl() == null) return -1;
        g.I().start(info);
        return 0;
    }

    @Override
    public void cancelDownload(Context context, j app) {
        if (app.getAppInfo() != null && app.getAppInfo().getPackageName() != null) g.I().cancel(app.getAppInfo());
    }
}
