// Stand-in for Huawei Ads (HMS/PPS) SDK: the splash settings: slogan time, and whether a slot can show a splash (it needs an ad id).
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public class HiAdSplash {
    private static final HiAdSplash INSTANCE = new HiAdSplash();
    public int sloganDefTime;

    public static HiAdSplash getInstance(Context context) { return INSTANCE; }

    public void setSloganDefTime(int ms) { sloganDefTime = ms; }

    public boolean isAvailable(AdSlotParam slot) {
        return slot != null && slot.adIds != null && !slot.adIds.isEmpty() && !TextUtils.isEmpty(slot.adIds.get(0));
    }
}
