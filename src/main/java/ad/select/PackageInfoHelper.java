package ad.select;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageInfoHelper {

    /** The version name of an installed package, or "" when it is absent. */
    public static String getVersionName(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
