/*
 * Contract for reading an activity's notch height and whether the activity is visible.
 */
package app.activitycheck;

import android.app.Activity;

public interface ActivityChecker {
    int getNotchHeight(Activity activity);

    boolean isVisible(Activity activity);
}
