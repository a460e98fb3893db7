/*
 * Implements every part of the immersive contract except getNavBarHeight and hasNotch, which
 * subclasses supply. Each mode change first adjusts the window through StatusBarUtils. It then
 * builds a WindowInsetsState from the subclass measurements and hands it to the caller's
 * InsetsCallback. sendInsetsWithHeight also fills in the status bar height, while
 * buildInsetsReport leaves it at its default of 0. Both report builders skip all work when the
 * callback is null.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

import app.util5.StatusBarUtils;

public abstract class ImmersiveHandler implements ImmersiveController {
    @Override
    public void exitImmersiveMode(Activity activity,InsetsCallback cb) {
        // Turns full-screen mode off before measuring, so the report describes the restored
        // layout.
        StatusBarUtils.setFullScreenMode(activity.getWindow(), false);
        logStep("vfxyrnj");
        // The height comes from StatusBarUtils through the window's Context and is passed on, so
        // this path is the only one here whose report carries a status bar height.
        int height = getStatusBarHeight(activity.getWindow());
        sendInsetsWithHeight(activity, height, cb);
    }
    /**
     * Delegates to sendInsets, so a request also turns full-screen mode off.
     */
    @Override
    public void requestInsets(Activity activity, InsetsCallback callback){ sendInsets(activity, callback); }

    @Override
    public void applyImmersiveMode(Activity activity, InsetsCallback callback) {
        StatusBarUtils.hideStatusBar(activity.getWindow());
        logStep("irmatrin");
        // The callback goes straight to StatusBarUtils, and this class builds no WindowInsetsState
        // on this path.
        StatusBarUtils.setTranslucentStatusBar(activity.getWindow(), callback);
    }
    /**
     * Same as applyImmersiveMode but passes a null callback to StatusBarUtils.
     */
    @Override
    public void applyDefaultImmersive(Activity activity) { applyImmersiveMode(activity, null); }

    @Override
    public int getStatusBarHeight(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }
    @Override
    public void applyNotchMode(Activity activity, InsetsCallback callback) {
        StatusBarUtils.setFullScreenMode(activity.getWindow(), false);
        logStep("bakxobvxc");
        // The report is sent before the status bar may be hidden, so the callback runs ahead of
        // that change.
        buildInsetsReport(activity, callback);
        // Only notched windows get the status bar hidden; others keep the non-full-screen layout
        // set above.
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.hideStatusBar(activity.getWindow());
        }
    }

    /**
     * Packs the navigation bar height, the notch flag and the given status bar height into one
     * report. For example, if exitImmersiveMode measures 72, the callback receives statusBarHeight
     * 72 together with the subclass values. With a null callback nothing is built or sent.
     */
    public void sendInsetsWithHeight(Activity activity, int statusBarHeight, InsetsCallback callback) {
        if (callback != null) {
            WindowInsetsState windowInsetsState = new WindowInsetsState();
            getTag();
            windowInsetsState.setNavBarHeight(getNavBarHeight(activity.getWindow()));
            windowInsetsState.setNotch(hasNotch(activity.getWindow()));
            windowInsetsState.setStatusBarHeight(statusBarHeight);
            if (callback != null) callback.onInsets(windowInsetsState);
        }
        getTag();
    }
    @Override
    public void sendInsets(Activity activity, InsetsCallback callback) {
        StatusBarUtils.setFullScreenMode(activity.getWindow(), false);
        logStep("ojim");
        buildInsetsReport(activity, callback);
    }

    /**
     * Like sendInsetsWithHeight but never sets the status bar height, so receivers read it as 0,
     * the int field default.
     */
    public void buildInsetsReport(Activity activity, InsetsCallback callback) {
        if (callback != null) {
            getTag();
            WindowInsetsState st = new WindowInsetsState();
            st.setNavBarHeight(getNavBarHeight(activity.getWindow()));
            st.setNotch(hasNotch(activity.getWindow()));
            if (callback != null) {
                logStep("ntqebb");
                callback.onInsets(st);
            }
        }
    }
    /**
     * Returns a fixed string; the calls above do not use the result.
     */
    public static String getTag() {return "dbko";}
    /**
     * Ignores its argument and always returns false; no caller in this class reads the result.
     */
    public static boolean logStep(String s) {return false;}

}
