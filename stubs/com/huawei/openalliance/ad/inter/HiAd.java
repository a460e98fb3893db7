// Stand-in for Huawei Ads (HMS/PPS) SDK: the SDK's global settings, one set per process; holds what is set.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.hms.ads.RequestOptions;

/**
 * Each setter here only stores its value in a public field of one shared instance, and getInstance
 * ignores its context; nothing is acted on, unlike the SDK, which applies these settings.
 */
public class HiAd implements IHiAd {
    private static final HiAd INSTANCE = new HiAd();
    public boolean logEnabled, userInfoEnabled, installedNotify = true, autoOpenForbidden, muted;
    public int logLevel, activateStyle, brand;
    public float volume = 1f;
    public String applicationCode, consent, grsAppName, grsCountry, countryCode;
    public RequestOptions requestOptions = new RequestOptions.Builder().build();

    public static HiAd getInstance(Context context) { return INSTANCE; }

    public void initLog(boolean enable, int level) { logEnabled = enable; logLevel = level; }
    public void enableUserInfo(boolean enable) { userInfoEnabled = enable; }
    public void initGrs(String appName) { grsAppName = appName; }
    public void initGrs(String appName, String country) { grsAppName = appName; grsCountry = country; }
    public void setApplicationCode(String code) { applicationCode = code; }
    public void setRequestConfiguration(RequestOptions options) { requestOptions = options; }
    public RequestOptions getRequestConfiguration() { return requestOptions; }
    public void setAppInstalledNotify(boolean notify) { installedNotify = notify; }
    public boolean isAppInstalledNotify() { return installedNotify; }
    public void setAppActivateStyle(int style) { activateStyle = style; }
    public int getAppActivateStyle() { return activateStyle; }
    public void setAppAutoOpenForbidden(boolean forbidden) { autoOpenForbidden = forbidden; }
    public void setBrand(int brand) { this.brand = brand; }
    public void setConsent(String consent) { this.consent = consent; }
    public void setCountryCode(String code) { countryCode = code; }
    public void setAppVolume(float volume) { this.volume = volume; }
    public void setAppMuted(boolean muted) { this.muted = muted; }
}
