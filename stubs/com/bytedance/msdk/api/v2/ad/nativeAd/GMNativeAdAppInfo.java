// Stand-in for ByteDance GroMore: the app behind a download ad (the stand-in downloads nothing, so it keeps nothing).
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMNativeAdAppInfo {
    public void setAppName(String appName) { }
    public void setAuthorName(String authorName) { }
    public void setPackageSizeBytes(long packageSizeBytes) { }
    public void setPermissionsUrl(String permissionsUrl) { }
    public void setPrivacyAgreement(String privacyAgreement) { }
    public void setVersionName(String versionName) { }
}
