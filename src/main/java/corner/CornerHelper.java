/*
 * The host view calls onLayout from its own layout pass to rebuild a rounded-rectangle path of its
 * size. It wraps its drawing between beginClip and endClip. The two calls must be paired, because
 * beginClip always saves the canvas and endClip always restores it. A radius of 0 or less skips
 * the clip.
 */
package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a view's drawing to a rounded rectangle whose radius comes from the layout attribute
 * (styleable, index) or from setCornerRadius.
 */
public class CornerHelper {
    private final View view;
    private final Path path = new Path();
    private float radius;

    public CornerHelper(View view, Context context, AttributeSet attrs, int[] styleable, int index) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, styleable);
        // A missing attribute gives a radius of 0, which means no clipping.
        radius = a.getDimension(index, 0f);
        a.recycle();
    }

    public void beginClip(Canvas canvas) {
        canvas.save();
        if (radius > 0) {
            canvas.clipPath(path);
        }
    }

    public void endClip(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int l, int t, int r, int b) {
        path.reset();
        // The path is in view-local coordinates. For example, l=10 and r=110 give a width of 100
        // starting at x=0.
        path.addRoundRect(new RectF(0, 0, r - l, b - t), radius, radius, Path.Direction.CW);
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        // The path is rebuilt at once from the current bounds, so the new radius applies without
        // waiting for another layout.
        onLayout(true, view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.invalidate();
    }
}
