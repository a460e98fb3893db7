package install;

import android.content.Context;
import android.os.Build;

/** Whether this app may hand a downloaded package to the system installer. */
public class InstallHelper {

    public static boolean checkInstall(Context context, String packageName, long size) {
        // size is checked only for being non-negative.
        if (context == null || packageName == null || size < 0) {
            return false;
        }
        // Below API 26 there is no per-app install permission; from 26 on, the user must grant it.
        return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
    }
}
