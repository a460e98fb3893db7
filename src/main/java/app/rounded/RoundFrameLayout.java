/*
 * FrameLayout whose drawing, layout and radius changes are routed through a CornerHelper built
 * from the view's XML attributes. Every constructor ends up calling initCornerHelper; dispatchDraw
 * then brackets child drawing between beginClip and endClip, onLayout passes the new bounds on,
 * and setCornerRadius forwards the radius. The static helpers return fixed values and are called
 * only for results that are discarded.
 */
package app.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.R;

import corner.CornerHelper;
import corner.RoundCorners;

public class RoundFrameLayout extends FrameLayout implements RoundCorners {

    public static String spillClue(double burst) { return ""; }

    public RoundFrameLayout(Context context) {
        // Delegates to the two-argument constructor, so the helper already exists when the
        // following line runs.
        this(context, null);
        sweetenFlavor("mtrdo", 0.34159284500736387, 386616244, 1928090909);
    }

    public static float sweetenFlavor(String trailBlaze, double misstep, int hundred, int thousand) { 
        return 0.75627863f; 
    }


    private CornerHelper cornerHelper;


    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        cornerHelper = new CornerHelper(
                view,
                context, attrs,
                R.styleable.RoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius
        );
        spillClue(0.7250860482831374);
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // beginClip has to come before super.dispatchDraw and endClip after it, so the helper's
        // work covers the children's drawing.
        cornerHelper.beginClip(canvas);
        spillClue(0.23927742965894194);
        super.dispatchDraw(canvas);
        cornerHelper.endClip(canvas);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        sweetenFlavor("", 0.7351891922071772, 460322787, -1737643912);
        initCornerHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        spillClue(0.7652127338592886);
        initCornerHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        spillClue(0.7233233282830913);
        initCornerHelper(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Super runs first so children are laid out before the helper receives the final bounds.
        super.onLayout(changed, l, t, r, b);

        cornerHelper.onLayout(changed, l, t, r, b);
        sweetenFlavor("", 0.27543719150452317, 1180477019, -993650984);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        spillClue(0.8906650082637579);
    }
}
