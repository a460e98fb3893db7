// Stand-in for vivo ad SDK: the rendered template view of a native express ad: its bounds, buy button, bidding hook and render-done listener.
package com.vivo.mobilead.unified.base.view.z;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class a extends FrameLayout {
    public Object biddingImpl;
    public boolean hasBuyButton, destroyed;

    public interface u1700 {
        void ഥ(a view);
    }

    public a(Context context) {
        super(context);
    }

    public Rect getBounds() {
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);
        return rect;
    }

    public void setBiddingImpl(Object impl) { biddingImpl = impl; }
    public boolean 㭊() { return hasBuyButton; }
    public void 䂁() { destroyed = true; removeAllViews(); }
}
