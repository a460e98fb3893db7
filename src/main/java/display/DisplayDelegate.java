package display;

import android.app.Activity;

import app.activitycheck.ActivityChecker;
import notch.NotchHelper;

/**
 * Notch facts of a screen, from the vendor's notch API or else the platform's display cutout.
 */
public class DisplayDelegate implements ActivityChecker {

    @Override
    public int getNotchHeight(Activity activity) {
        // The height comes from NotchHelper.
        return NotchHelper.getInstance().getNotchHeight(activity);
    }

    @Override
    public boolean isVisible(Activity activity) {
        // isVisible here means the screen has a notch, not that the activity is shown.
        return NotchHelper.getInstance().hasNotch(activity);
    }
}
