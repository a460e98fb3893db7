// Stand-in for ByteDance GroMore: what the app lets the SDK read; the defaults allow nothing and give no ids.
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {
    public String getDevOaid() { return null; }
    public String getAndroidId() { return null; }
    public boolean isCanUseLocation() { return false; }
    public boolean isCanUseWifiState() { return false; }
    public boolean isCanUsePhoneState() { return false; }
    public boolean isCanUseAndroidId() { return false; }
    public boolean isCanUseMacAddress() { return false; }
}
