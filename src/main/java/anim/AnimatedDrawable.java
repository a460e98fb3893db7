/*
 * Wraps another drawable and rotates the canvas about the bounds' centre before drawing it. A
 * ValueAnimator sweeps the angle from 0 to 360 once a second, forever, at constant speed. Each
 * update stores the angle and invalidates so the host redraws; start, stop and isRunning only
 * drive that animator.
 */
package anim;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * A drawable resource that turns round while it runs: the loading indicator.
 */
public class AnimatedDrawable extends Drawable implements Animatable {
    private final Drawable drawable;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float degrees;

    public AnimatedDrawable(Resources resources, int resId) {
        // A null theme loads the resource without theme attributes.
        drawable = resources.getDrawable(resId, null);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            degrees = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Save and restore keep the rotation from reaching whatever the canvas draws next; the
        // wrapped drawable is resized to these bounds on every draw.
        canvas.save();
        canvas.rotate(degrees, b.exactCenterX(), b.exactCenterY());
        drawable.setBounds(b);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        // cancel leaves degrees at its last value, so the indicator stays at that angle until it
        // is started again.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
