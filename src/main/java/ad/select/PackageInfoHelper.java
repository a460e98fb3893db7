package ad.select;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageInfoHelper {

    /** The version name of an installed package, or "" when it is absent. */
    public static String getVersionName(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // A package with no version name also gives "", the same as a missing package.
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The app's own package name and version, added to a report. */
    public static void fillPackageInfo(Context context, JSONObject json) {
        try {
            json.put("packageName", context.getPackageName());
            json.put("versionName", getVersionName(context, context.getPackageName()));
        } catch (JSONException ignored) {
        }
    }

    /** Adds the app's own package, version name and version code to a report. */
    public static void addPackageInfo(Context context, JSONObject json) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            json.put("packageName", info.packageName);
            // A null versionName removes the key instead of storing null, because org.json's put
            // does that for null.
            json.put("versionName", info.versionName);
            // An exception after the first put leaves the keys already written.
            json.put("versionCode", info.versionCode);
        } catch (Exception e) {
        }
    }
}
