// Stand-in for vivo ad SDK: remembers, per ad, the package of the app the ad was shown in, for the app store's answer to a click.
package ad.appinfo;

import java.util.Map;
import java.util.WeakHashMap;

import com.vivo.ad.model.b;

public class AppVersionProvider {
    public static final Map<b, String> hosts = new WeakHashMap<>();

    public static void bindAppInfo(b ad, String packageName) {
        if (ad != null) hosts.put(ad, packageName);
    }
}
