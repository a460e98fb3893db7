// Stand-in for vivo ad SDK: hands an ad's app-info callback to the app store; no app store answers here, so a callback is neither kept nor called.
package appinfo;

import android.app.Activity;

import com.vivo.ad.model.b;

public class AppInstallHelper {
    public static void setAppInfoCallback(b ad, AppInfoCallback callback) {
    }

    public static void clearAppInfoCallback(b ad) {
    }

    public static void handleAppInfo(AppInfo info, b ad, Activity activity) {
    }
}
