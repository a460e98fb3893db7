package display;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import app.activitycheck.ActivityChecker;

/**
 * Notch facts of a screen from the platform's display cutout (none before it is attached).
 */
public class DisplayDelegate implements ActivityChecker {

    @Override
    public int getNotchHeight(Activity activity) {
        DisplayCutout cutout = cutout(activity);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    @Override
    public boolean isVisible(Activity activity) {
        return cutout(activity) != null;
    }

    private static DisplayCutout cutout(Activity activity) {
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
