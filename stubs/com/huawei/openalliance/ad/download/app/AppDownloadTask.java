// Stand-in for Huawei Ads (HMS/PPS) SDK: one app download: the app, its state and progress.
package com.huawei.openalliance.ad.download.app;

import com.huawei.openalliance.ad.inter.data.AppInfo;

public class AppDownloadTask {
    public final AppInfo appInfo;
    public AppStatus status = AppStatus.WAITING;
    public int progress;

    public AppDownloadTask(AppInfo appInfo) { this.appInfo = appInfo; }
}
