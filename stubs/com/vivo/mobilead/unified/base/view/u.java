// Stand-in for vivo ad SDK: a native ad's video view; plays nothing, keeps its state (started, paused, finished).
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.widget.FrameLayout;

public class u extends FrameLayout {
    public int state;
    public Object mediaListener;

    public void setMediaListener(Object l) { mediaListener = l; }

    public u(Context context) {
        super(context);
    }

    public void 㳮() { state = 1; }
    public void 㜿() { state = 2; }
    public void 㳕() { state = 3; }
}
