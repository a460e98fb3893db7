// Stand-in for Huawei Ads (HMS/PPS) SDK: the native ad view; b is the listener told when the ad was clicked.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.RelativeLayout;

public class PPSNativeView extends RelativeLayout {
    public PPSNativeView(Context context) {
        super(context);
    }

    public interface b {
        void r();

        void s();
    }
}
