// Stand-in for vivo ad SDK: a feed video view; plays nothing, and tells its callback when it is released (a play asked for through ധ() is not reported back as a start).
package com.vivo.mobilead.unified.base.view.z;

import android.content.Context;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.lang.reflect.Method;

public class c extends VivoNativeExpressView {
    public Object videoViewCallback;
    public boolean playing;

    public c(Context context) {
        super(context);
    }

    public void setVideoViewCallback(Object callback) { videoViewCallback = callback; }

    public boolean 㵦() { return playing; }

    public void ധ() {
        playing = true;
    }

    public void 㝟() {
        if (!playing) return;
        playing = false;
        report("onVideoReleased");
    }

    // The callback is the app's VideoViewCallback; its methods take this view.
    private void report(String event) {
        if (videoViewCallback == null) return;
        for (Method m : videoViewCallback.getClass().getMethods()) {
            if (m.getName().equals(event) && m.getParameterTypes().length == 1) {
                try {
                    m.setAccessible(true);
                    m.invoke(videoViewCallback, this);
                } catch (ReflectiveOperationException ignored) {
                }
                return;
            }
        }
    }
}
