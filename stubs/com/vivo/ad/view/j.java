// Stand-in for vivo ad SDK: the animation view of a touch widget; loads the animation path/URL and keeps its play state.
package com.vivo.ad.view;

import android.content.Context;

import com.vivo.mobilead.lottie.LottieAnimationView;

public class j extends LottieAnimationView {
    public String path, url;
    public boolean loop;
    public int type;
    public Object shakeManager, textDelegate;

    public j(Context context) {
        super(context);
    }

    public void 㦰(String path, String url) {
        this.path = path;
        this.url = url;
    }

    public void setShakeManager(Object m) { shakeManager = m; }
    public void setTextDelegate(Object d) { textDelegate = d; }
    public void setType(int type) { this.type = type; }
    public void 㝟(boolean loop) { this.loop = loop; }
    public void ᢕ() { playAnimation(); }
    public void ᴋ() { playAnimation(); }
    public void 䁛() { pauseAnimation(); }
    public void 㭽() { cancelAnimation(); }
    public void ᛂ() { cancelAnimation(); setProgress(0f); }
}
