/*
 * Loads Kuaishou native ads for a slot and reports the outcome through dispatchAdEvent as TYPE_KS
 * events: a failure carries a code and message, a success carries the ad count. The loaded ads are
 * wrapped and kept in adList. notifyLoaded ignores the items it is given and hands on adList
 * instead, so it must follow a successful load. load requests on its own, while showAd requests
 * with the bid response taken from the given ad.
 */
package ad.loader;

import android.app.Activity;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.List;

import ad.privacy.AdReporter3;
import ad.privacy.AdRequestOptions;
import ad.privacy.KsBiddingTokens;
import app.nativead.NativeAdItem;
import app.nativead.NativeAdListener;
import constants.AdConstants;
import errors.AdErrorCodeMapper;

/**
 * Kuaishou self-render slot; load results are kept in adList and only handed on when notifyLoaded
 * is called.
 */
public class KsNativeAdLoader extends AbstractAdSlot {

    private List<NativeAdItem> adList = new ArrayList<>();

    public KsNativeAdLoader(Activity activity, NativeAdParams params, NativeAdListener listener) {
        super(activity, params, listener);
    }

    private void noAd(int code, String message) {
        dispatchAdEvent(new AdRequestOptions()
                .setSlotType(AdConstants.AdType.TYPE_KS)
                .setDebug(false)
                .setTimeoutMillis(code)
                .setCodeId(message));
    }

    public void requestNativeAd(String bidResponse) {
        long posId;
        // A slot id that is not a number becomes 0, which the check below rejects; for example
        // "abc" gives 0 and "-5" gives -5, and both end as no-ad.
        try {
            posId = Long.parseLong(slotId);
        } catch (NumberFormatException e) {
            posId = 0;
        }
        if (!KsBiddingTokens.isInitialized() || posId <= 0) {
            noAd(402130, "\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(posId);
        // A null or empty bid response requests without bidding.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponseV2(bidResponse);
        }
        AdReporter3.reportLoadStart(slotId, packageName, "4", 1, 0, 2, AdConstants.AdType.TYPE_KS, 1, clickable);
        KsAdSDK.getLoadManager().loadNativeAd(builder.build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                noAd(AdErrorCodeMapper.mapErrorCode(code), message);
            }

            @Override
            public void onNativeAdLoad(List<KsNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    noAd(402130, "\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5");
                    return;
                }
                // Earlier results are dropped only on a successful load; a failure leaves the
                // previous list in place.
                adList.clear();
                for (KsNativeAd ad : ads) {
                    adList.add(new CallbackDefaults<>(ad, clickable, listener));
                }
                dispatchAdEvent(new AdRequestOptions()
                        .setSlotType(AdConstants.AdType.TYPE_KS)
                        .setDebug(true)
                        .setAdCount(ads.size()));
            }
        });
    }

    @Override
    public void notifyLoaded(List<NativeAdItem> items) {
        super.notifyLoaded(adList);
    }

    @Override
    public void load() {
        requestNativeAd(null);
    }

    @Override
    public void showAd(b ad) {
        // Without the ad's bid data no request is made.
        if (ad == null || ad.A() == null) {
            noAd(402130, "\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5");
            return;
        }
        // Set before the request, so the load-start report and each wrapped ad's bidding flag
        // carry it.
        clickable = true;
        requestNativeAd(ad.A().ഥ());
    }
}
