// Stand-in for vivo ad SDK: the express ad view handed to the app; holds the rendered ad view.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class VivoNativeExpressView extends FrameLayout {
    public VivoNativeExpressView(Context context) {
        super(context);
    }

    public VivoNativeExpressView(Context context, View adView) {
        super(context);
        if (adView != null) addView(adView);
    }
}
