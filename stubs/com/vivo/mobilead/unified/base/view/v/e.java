// Stand-in for vivo ad SDK: the base banner view: its default size in px (which it measures to), click listener, source label and shown/hidden state.
package com.vivo.mobilead.unified.base.view.v;

import android.content.Context;
import android.widget.FrameLayout;

public class e extends FrameLayout {
    public Object bannerClickListener;
    public String sourceAppend;
    public boolean imageOnly;
    public com.vivo.ad.model.b ad;
    public int backgroundColor;

    public e(Context context) {
        super(context);
    }

    public e(Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getDefaultWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getDefaultHeight() {
        return Math.round(getDefaultWidth() / 6.4f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(getDefaultWidth(), widthMeasureSpec), resolveSize(getDefaultHeight(), heightMeasureSpec));
    }

    public void setBannerClickListener(Object listener) { bannerClickListener = listener; }
    public void setSourceAppend(String source) { sourceAppend = source; }
    public void ค(com.vivo.ad.model.b ad, int backgroundColor) {
        this.ad = ad;
        this.backgroundColor = backgroundColor;
        setBackgroundColor(backgroundColor);
    }

    public void उ() { imageOnly = true; }
    public void ඕ() { removeAllViews(); setVisibility(GONE); }
}
