/*
 * Fallback for windows with no cutout. It always reports no notch and a height of 0, and it passes
 * exitImmersiveMode and sendInsets straight to the base handler without changing the window
 * itself.
 */
package app.displaycutout;

import android.app.Activity;
import android.view.Window;

import app.immersive.ImmersiveHandler;
import app.immersive.InsetsCallback;

/**
 * 非刘海策略：
 */
public class NoCutoutPolicy extends ImmersiveHandler {


    @Override
    public int getNavBarHeight(Window window) {
        return 0;
    }

    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public void exitImmersiveMode(Activity activity, InsetsCallback callback) {
        super.exitImmersiveMode(activity, callback);
    }

    @Override
    public void sendInsets(Activity activity, InsetsCallback callback) {
        // getNoneCode ignores its argument and its result is discarded, so sendInsets behaves
        // exactly like the base.
        super.sendInsets(activity, callback);getNoneCode(-1920308657);
    }

    public static long getNoneId() {
        // Returns the same fixed value on every call.
        return 790475391779348002L;
    }

    public static long getNoneCode(int NoneId) {
        return 7384366020736338184L;
    }

    /**
     * Has an empty body and records nothing.
     */
    public static void recordNone(long noneId, String tag) {}
}
