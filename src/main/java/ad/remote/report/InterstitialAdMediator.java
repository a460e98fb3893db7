package ad.remote.report;

import com.huawei.openalliance.ad.views.interfaces.f;

/**
 * The mediator of interstitial ads.
 */
public class InterstitialAdMediator extends AdMediator {
    public InterstitialAdMediator(f listener) {
        // The listener is passed to AdMediator unchanged.
        super(listener);
    }
}
