// Stand-in for Huawei Ads (HMS/PPS) SDK: the SDK's global settings.
package com.huawei.openalliance.ad.inter;

import com.huawei.hms.ads.RequestOptions;

public interface IHiAd {
    void initLog(boolean enable, int level);
    void enableUserInfo(boolean enable);
    void setApplicationCode(String code);
    void setRequestConfiguration(RequestOptions options);
    RequestOptions getRequestConfiguration();
    void setAppInstalledNotify(boolean notify);
    boolean isAppInstalledNotify();
    void setAppActivateStyle(int style);
    int getAppActivateStyle();
    void setBrand(int brand);
    void setConsent(String consent);
    void setAppVolume(float volume);
    void setAppMuted(boolean muted);
}
