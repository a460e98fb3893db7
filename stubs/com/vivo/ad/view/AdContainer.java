// Stand-in for vivo ad SDK: the layout that holds an ad dialog's ad view.
package com.vivo.ad.view;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdContainer extends RelativeLayout {
    public AdContainer(Context context) {
        super(context);
    }
}
