/*
 * Picks an ad mediator for a numeric ad type after logging that type: types 2 and 3 get the
 * interstitial mediator, and every other value falls back to the default mediator.
 */
package ad.remote.report;

import com.huawei.openalliance.ad.views.interfaces.f;

public class AdMediatorFactory {

    private static final String LOG_TAG = "\u4191";

    public static AdMediator createMediator(int type, f adContentDataListener) {
        AdLogger.info(LOG_TAG, "create ad mediator: %s", Integer.valueOf(type));
        switch (type) {
            case 2:
            case 3:
                return new InterstitialAdMediator(adContentDataListener);
            default:
                return new DefaultAdMediator(adContentDataListener);
        }
    }
}
