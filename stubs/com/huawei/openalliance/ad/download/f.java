// Stand-in for Huawei Ads (HMS/PPS) SDK: a listener of an app download: status and progress of its task, and events by package name.
package com.huawei.openalliance.ad.download;

import com.huawei.openalliance.ad.download.app.AppDownloadTask;

public interface f {
    void Code(AppDownloadTask task);

    void V(AppDownloadTask task);

    void Code(String packageName);

    void I(String packageName);

    void V(String packageName);
}
