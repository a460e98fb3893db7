// Stand-in for vivo ad SDK: tells the app store the package of the app an ad was shown in, for its answer to a click; no app store answers here, so nothing is kept.
package ad.appinfo;

import com.vivo.ad.model.b;

public class AppVersionProvider {
    public static void bindAppInfo(b ad, String packageName) {
    }
}
