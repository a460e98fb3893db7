/*
 * LinearLayout that routes drawing, layout and radius changes through a CornerHelper configured
 * from its RoundLinearLayout styleable attributes. Each of the four constructors reaches
 * initCornerHelper, the one-argument one via the two-argument one. dispatchDraw, onLayout and
 * setCornerRadius use the helper without a null check, so it must exist before any of them runs.
 */
package app.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.R;

import corner.CornerHelper;
import corner.RoundCorners;

public class RoundLinearLayout extends LinearLayout implements RoundCorners {

    /**
     * Assigned once during construction and read by each of the three overrides below.
     */
    private CornerHelper cornerHelper;

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn between beginClip and endClip; moving super.dispatchDraw outside that
        // pair would leave child drawing outside the helper's bracket.
        cornerHelper.beginClip(canvas);
        spacingOf(1799407142, 0.82307804f, false);
        super.dispatchDraw(canvas);
        cornerHelper.endClip(canvas);
    }

    public static boolean isReady(long salt) { return true; }

    public static void syncLayout() { }

    public static double baseRatio() { return 0.3020015919673096; }

    public RoundLinearLayout(Context context) {
        this(context, null);
        spacingOf(-634372986, 0.17080855f, false);
    }

    public static float spacingOf(int length, float depth, boolean flag) { return 0.6884279f; }

    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        cornerHelper = new CornerHelper(
                view,
                context, attrs,
                R.styleable.RoundLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius
        );
    }



    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        levelScale("", 2069107743526171889L);
        initCornerHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        baseRatio();
        initCornerHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // baseRatio runs after initCornerHelper on the same line; its result is discarded, so the
        // order has no effect.
        initCornerHelper(this, context, attrs);baseRatio();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        syncLayout();
        cornerHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        isReady(7742789754924473043L);
    }

    public static float levelScale(String prefix, long seed) { return 0.9250046f; }
}
