// Stand-in for GDT: an express ad, itself the plain view to add; render reports success, attaching it the exposure, a tap the click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

public class NativeExpressADView extends FrameLayout implements IBidding {
    /** An image ad: the stand-in plays no video. */
    public static final int PATTERN_IMAGE = 1;
    private NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, ADSize size, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setContentDescription(posId);
        setLayoutParams(new ViewGroup.LayoutParams(px(size.width, ViewGroup.LayoutParams.MATCH_PARENT), px(size.height, ViewGroup.LayoutParams.WRAP_CONTENT)));
        setOnClickListener(v -> { if (this.listener != null) this.listener.onADClicked(this); });
    }

    private int px(int dp, int auto) {
        return dp < 0 ? auto : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) listener.onADExposure(this);
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onRenderSuccess(this); });
    }

    public AdData getBoundData() {
        return new AdData() {
            public int getAdPatternType() { return PATTERN_IMAGE; }
            public String getTitle() { return ""; }
            public String getDesc() { return ""; }
        };
    }

    /**
     * Valid here until destroyed, unlike GDT, which also treats an ad as invalid once it has
     * expired.
     */
    public boolean isValid() {
        return listener != null;
    }

    /** The stand-in has no auction to tell: win and loss notices are taken and dropped. */
    public void sendWinNotification(Map<String, Object> info) {
    }

    public void sendLossNotification(Map<String, Object> info) {
    }

    public void preloadVideo() {
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    public void destroy() {
        listener = null;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
