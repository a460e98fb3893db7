package app.update;

import android.app.Activity;

/**
 * The "check for update" entry of the settings pages and the web bridge; the check itself is UpdateChecker's.
 */
public class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, boolean manual) {
        // manual is not used; manual and automatic checks behave alike.
        UpdateChecker.checkForUpdate(activity);
    }

    public void show(Activity activity, boolean manual) {
        // Same as checkUpdate.
        checkUpdate(activity, manual);
    }
}
