/*
 * Reads the screen size and density from the DisplayMetrics of the context's resources.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels and dp conversion.
 */
public class QfqDensityUtil {

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, so 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28 px.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
