// Stand-in for vivo ad SDK: the clickable ad area view whose clicks count as on the ad.
package com.vivo.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

public class a extends FrameLayout {
    public a(Context context) {
        super(context);
    }
}
