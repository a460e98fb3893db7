// Stand-in for Huawei Ads (HMS/PPS) SDK: the app an ad promotes (package, download URL).
package com.huawei.openalliance.ad.inter.data;

public class AppInfo {
    public String packageName, downloadUrl;

    public String getPackageName() { return packageName; }
    public String getDownloadUrl() { return downloadUrl; }
}
