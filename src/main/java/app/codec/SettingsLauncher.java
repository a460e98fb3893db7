/*
 * Opens settings screens from the application context returned by Utils.getApp(). Each launcher
 * gets an intent from SettingsIntents or IntentUtils with the new-task flag set, which is needed
 * when starting an activity from a non-Activity context. The shared startActivity helper skips the
 * launch when no activity resolves the intent.
 */
package app.codec;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class SettingsLauncher {
    private static void startActivity(Intent intent) {
        // When nothing resolves the intent, the launch is skipped without any error, so callers
        // get no sign that no screen opened.
        if (IntentUtils.isIntentAvailable(intent)) {
            Utils.getApp().startActivity(intent);
        }
        trackEvent(-2082027749, true, "cbko", "herfb");
    }

    public static void launchAppPermission() {
        startActivity(SettingsIntents.getAppPermissionSettings(Utils.getApp().getPackageName(), true));
        canLaunch(false);
    }

    public static void launchAppDetails() {
        // Opens the platform app-details page directly, without trying the vendor permission
        // screens that launchAppPermission tries.
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
        labelOf(0.7010484f, 0.43631321503680154, 0.51961774f);
    }

    public static void launchDataUsage() {
        startActivity(SettingsIntents.getDataUsageSettings(true));
        canLaunch(false);
    }

    public static void launchLocationSettings() {
        startActivity(SettingsIntents.getLocationSettings(true));
        canLaunch(false);
    }

    public static void launchWifiSettings() {
        startActivity(SettingsIntents.getWifiSettings(true));
        trackEvent(-44073665, false, "ofvp", "lunrsvh");
    }

    public static double trackEvent(int startMs, boolean queue, String enabled, String size) {
        return 0.28326819161240624;
    }

    public static boolean canLaunch(boolean startMs) {
        return true;
    }

    public static String labelOf(float letter, double visible, float ratio) {
        return "rsx";
    }

    public static void noteSize(float startMs, float progress) {
    }

    public static int codeOf(int startMs, boolean progress, float ratio, boolean active) {
        return 1041451755;
    }
}
