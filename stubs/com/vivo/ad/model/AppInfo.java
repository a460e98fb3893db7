// Stand-in for vivo ad SDK: the advertised app's details, as set.
package com.vivo.ad.model;

public class AppInfo {
    public String packageName, appName, category, downloadCount, versionName;
    public float score;
    public long size;

    public String getPackageName() { return packageName; }
    public String getAppName() { return appName; }
    public String getCategory() { return category; }
    public String getDownloadCount() { return downloadCount; }
    public float getScore() { return score; }
    public long getSize() { return size; }
    public String getVersionName() { return versionName; }
}
