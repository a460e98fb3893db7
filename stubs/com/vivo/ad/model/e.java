// Stand-in for vivo ad SDK: an ad's settings from the server (report mode, auto skip, cache time, token, texts, ...), as set.
package com.vivo.ad.model;

import java.util.Map;

public class e {
    public int reportMode, autoSkip, skipSeconds, materialType, status = 1, refreshSeconds;
    public long cacheSeconds;
    public String token, buttonText;
    public Map<String, Object> clickParams;
    public boolean feedbackEnabled = true, imsiOff;
    public PrivacyInfo privacy;

    public int D() { return reportMode; }
    public int E() { return autoSkip; }
    public int a() { return skipSeconds; }
    public int g() { return materialType; }
    public int F() { return status; }
    public int r() { return refreshSeconds; }
    public long c() { return cacheSeconds; }
    public String h() { return token; }
    public String u() { return buttonText; }
    public Map<String, Object> L() { return clickParams; }
    public boolean Q() { return feedbackEnabled; }
    public boolean S() { return imsiOff; }
    public PrivacyInfo i() { return privacy; }
}
