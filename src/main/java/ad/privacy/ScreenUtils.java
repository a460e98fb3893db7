package ad.privacy;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

/** Where views are on the screen, and what the screen is like. */
public class ScreenUtils {

    public static int getScreenWidth() {
        // Resources.getSystem() needs no context, but it gives the system's metrics rather than
        // the app window's.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /** A tablet-sized screen: 600 dp or more on its short side. */
    public static boolean isLargeScreen(Context context) {
        // smallestScreenWidthDp does not change with rotation, so a phone stays below 600 in
        // landscape too.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** The view's top-left corner on the screen, {x, y}. */
    public static int[] getLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    public static int[] getSize(View view) {
        return new int[]{view.getWidth(), view.getHeight()};
    }

    /** How far the view's middle is from the screen's middle, in px. */
    public static int getScreenOffset(View view) {
        int[] location = getLocation(view);
        // This uses the system screen height. For example, a 200 px view at y 1000 on a 2400 px
        // screen gives |1000 + 100 - 1200| = 100 px.
        return Math.abs(location[1] + view.getHeight() / 2 - getScreenHeight() / 2);
    }
}
