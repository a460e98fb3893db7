/*
 * Abstract native ad slot that keeps a placement id and a request id for subclasses, which must
 * implement showAd to render one ad item.
 */
package ad.loader;

import android.app.Activity;

import com.vivo.ad.model.b;

import app.nativead.NativeAdListener;

public abstract class AbstractAdSlot extends BaseNativeAdWrap {

    public boolean clickable;
    public String placementId;
    public String reqId;

    public AbstractAdSlot(Activity activity, NativeAdParams params, NativeAdListener adListener) {
        super(activity, params, adListener);
    }

    public abstract void showAd(b adItemInfo);

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /**
     * The session id is stored in reqId; there is no separate session field.
     */
    public void setSessionId(String sessionId) {
        this.reqId = sessionId;
    }

}
