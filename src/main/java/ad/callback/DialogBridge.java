/*
 * Declares a dialog shown with a countdown in seconds for a target package; its listener gets
 * either an action with a package name or a close.
 */
package ad.callback;

import android.app.Activity;

/**
 * Shows and dismisses a dialog on an Activity.
 */
public interface DialogBridge {

    void show(Activity activity,
                     int countdownSec,
                     String targetPackage,
                     DialogResultListener listener);

    void dismiss();

    interface DialogResultListener {
        void onDialogResult(String action, String packageName);

        void onDialogClose();
    }
}
