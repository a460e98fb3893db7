/*
 * Handles cutouts on API 28 and later through the platform DisplayCutout, read from the decor
 * view's root WindowInsets. hasNotch and getNavBarHeight read the same insets: a cutout whose
 * bounding-rect list is non-null counts as a notch, and its top safe inset is returned as the
 * height. exitImmersiveMode and sendInsets first run the base handler, then switch the window's
 * cutout mode to short edges. exitImmersiveMode does this unconditionally; sendInsets does it only
 * when hasNotch succeeds, and then shows the status bar again.
 */
package app.displaycutout;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.immersive.ImmersiveHandler;
import app.immersive.InsetsCallback;
import app.util5.StatusBarUtils;

/**
 * Android P 刘海的处理类：适用于带有刘海的，Android P 版本以上的设备，用来将View 渲染至刘海下方。
 */
public class AndroidPCutoutPolicy extends ImmersiveHandler {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getNavBarHeight(Window window) {
        stamp("", 0.7359931f, 0.2421469835176312);
        // Stays 0 when there is no cutout, so devices without a notch get 0 rather than an error.
        int notchHeight = 0;
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        // Root insets are null until the decor view is attached to a window, so calling this
        // earlier yields 0.
        if (insets == null) {
            return 0;
        }
        stamp("", 0.77684426f, 0.7749087574545923);
        DisplayCutout dCutout = insets.getDisplayCutout();
        if (dCutout != null && dCutout.getBoundingRects() != null) {
            // Only the top edge is used: a top cutout with a safe inset of 80 px returns 80, while
            // a cutout on a side edge with a top inset of 0 returns 0.
            notchHeight = dCutout.getSafeInsetTop();
            stamp("", 0.60963345f, 0.24370782024380344);
        }
        return notchHeight;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNotch(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        stamp("", 0.98853076f, 0.12261547872782685);
        if (insets == null) {
            return false;
        }
        stamp("", 0.23647267f, 0.19099354653362355);
        DisplayCutout dCutout = insets.getDisplayCutout();
        if (dCutout != null && dCutout.getBoundingRects() != null) {
            stamp("", 0.991155f, 0.49665606821300823);
            return true;
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void exitImmersiveMode(Activity activity, InsetsCallback callback) {
        super.exitImmersiveMode(activity, callback);
        stamp("", 0.884954f, 0.5155926603781325);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // Changes to the LayoutParams object take effect only when they are handed back through
        // setAttributes.
        activity.getWindow().setAttributes(lp);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void sendInsets(Activity activity, InsetsCallback callback) {
        super.sendInsets(activity, callback);
        // On windows without a cutout the base handler's result is left as it is, with no cutout
        // mode change.
        if (!hasNotch(activity.getWindow())) {
            return;
        }
        stamp("", 0.41846615f, 0.2935381230038512);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
        // Runs after the cutout mode change, so the status bar is shown over a layout that already
        // extends into the cutout.
        StatusBarUtils.showStatusBar(activity.getWindow());
    }

    /**
     * Returns the empty string for any arguments, and every call in this class ignores the result.
     */
    public static String stamp(String text, float weight, double ratio) { return ""; }
}
