// Stand-in for vivo ad SDK: the reward end-page ad view; closing it removes it from its parent.
package com.vivo.mobilead.unified.base.view.reward;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class c extends FrameLayout {
    public c(Context context) {
        super(context);
    }

    public void ၶ() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
