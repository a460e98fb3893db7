// Stand-in for Huawei Ads (HMS/PPS) SDK: the settings a page's JS bridge starts the SDK with (user info, log, GRS app name and country).
package com.huawei.hms.ads.jsb;

public class JsbConfig {
    public boolean enableUserInfo, enableLog;
    public String grsAppName, grsCountry;

    public boolean ഥ() { return enableUserInfo; }
    public boolean ค() { return enableLog; }
    public String उ() { return grsAppName; }
    public String ཛྷ() { return grsCountry; }
}
