// Stand-in for vivo ad SDK: a right-pointing arrow drawn in the given colour and size (dp).
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class ArrowIcon extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int sizePx;
    public com.vivo.ad.model.b ad;
    public Object extra;

    public ArrowIcon(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
    }

    public void setColorAndSize(int color, int sizeDp) {
        paint.setColor(color);
        sizePx = Math.round(sizeDp * getResources().getDisplayMetrics().density);
        requestLayout();
        invalidate();
    }

    public void bindData(com.vivo.ad.model.b ad, Object extra) {
        this.ad = ad;
        this.extra = extra;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(sizePx, sizePx);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        canvas.drawLine(w * 0.3f, h * 0.1f, w * 0.7f, h * 0.5f, paint);
        canvas.drawLine(w * 0.7f, h * 0.5f, w * 0.3f, h * 0.9f, paint);
    }
}
