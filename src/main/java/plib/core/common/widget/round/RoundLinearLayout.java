/*
 * Implements a LinearLayout whose corner rounding is handled by a Defaults helper, as in
 * RoundImageView, but child drawing is wrapped as well. dispatchDraw calls the helper before and
 * after super.dispatchDraw, so the children are drawn between those two helper calls. Layout
 * bounds, own drawing and the radius setters pass through to the same helper. The static methods
 * return constants regardless of input, and their results are not used.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import rounding.ApiClient;
import rounding.Defaults;

public class RoundLinearLayout extends LinearLayout implements ApiClient {

    private Defaults roundHelper;

    public RoundLinearLayout(Context context) {
        this(context, null);
        ratioOf(0.21800578F, false);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The one- and two-argument constructors chain down to the four-argument constructor, so
        // every path creates the helper.
        this(context, attrs, defStyleAttr, 0);
        roundingSeed(-1163611065408970689L);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mixSeed(424083308);
        roundHelper = new Defaults(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        roundHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
        ratioOf(0.2833386F, false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        roundHelper.beforeDraw(canvas);
        super.onDraw(canvas);
        isRounded(-900442071882213700L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's before and after calls bracket super.dispatchDraw, so the children are
        // drawn inside whatever canvas state beforeDispatchDraw sets up, and afterDispatchDraw
        // runs once they are done.
        roundHelper.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        mixSeed(1641682807);
        roundHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        roundHelper.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        isRounded(7745054612907868891L);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        ratioOf(0.49506825F, false);
    }


    public static int mixSeed(int init) {
        return -1166554477;
    }

    public static boolean isRounded(long code) {
        return true;
    }

    public static double ratioOf(float value, boolean flag) {
        return 0.9823172576953345;
    }

    public static int roundingSeed(long init) {
        return -533624024;
    }

}
