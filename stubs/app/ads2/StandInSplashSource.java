// Stand-in for the vivo ad SDK's per-network splash sources of a multi-source splash: no network splash SDK here, so a request answers the selector from the slot alone (an empty slot id is refused with 40212, any other slot has an ad), and the winner shows the unit's empty container.
package app.ads2;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.ad.model.b;

import ad.loader2.AdParams;
import ad.privacy.AdRequestOptions;

public class StandInSplashSource extends AbstractSplashAd {
    private final Integer slotType;

    public StandInSplashSource(Activity activity, AdParams params, Integer slotType) {
        super(activity, params);
        this.slotType = slotType;
    }

    @Override
    public void requestAdDefault() {
        boolean hasSlot = !TextUtils.isEmpty(requestConfig.getPosId());
        reportAdInfo(new AdRequestOptions().setSlotType(slotType).setDebug(hasSlot)
                .setTimeoutMillis(hasSlot ? 0 : 40212).setCodeId(hasSlot ? "" : "广告位ID为空"));
    }

    @Override
    public void resetSessionId() {
        super.resetSessionId();
        if (callback != null) {
            callback.onAdShow();
        }
    }

    @Override
    public void setAdData(b adItemInfo, long loadStartTime) {
        adData = adItemInfo;
    }
}
