package ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Rounded button backgrounds. */
public class DrawableUtils {

    /** A left-to-right gradient with corners of radius dp. */
    public static Drawable createGradientDrawable(Context context, int radius, String startColor, String endColor) {
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot read.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        // radius is in dp. For example, 8 dp at density 2.75 gives 22 px corners.
        drawable.setCornerRadius(radius * context.getResources().getDisplayMetrics().density);
        return drawable;
    }

    /** The background of a button that opens the privacy page at url: the light outline style. */
    public static Drawable createIconDrawable(Context context, int radius, String url) {
        // The cast holds because createGradientDrawable always builds a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) createGradientDrawable(context, radius, "#FFFFFF", "#FFFFFF");
        // The stroke is the density truncated to whole pixels, never below 1. Density 2.75 gives 2
        // px and 0.75 gives 1 px.
        drawable.setStroke(Math.max(1, (int) context.getResources().getDisplayMetrics().density), Color.parseColor("#5C81FF"));
        return drawable;
    }
}
