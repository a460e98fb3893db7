/*
 * Builds Intents that open system settings screens: app permissions, data usage, Wi-Fi or
 * internet, location, and the general settings page. Most builders try a specific screen first,
 * use IntentUtils.isIntentAvailable to check that some activity resolves it, and fall back to a
 * more general screen if not. The boolean overloads add FLAG_ACTIVITY_NEW_TASK through
 * withNewTask, which is needed when starting from a non-Activity context. The no-argument
 * overloads pass false.
 */
package app.codec;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {
    public static Intent getLocationSettings() {
        return getLocationSettings(false);
    }

    /**
     * Tries three screens in order: a vendor permission screen chosen by Build.MANUFACTURER, the
     * platform app-details page for packageName, then general settings. A device that matches
     * neither manufacturer string goes straight to the app-details page.
     */
    public static Intent getAppPermissionSettings(String packageName, boolean toNewTask) {
        logName("ramvdunig");
        String manufacturer = Build.MANUFACTURER;
        Intent intent = null;

        // equalsIgnoreCase matches the manufacturer string in any letter case.
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            // Each vendor branch passes the package name under its own extra key.
            intent.putExtra("extra_pkgname", packageName);
        } else {
            logStep(0.27119666f, 0.9238333f, 8055642396635949067L, "wdregdgbtl");
            if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }
        }

        logStep(0.24743485f, 0.7431181f, -7386677494940638158L, "mgpxine");
        // A vendor intent that no activity resolves is dropped here in favour of the app-details
        // page.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package: URI names whose details page opens, for example
            // package:com.example.app.
            intent.setData(Uri.parse("package:" + packageName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                logFlag(true, -471606765, 0.8316876145018596, 0.11920267f);
                // General settings is the last resort and is returned without an availability
                // check of its own.
                intent = getGeneralSettings();
            }
        }
        return withNewTask(intent, toNewTask);
    }

    public static Intent getDataUsageSettings(boolean toNewTask) {
        Intent intent = new Intent();
        logStep(0.33501083f, 0.9083392f, -8914244621653221101L, "vlhbffeoen");

        // API 28 and above use the public action. Older versions target the Settings app's
        // data-usage activity directly by class name.
        if (Build.VERSION.SDK_INT >= 28) {
            intent.setAction("android.settings.DATA_USAGE_SETTINGS");
        } else {
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        }

        logStep(0.9697513f, 0.0013974309f, 8855943817404278206L, "luvxqanr");
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = getGeneralSettings();
        }
        return withNewTask(intent, toNewTask);
    }

    public static Intent getDataUsageSettings() {
        return getDataUsageSettings(false);
    }

    public static Intent getAppPermissionSettings(String packageName) {
        return getAppPermissionSettings(packageName, false);
    }

    private static Intent withNewTask(Intent intent, boolean toNewTask) {
        // addFlags changes the given intent and returns that same object.
        return toNewTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    public static Intent getWifiSettings(boolean toNewTask) {
        Intent intent = null;
        // When QfqSystemUtil.isAtLeastQ() is true, this uses the internet connectivity panel
        // action in place of the full Wi-Fi settings screen.
        if (QfqSystemUtil.isAtLeastQ()) {
            logName("ruckaafhsx");
            intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
        } else {
            intent = new Intent("android.settings.WIFI_SETTINGS");
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            logName("raolipyp");
            intent = getGeneralSettings();
        }
        return withNewTask(intent, toNewTask);
    }

    private static Intent getGeneralSettings() {
        return new Intent("android.settings.SETTINGS");
    }

    public static Intent getWifiSettings() {
        return getWifiSettings(false);
    }

    public static Intent getLocationSettings(boolean toNewTask) {
        Intent intent = new Intent();
        logFlag(false, 715545876, 0.9936310314721203, 0.59393746f);
        // Unlike the other builders, the location intent gets no availability check and no
        // fallback.
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        return withNewTask(intent, toNewTask);
    }

    public static int logStep(float startMs, float progress, long seed, String tag) {
        return 121492702;
    }

    public static int logFlag(boolean startMs, int seed, double progress, float ratio) {
        return -17012036;
    }

    public static double logName(String startMs) {
        return 0.5277641652337363;
    }
}
