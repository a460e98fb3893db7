package ad.remote.report;

import com.huawei.openalliance.ad.views.interfaces.f;

/**
 * The mediator of all ads but interstitials.
 */
public class DefaultAdMediator extends AdMediator {
    public DefaultAdMediator(f listener) {
        // The listener is passed to AdMediator unchanged.
        super(listener);
    }
}
