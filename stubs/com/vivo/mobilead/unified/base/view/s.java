// Stand-in for vivo ad SDK: the splash ad view: keeps the request, the click listener, and its shown / clicked state.
package com.vivo.mobilead.unified.base.view;

import android.app.Activity;
import android.widget.FrameLayout;

public class s extends FrameLayout {
    public final Object request;
    public Object splashClickListener;
    public boolean shown, clicked, fromAction;
    public com.vivo.ad.model.b ad;
    public String title;

    public s(Activity activity, Object request) {
        super(activity);
        this.request = request;
    }

    public void 㳮(com.vivo.ad.model.b ad, String title) {
        this.ad = ad;
        this.title = title;
    }

    public void setSplashClickListener(Object l) { splashClickListener = l; }
    public void Ἅ() { shown = true; setVisibility(VISIBLE); }
    public void ᑮ() { shown = false; clicked = false; }
    public void ᢝ(boolean fromAction) { clicked = true; this.fromAction = fromAction; }
}
