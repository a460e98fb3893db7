package app.activitycheck;

import android.app.Activity;

public interface ActivityChecker {
    int stateOf(Activity activity);

    boolean isVisible(Activity activity);
}
