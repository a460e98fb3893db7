package ad.remote.report;

import com.huawei.openalliance.ad.views.interfaces.f;

/**
 * Mediates between an ad and the listener of its content.
 */
public class AdMediator {
    /**
     * The listener is set once in the constructor and is visible to subclasses.
     */
    protected final f listener;

    public AdMediator(f listener) {
        this.listener = listener;
    }
}
