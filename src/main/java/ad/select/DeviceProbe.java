/*
 * Gathers device facts through static checks with no shared state: whether hook-framework classes
 * load, whether su binaries or test keys are present, plus charging, USB debugging, Wi-Fi,
 * emulator build values and accessibility services. fillDeviceInfo writes the boolean facts into a
 * JSON event, and fillXposedInfo and getAccessibilityServices fill the DeviceInfo model. Each call
 * reads the device afresh.
 */
package ad.select;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.DeviceInfo;

/**
 * The device facts the risk check reports: hooks, root, emulator, debugging, charging, Wi-Fi and
 * accessibility services.
 */
public final class DeviceProbe {
    /**
     * Class names tried with Class.forName; if any of them loads, the process counts as running
     * under the hook framework.
     */
    private static final String[] XPOSED_CLASSES = {"de.robv.android.xposed.XposedBridge", "de.robv.android.xposed.XposedHelpers"};
    /**
     * Known su locations; if a file exists at any one of them, the device counts as rooted.
     */
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"};

    public static boolean hasXposedBridge() {
        return !loadedXposedClasses().isEmpty();
    }

    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        // Even without an su file, a build tagged with test-keys also counts as rooted.
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static boolean isCharging(Context context) {
        // Registering a null receiver only returns the sticky battery intent. EXTRA_PLUGGED is 0
        // on battery, so any plug type counts as charging.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    public static boolean isAdbEnabled(Context context) {
        // A missing setting reads as 0, which counts as not enabled.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Only a connected Wi-Fi network counts; a connected mobile network, or no active network,
        // gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isEmulator(Context context) {
        // Any single match among these build values is enough, for example HARDWARE containing
        // "ranchu".
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // True when accessibility is on at all, whichever services are running.
        return am != null && am.isEnabled();
    }

    public static List<DeviceInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        List<DeviceInfo.AccessibilityInfo> result = new ArrayList<>();
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (am == null) {
            return result;
        }
        // Only services the system lists as enabled are returned, which is why each entry is
        // marked enabled.
        for (AccessibilityServiceInfo service : am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            ServiceInfo si = service.getResolveInfo() == null ? null : service.getResolveInfo().serviceInfo;
            // Services without resolve info have no package or name to report, so they are left
            // out.
            if (si == null) {
                continue;
            }
            DeviceInfo.AccessibilityInfo info = new DeviceInfo.AccessibilityInfo();
            info.setPackageName(si.packageName);
            info.setServiceName(si.name);
            info.setAppName(String.valueOf(si.applicationInfo.loadLabel(context.getPackageManager())));
            info.setDesc(service.loadDescription(context.getPackageManager()));
            info.setEnabled(true);
            result.add(info);
        }
        return result;
    }

    /** Records the Xposed classes this process can load, and whether it runs under Xposed. */
    public static void fillXposedInfo(DeviceInfo info) {
        List<String> found = loadedXposedClasses();
        info.setXposedInfo(found);
        // runInXposed comes from the same list, so the two fields always agree.
        info.setRunInXposed(!found.isEmpty());
    }

    /** Adds the probe's facts to an event, under the names the risk record (DeviceInfo) gives them. */
    public static void fillDeviceInfo(Context context, JSONObject json) {
        try {
            // put returns the object, so the six facts chain. If a put throws JSONException, the
            // keys after it are not added and the error is dropped.
            json.put("isHook", hasXposedBridge()).put("isRoot", isRooted()).put("isSimulator", isEmulator(context))
                    .put("isUsbDebug", isAdbEnabled(context)).put("isCharging", isCharging(context))
                    .put("isWifi", isWifiConnected(context));
        } catch (JSONException ignored) {
        }
    }

    private static List<String> loadedXposedClasses() {
        List<String> found = new ArrayList<>();
        for (String name : XPOSED_CLASSES) {
            try {
                // Any Throwable, not just ClassNotFoundException, means the class counts as
                // absent.
                Class.forName(name);
                found.add(name);
            } catch (Throwable ignored) {
            }
        }
        return found;
    }
}
