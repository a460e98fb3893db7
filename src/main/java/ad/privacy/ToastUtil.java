package ad.privacy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/** Device checks the ad views share. */
public class ToastUtil {

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
