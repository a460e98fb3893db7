/*
 * Loads a Pangle express banner for a banner round and reports each outcome to the round through
 * reportResult, always as slot type TYPE_TWO. A bid token, when given, rides on the ad slot.
 * Success is reported only after the first returned ad renders; its view is stored in adView at
 * that point so that setAdListener can show it later. Show and click events go straight to
 * adListener when one is set.
 */
package ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.loader2.AdParams;
import ad.privacy.CsjBiddingTokens;
import constants.AdConstants;
import errors.AdErrorCodeMapper;

/** The Pangle banner of a banner round: an express banner of its slot, bid with the token of the vivo ad it won. */
public class AdDialogManager extends AppVersionProvider {

    public AdDialogManager(Activity activity, AdParams params) {
        super(activity, params);
    }

    @Override
    public void loadBanner(String bidToken) {
        // Before the SDK is initialized no request is made; the round hears a no-ad failure with
        // the fixed code 402114.
        if (!CsjBiddingTokens.isInitialized()) {
            reportResult(AdConstants.TYPE_TWO, false, 402114, "\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5");
            return;
        }
        // Asks for one 360 by 56 ad at the slot's position id; bidToken is null when requestAd
        // asked without a bid.
        AdSlot slot = new AdSlot.Builder().setCodeId(requestConfig.getPosId()).setAdCount(1)
                .setExpressViewAcceptedSize(360, 56).withBid(bidToken).build();
        CsjBiddingTokens.requireAdManager().createAdNative(activity).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // SDK error codes pass through AdErrorCodeMapper before the round sees them.
                reportResult(AdConstants.TYPE_TWO, false, AdErrorCodeMapper.map(code), message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as no ad, with the same code as the uninitialized
                // case.
                if (ads == null || ads.isEmpty()) {
                    reportResult(AdConstants.TYPE_TWO, false, 402114, "\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5");
                    return;
                }
                // Only the first ad is used, matching the ad count of 1 requested above.
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // adListener stays null until setAdListener is called, so events before
                        // then are dropped.
                        if (adListener != null) {
                            adListener.onAdClick();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        reportResult(AdConstants.TYPE_TWO, false, AdErrorCodeMapper.map(code), message);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The view is stored before success is reported, so a setAdListener call
                        // made in answer to the report already finds it.
                        adView = view;
                        reportResult(AdConstants.TYPE_TWO, true, 0, "");
                    }
                });
                // Nothing reaches the round until rendering answers through onRenderFail or
                // onRenderSuccess.
                ad.render();
            }
        });
    }
}
