// Stand-in for the vivo ad SDK's Pangle splash source of a multi-source splash: no Pangle splash SDK here, so a request answers the selector from the slot alone (an empty slot id is refused with 40212, any other slot has an ad), and the winner shows the unit's empty container.
package app.ads2;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.ad.model.b;

import ad.loader2.AdParams;
import ad.privacy.AdRequestOptions;
import constants.AdConstants;

public class VideoAdUnit extends AbstractSplashAd {

    public VideoAdUnit(Activity activity, AdParams params) {
        super(activity, params);
    }

    @Override
    public void requestAdDefault() {
        boolean hasSlot = !TextUtils.isEmpty(requestConfig.getPosId());
        reportAdInfo(new AdRequestOptions().setSlotType(AdConstants.AdType.VIDEO).setDebug(hasSlot)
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
