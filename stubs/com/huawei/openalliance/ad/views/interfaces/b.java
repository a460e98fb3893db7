// Stand-in for Huawei Ads (HMS/PPS) SDK: a GIF view: loading, failed with a code, or showing its drawable.
package com.huawei.openalliance.ad.views.interfaces;

import android.graphics.drawable.Drawable;

public interface b {
    void B();

    void Code(int errorCode);

    void Code(Drawable gif);
}
