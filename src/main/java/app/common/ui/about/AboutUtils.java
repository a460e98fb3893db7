/*
 * Shows a plain dialog with the app's label as its title and, as its message, "V" plus the version
 * name above the package name.
 */
package app.common.ui.about;

import android.app.Activity;
import android.app.AlertDialog;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * The About page: app name, version and package.
 */
public class AboutUtils {

    public static void launch(Activity activity) {
        // A null or finishing activity gets no dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setMessage("V" + QfqSystemUtil.getVersionName(activity) + "\n" + activity.getPackageName())
                .setPositiveButton("确定", null)
                .show();
    }
}
