/*
 * RelativeLayout that delegates corner handling to a CornerHelper created from the view's
 * attributes in each constructor. Child drawing is wrapped between the helper's beginClip and
 * endClip, layout bounds are forwarded after the superclass has placed the children, and
 * setCornerRadius hands the radius straight to the helper. The static helpers return fixed values
 * whatever their arguments, and every call site ignores the result.
 */
package app.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.R;

import corner.CornerHelper;
import corner.RoundCorners;

public class RoundRelativeLayout extends RelativeLayout implements RoundCorners {

    /**
     * Set by initCornerHelper on every constructor path; the overrides below dereference it
     * directly, so it must be assigned before drawing or layout starts.
     */
    private CornerHelper cornerHelper;

    @Override
    public void dispatchDraw(Canvas canvas) {
        cornerHelper.beginClip(canvas);
        saveForGeometry("", "", 7374798559366537396L);
        super.dispatchDraw(canvas);
        cornerHelper.endClip(canvas);
    }

    public static long saveForGeometry(String tag2, String context2, long magnitude2) {
        return 7419231685250290396L;
    }

    public RoundRelativeLayout(Context context) {
        // Chains to the two-argument constructor with null attrs, so the helper is built there
        // before the call below runs.
        this(context, null);
        initSeed(-419654341, 0.36528198403057655, 0.27587132984563767, 207216125);
    }

    private void initCornerHelper(View view, Context context, AttributeSet attrs) {
        cornerHelper = new CornerHelper(
                view,
                context, attrs,
                R.styleable.RoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius
        );
    }



    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initCornerHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        saveForGeometry("", "", -4360754082847575618L);
        initCornerHelper(this, context, attrs);
    }


    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        saveForGeometry("", "", -3494044730341495617L);
        initCornerHelper(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The superclass lays out children first; the helper then receives the same changed flag
        // and the l, t, r, b bounds the framework passed in.
        super.onLayout(changed, l, t, r, b);

        layoutCode(0.7427320377768285, -4265400165894926930L, 0.09860253f);
        cornerHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        layoutCode(0.9777804764847026, -3254613247863279276L, 0.22361213f);
    }

    public static long initSeed(int seed, double scale, double offset, int flags) {
        return 7602045249937918509L;
    }

    public static int layoutCode(double ratio, long stamp, float factor) {
        return -37874523;
    }
}
