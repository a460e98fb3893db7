// Stand-in for Huawei Ads (HMS/PPS) SDK: the device's country: SIM country, else the locale's.
package com.huawei.openalliance.ad.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public class g {
    private final Context context;

    public g(Context context) { this.context = context; }

    public String Code() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = tm == null ? null : tm.getSimCountryIso();
        return (TextUtils.isEmpty(country) ? Locale.getDefault().getCountry() : country).toUpperCase(Locale.ROOT);
    }
}
