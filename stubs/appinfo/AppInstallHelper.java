// Stand-in for vivo ad SDK: keeps one app-info callback per ad until it is cleared; no app store answers here, so none is called.
package appinfo;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

import com.vivo.ad.model.b;

public class AppInstallHelper {
    private static final Map<b, AppInfoCallback> callbacks = new WeakHashMap<>();

    public static void setAppInfoCallback(b ad, AppInfoCallback callback) {
        if (ad != null) callbacks.put(ad, callback);
    }

    public static void clearAppInfoCallback(b ad) {
        callbacks.remove(ad);
    }

    public static void handleAppInfo(AppInfo info, b ad, Activity activity) {
    }
}
