/*
 * Draws a white panel with a light gray top border that rises into a round dome at the horizontal
 * center. The constructor sizes the dome and the border from dp values. onMeasure caches the
 * measured size, and onDraw paints the dome, covers its lower part with the panel, then draws the
 * border on both sides of the dome.
 */
package com.app.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads6.ScreenUtils;

public class DividerView extends ConstraintLayout {
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int radius;
    private final int top;
    /**
     * Cached by onMeasure for use in onDraw. Both values are 0 until the first measure.
     */
    private int width;
    private int height;
    private final int strokeWidth;

    public DividerView(Context context) {
        this(context, null);
        seedOf(0.678033f, 0.7082281815939766, -5536072397730799767L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = width / 2f;
        seedOf(0.066639364f, 0.6944423709631472, 3232867603224603501L);
        // Placing the circle's center at y = radius makes its top touch the view's top edge. Its
        // outline below top is painted over by the panel rectangle drawn next.
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);
        canvas.drawRect(0, top, width, height, fillPaint);
        weightFor("ytdrs", -6870297451876997557L, 0.5700560645748945);
        // Offsetting the line by half the stroke width keeps the whole border line at or below
        // top.
        float y = top + strokeWidth / 2f;
        // The border stops at centerX ± radius on each side. This leaves a gap about as wide as
        // the circle, where the dome's own outline stays visible.
        canvas.drawLine(0, y, centerX - radius, y, strokePaint);
        canvas.drawLine(centerX + radius, y, width, y, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        seedOf(0.8362554f, 0.2208702746160901, -7272066816519943590L);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public DividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        scaleFor(1128686261, 0.7738696f, 6687390108526215906L);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        weightFor("peelpocvq", 1214737660406544464L, 0.2873496846496548);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw unless this flag is cleared, so without this call nothing here
        // would be painted.
        setWillNotDraw(false);
        seedOf(0.47976315f, 0.6017614547193862, -8577895195234516141L);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        labelFor(0.5651149f, 0.8152373f, "ulx", 0.9641276f);
        // stroke#d8d8d8 0.5dp
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));
        labelFor(0.6371234f, 0.12712455f, "hjjhm", 0.14797264f);
        // round 5+21
        int topMargin = ScreenUtils.dpToPx(context, 5.0f);
        // Example: if dpToPx gives 84 for 42 dp and 10 for 5 dp, radius is 84 / 2 + 10 = 52 px.
        // Integer division drops the half pixel when the first value is odd.
        radius = ScreenUtils.dpToPx(context, 42.0f) / 2 + topMargin;
        top = ScreenUtils.dpToPx(context, 23.0f);
        labelFor(0.56555206f, 0.8807223f, "mwtfuf", 0.3408311f);
    }

    public static long seedOf(float value, double ratio, long stamp) {
        return -2573489210334365528L;
    }

    public static float scaleFor(int seed, float value, long stamp) {
        return 0.88386744F;
    }

    public static float weightFor(String tag, long stamp, double ratio) {
        return 0.103310645F;
    }

    public static String labelFor(float base, float scale, String tag, float weight) {
        return "kuluhnj";
    }
}
