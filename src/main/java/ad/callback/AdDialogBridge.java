package ad.callback;

import android.app.Activity;

/**
 * Shows and dismisses a dialog on an Activity.
 */
public interface AdDialogBridge {

    void show(Activity activity,
              int rewardSeconds,
              String appPkg,
              DialogCloseListener listener);

    void dismiss();

    interface DialogCloseListener {
        void onDialogClose();

        void onDialogResult(String message);
    }
}
