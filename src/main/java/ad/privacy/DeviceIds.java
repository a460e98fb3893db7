package ad.privacy;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

import app.ads4.AdConfigManager;

/** The ids the ad requests carry: a new session id per request round, the install's client id, the app id, package and version. */
public class DeviceIds {

    public static String generateSessionId() {
        // The result is 32 lowercase hex characters, the random UUID without its dashes.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A new session id on every call, so a repeated request is told apart from the first. */
    public static String getSessionId() {
        return generateSessionId();
    }

    /** Made once per install and kept in the ad SDK's settings. */
    public static synchronized String getClientId() {
        Context context = AdConfigManager.getInstance().getContext();
        // Before the SDK has a context the id is "", and nothing is stored, so a later call still
        // makes and keeps one.
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences("vivo_ad_sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("client_id", null);
        if (id == null) {
            // synchronized keeps two first calls from making two ids. apply writes to disk later,
            // but the in-memory prefs hold the value at once.
            id = generateSessionId();
            prefs.edit().putString("client_id", id).apply();
        }
        return id;
    }

    /** The app id the ad SDK was started with. */
    public static String getAppCode() {
        return AdConfigManager.getInstance().getAppId();
    }

    public static String getPackageName() {
        Context context = AdConfigManager.getInstance().getContext();
        return context == null ? "" : context.getPackageName();
    }

    /** The version name of the app that carries the SDK. */
    public static String getSdkVersion() {
        Context context = AdConfigManager.getInstance().getContext();
        try {
            // A package may have no versionName; that null is returned as is.
            return context == null ? "" : context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
