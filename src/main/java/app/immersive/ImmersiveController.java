/*
 * Contract for switching an Activity's window between immersive, notch and normal layouts, and for
 * reporting status bar height, navigation bar height and notch presence through an InsetsCallback.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

public interface ImmersiveController {

    void applyImmersiveMode(Activity activity, InsetsCallback callback);
    void exitImmersiveMode(Activity activity, InsetsCallback callback);

    void sendInsets(Activity activity, InsetsCallback callback);
    int getStatusBarHeight(Window window);
    void applyNotchMode(Activity activity, InsetsCallback callback);
    void applyDefaultImmersive(Activity activity);

    int getNavBarHeight(Window window);

    boolean hasNotch(Window window);

    /**
     * Asks for a fresh insets report without naming a layout change.
     */
    void requestInsets(Activity activity, InsetsCallback cb);
}
