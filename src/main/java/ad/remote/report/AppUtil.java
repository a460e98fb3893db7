package ad.remote.report;

import android.content.Context;
import android.content.pm.PackageManager;

import com.huawei.hms.ads.RequestOptions;
import com.huawei.hms.ads.consent.inter.Consent;
import com.huawei.openalliance.ad.inter.HiAd;

/**
 * Device and user checks of the ad glue: whether HMS Core is installed, and whether ads are
 * restricted for this user (under-age promise or child protection set).
 */
public class AppUtil {
    private final Context context;

    private AppUtil(Context context) {
        this.context = context;
    }

    public static AppUtil getInstance(Context context) {
        // Each call makes a new instance; nothing is cached.
        return new AppUtil(context);
    }

    public static boolean isSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isRestricted() {
        RequestOptions options = HiAd.getInstance(context).getRequestConfiguration();
        Integer child = options == null ? null : options.getTagForChildProtection();
        // Restricted when the under-age flag is true, or child protection is tagged 1. Null
        // options or a null tag count as untagged.
        return Boolean.TRUE.equals(Consent.getInstance(context).underAgeOfPromise) || (child != null && child == 1);
    }
}
