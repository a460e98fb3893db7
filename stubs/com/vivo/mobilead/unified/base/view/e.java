// Stand-in for vivo ad SDK: the action view a download dialog shows.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.widget.LinearLayout;

public class e extends LinearLayout {
    public e(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public Object actionClickListener;

    public void setActionClickListener(Object l) { actionClickListener = l; }
}
