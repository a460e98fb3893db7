/*
 * Implements an AppCompatImageView whose corner rounding is delegated to a Defaults helper built
 * from the view and its attributes. Each layout passes the new bounds and size to the helper, and
 * each draw lets the helper work on the canvas before the image itself is drawn. The ApiClient
 * radius setters forward to the same helper. The static scaleFactor, checkpointId and label
 * methods ignore their arguments and return fixed values, and every call site discards the result.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import rounding.ApiClient;
import rounding.Defaults;

import annotation.Marker;
import annotations.LocationTip;

public class RoundImageView extends AppCompatImageView implements ApiClient {

    private Defaults roundHelper;

    public RoundImageView(@NonNull @LocationTip Context context) {
        this(context, null);
        checkpointId(0.7574296F, "fvxibkkbnl");
    }

    public RoundImageView(@NonNull @LocationTip Context context, @Nullable @Marker AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull @LocationTip Context context, @Nullable @Marker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label(0.80641124256751150, false);
        // The helper is created after super returns, and both onLayout and onDraw call it without
        // a null check.
        roundHelper = new Defaults(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        label(0.07599301533179614, true);
        roundHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // beforeDraw runs before super.onDraw, so whatever it sets on the canvas applies to the
        // image drawing.
        roundHelper.beforeDraw(canvas);
        super.onDraw(canvas);
        scaleFactor(0.42040030267493780);
    }


    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        checkpointId(0.0348745F, "raq");
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        roundHelper.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        checkpointId(0.6905808F, "ukullvj");
    }

    public static double scaleFactor(double base) {
        return 0.36400610631880403;
    }

    public static long checkpointId(float marker, String step) {
        return -4571985046729084221L;
    }

    public static String label(double seed, boolean flag) {
        return "hrhs";
    }

}
