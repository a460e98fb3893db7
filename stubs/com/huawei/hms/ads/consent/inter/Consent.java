// Stand-in for Huawei Ads (HMS/PPS) SDK: the user's consent settings (under-age promise), kept per process.
package com.huawei.hms.ads.consent.inter;

import android.content.Context;

public class Consent {
    private static final Consent INSTANCE = new Consent();
    public Boolean underAgeOfPromise;

    public static Consent getInstance(Context context) { return INSTANCE; }

    public void setUnderAgeOfPromise(boolean underAge) { underAgeOfPromise = underAge; }
}
