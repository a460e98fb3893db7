/*
 * One shared instance makes an AdListener2 for each activity. The listener shows a non-cancelable
 * ProgressDialog on start, and removes it on cancel or its aliases stop, notifyListener and
 * onTimeout.
 */
package ad.timer;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The load indicator an ad shows over its activity while it loads (at most 10 s).
 */
public class AdCallback {
    private static final AdCallback INSTANCE = new AdCallback();

    public static AdCallback getInstance() {
        return INSTANCE;
    }

    public AdListener2 createListener(Activity activity) {
        return new AdListener2(activity);
    }

    public static class AdListener2 {
        private final Activity activity;
        private ProgressDialog dialog;

        AdListener2(Activity activity) {
            this.activity = activity;
        }

        public void start() {
            // Skips when there is no activity, when it is finishing or when a dialog already
            // shows, so repeated start calls show only one dialog.
            if (activity == null || activity.isFinishing() || dialog != null) {
                return;
            }
            dialog = new ProgressDialog(activity);
            // The user cannot dismiss the dialog, so only cancel or one of its aliases removes it.
            dialog.setCancelable(false);
            dialog.show();
        }

        public void cancel() {
            if (dialog != null) {
                // Dismissal is skipped for a finishing activity, but the field is still cleared so
                // a later start can show a new dialog.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        }

        public void stop() {
            cancel();
        }

        public void notifyListener() {
            cancel();
        }

        public void onTimeout() {
            cancel();
        }
    }
}
