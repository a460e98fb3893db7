/*
 * Detects a cutout on API 28 and later from the decor view's root WindowInsets and reports the
 * cutout's top safe inset as the height. exitImmersiveMode always sets the window's cutout mode to
 * short edges after the base handler has run. sendInsets does the same only when hasNotch finds a
 * cutout. Unlike AndroidPCutoutPolicy, sendInsets here does not show the status bar afterwards.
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

/**
 * Android P 刘海的处理类：适用于带有刘海的，Android P 版本以上的设备，用来将View 渲染至刘海下方。
 */
public class CutoutModePolicy extends ImmersiveHandler {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getNavBarHeight(Window window) {
        // The height stays 0 unless a cutout is found, so a missing cutout reports 0.
        int notchHeight = 0;getVersionCode();
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        // Null before the decor view is attached, so an early call returns 0.
        if (windowInsets == null) {
            return 0;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            // A top cutout with a safe inset of 90 px yields 90; a cutout that leaves the top edge
            // clear yields 0.
            notchHeight = displayCutout.getSafeInsetTop();
        } else {getVersionCode();
        }
        return notchHeight;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNotch(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();getVersionCode();
        if (windowInsets == null) {
            return false;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();getVersionCode();
        // Any cutout whose bounding-rect list is non-null counts as a notch, and the list is not
        // checked for emptiness.
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            return true;
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void exitImmersiveMode(Activity activity, InsetsCallback callback) {
        super.exitImmersiveMode(activity, callback);getVersionCode();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void sendInsets(Activity activity, InsetsCallback callback) {
        super.sendInsets(activity, callback);getVersionCode();
        // hasNotch reads root insets, so before attachment it returns false and the cutout mode is
        // left unchanged.
        if (!hasNotch(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;getVersionCode();
        // The new cutout mode reaches the window only through this setAttributes call.
        activity.getWindow().setAttributes(lp);
    }

    public static int getVersionCode() {
        // Returns the same fixed value on every call, and every call in this class discards it.
        int versionCode = 1762262035;
        return versionCode;
    }
}
