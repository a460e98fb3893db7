/*
 * Keeps one progress dialog for the whole process and builds a new one when a different activity
 * asks for it. Every dialog step runs on the calling activity's UI thread.
 */
package toast;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 页面发起的加载框：每个页面一个，show 更新文字，dismiss 关闭
 */
public class ToastController {

    private static final ToastController INSTANCE = new ToastController();
    private ProgressDialog dialog;

    public static ToastController getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> {
            // A dialog owned by another activity is closed first, so the old screen's dialog is
            // dropped before the new one is built.
            if (dialog == null || dialog.getOwnerActivity() != activity) {
                dismissNow();
                dialog = new ProgressDialog(activity);
                dialog.setOwnerActivity(activity);
                // The back key and outside taps cannot close it, so dismiss or a show from another
                // activity is needed.
                dialog.setCancelable(false);
            }
            dialog.setMessage(message);
            dialog.show();
        });
    }

    public void dismiss(Activity activity) {
        if (activity != null) {
            activity.runOnUiThread(this::dismissNow);
        }
    }

    private void dismissNow() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show builds a fresh dialog.
        dialog = null;
    }
}
