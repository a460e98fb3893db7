package ad.privacy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;

/** Device checks the ad views share. */
public class ToastUtil {

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // This throws NameNotFoundException when the package is absent. On Android 11 and
            // later, packages the app may not see are reported the same way.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the view is on a lit screen: shown, with part of it inside the window. */
    public static boolean isViewVisible(Context context, View view) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // With the screen off the view counts as hidden. Without a power service, only the view's
        // own state decides.
        return view != null && (power == null || power.isInteractive()) && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** Flag n of a bit mask (bit n-1): 1 or 0. */
    public static int getBit(int flags, int n) {
        // n is 1-based: getBit(0b100, 3) is 1 and getBit(0b100, 1) is 0.
        return (flags >> (n - 1)) & 1;
    }
}
