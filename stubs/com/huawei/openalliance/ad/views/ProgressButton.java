// Stand-in for Huawei Ads (HMS/PPS) SDK: a button that can show download progress.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.Button;

public class ProgressButton extends Button {
    public ProgressButton(Context context) {
        super(context);
    }
}
