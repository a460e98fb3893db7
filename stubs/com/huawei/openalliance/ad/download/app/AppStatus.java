// Stand-in for Huawei Ads (HMS/PPS) SDK: the states of an app an ad promotes.
package com.huawei.openalliance.ad.download.app;

public enum AppStatus {
    DOWNLOAD, WAITING, DOWNLOADING, PAUSE, RESUME, DOWNLOADED, DOWNLOADFAILED, INSTALLING, INSTALL, INSTALLED
}
