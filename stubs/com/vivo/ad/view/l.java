// Stand-in for vivo ad SDK: the container view of a rendered ad template.
package com.vivo.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

public class l extends FrameLayout {
    public l(Context context) {
        super(context);
    }
}
