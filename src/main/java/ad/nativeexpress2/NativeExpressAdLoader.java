/*
 * Loads one native express ad through the ad SDK, renders it, and turns each SDK callback into a
 * result for the base class plus a report event. bindAdModel starts a request with a bid token
 * taken from an incoming model, and load starts one without a token. Both go through
 * loadAdWithBid, which checks SDK setup and the position id, builds the slot and requests the ad.
 * On load, the first ad gets the shared interaction listener and dislike callback, then render()
 * settles success or failure through that listener. onPrepare wraps the loaded ad in the view that
 * click, show and close events are forwarded with.
 */
package ad.nativeexpress2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.base.view.z.m;

import java.util.List;

import ad.privacy.AdUnit;
import ad.privacy.AdReporter3;
import ad.privacy.CsjBiddingTokens;
import ad.privacy.AdRequestOptions;

import ad.nativeexpress.BaseExpressAd;
import ad.loader2.AdParams;
import constants.AdConstants.SlotTypes;
import errors.AdErrorCodeMapper;

public class NativeExpressAdLoader extends BaseExpressAd {

    /**
     * Ad from the latest successful load; set in onNativeExpressAdLoad and read by onPrepare and
     * onRenderFail.
     */
    private TTNativeExpressAd nativeAd;
    /**
     * One listener shared by every loaded ad; it forwards events to data only after onPrepare has
     * built expressView, but it reports clicks and shows even before that.
     */
    private TTNativeExpressAd.AdInteractionListener interactionListener = new TTNativeExpressAd.AdInteractionListener() {
        @Override
        public void onAdClicked(View view, int type) {
            if (data != null && expressView != null) {
                data.onAdClick(expressView);
            }
            AdReporter3.reportClick(
                    "4",
                    String.valueOf(SlotTypes.NATIVE_EXPRESS),
                    reportInfo.secondValue,
                    reportInfo.thirdValue,
                    reportInfo.firstValue,
                    0,
                    false,
                    reported
            );
        }

        @Override
        public void onAdDismiss() {
            if (data != null && expressView != null) {
                data.onAdClose(expressView);
            }
        }

        @Override
        public void onAdShow(View view, int type) {
            if (data != null && expressView != null) {
                data.onAdShow(expressView);
            }
            // Show delay is measured from the base-class loadStartTime, e.g. a start at 1000 ms
            // and a show at 1800 ms reports 800.
            long showTime = System.currentTimeMillis() - loadStartTime;
            AdReporter3.reportShow(
                    "4",
                    String.valueOf(SlotTypes.NATIVE_EXPRESS),
                    reportInfo.secondValue,
                    reportInfo.thirdValue,
                    reportInfo.firstValue,
                    showTime,
                    0,
                    reported
            );
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            // Render failure passes the SDK code through AdErrorCodeMapper and the SDK message as
            // the code id, then destroys the ad.
            dispatchResult(new AdRequestOptions()
                    .setSlotType(SlotTypes.NATIVE_EXPRESS)
                    .setTimeoutMillis(AdErrorCodeMapper.map(code))
                    .setCodeId(msg).setDebug(false));
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            AdReporter3.reportRender(
                    reportInfo.firstValue,
                    reportInfo.thirdValue,
                    "4",
                    reportInfo.secondValue,
                    0,
                    1,
                    2,
                    code,
                    msg,
                    SlotTypes.NATIVE_EXPRESS,
                    reported
            );
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            // Render success is the only path here that dispatches a result with debug set to
            // true; every failure path sets it to false.
            dispatchResult(new AdRequestOptions()
                    .setSlotType(SlotTypes.NATIVE_EXPRESS).setDebug(true));
            // The render report passes 1 in the outcome slot where failures pass 2, with -10000
            // and an empty message in the code slots.
            AdReporter3.reportRender(
                    reportInfo.firstValue,
                    reportInfo.thirdValue,
                    "4",
                    reportInfo.secondValue,
                    0,
                    1,
                    1,
                    -10000,
                    "",
                    SlotTypes.NATIVE_EXPRESS,
                    reported
            );
        }
    };

    public NativeExpressAdLoader(Context context, AdParams adParams) {
        super(context, adParams);
    }

    @Override
    public void bindAdModel(b adItemInfo, long endTime) {
        // A missing model or a null A() gives the fixed no-ad result with code 402114 instead of a
        // request.
        if (adItemInfo == null || adItemInfo.A() == null) {
            dispatchResult(new AdRequestOptions()
                    .setSlotType(SlotTypes.NATIVE_EXPRESS).setCodeId("暂无广告，请重试")
                    .setTimeoutMillis(402114).setDebug(false));
            return;
        }
        try {
            // Set before loading so that every report in this request passes it as true; load()
            // leaves it unchanged.
            reported = true;
            loadAdWithBid(adItemInfo.A().getBidToken());
        } catch (Exception e) {
            dispatchResult(new AdRequestOptions()
                    .setSlotType(SlotTypes.NATIVE_EXPRESS).setCodeId("暂无广告，请重试")
                    .setTimeoutMillis(402114).setDebug(false));
        }
    }

    @Override
    public void load() {
        // Loads without a bid token, so withBid is never added to the slot.
        loadAdWithBid(null);
    }

    public void loadAdWithBid(String bidToken) {
        // The SDK must be initialized, and a context and a non-empty position id must be present;
        // otherwise the no-ad result is dispatched and nothing is requested or reported.
        if (!CsjBiddingTokens.isInitialized() || context == null
                || params == null || TextUtils.isEmpty(params.getPosId())) {
            dispatchResult(new AdRequestOptions()
                    .setSlotType(SlotTypes.NATIVE_EXPRESS)
                    .setTimeoutMillis(402114).setCodeId("暂无广告，请重试").setDebug(false));
            return;
        }

        // 0: autoplay only when the context check returns 100; 1: always autoplay
        boolean autoPlay = false;
        // getHeight() selects the autoplay mode, e.g. 1 gives true, while 2 or any other unlisted
        // value gives false.
        switch (params.getHeight()) {
            case 0:
                autoPlay = AdUnit.getVersionCode(context) == 100;
                break;
            case 1:
                autoPlay = true;
                break;
            default:
                break;
        }

        // Requests a single ad, which matches onNativeExpressAdLoad using only the first list
        // entry.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(params.getPosId())
                .setIsAutoPlay(autoPlay)
                .setAdCount(1);
        if (!TextUtils.isEmpty(bidToken)) {
            builder.withBid(bidToken);
        }
        // Width comes from calcExpressWidth over getMaxDuration(); it is set only when positive,
        // with height passed as 0, so a zero or negative width leaves the accepted size unset.
        int acceptedWidth = calcExpressWidth(context, params.getMaxDuration());
        if (acceptedWidth > 0) {
            builder.setExpressViewAcceptedSize(acceptedWidth, 0);
        }

        TTAdNative ttAdNative = CsjBiddingTokens.requireAdManager().createAdNative(context);
        ttAdNative.loadNativeExpressAd(builder.build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Load errors map the code the same way render failures do, but there is no ad to
                // destroy.
                dispatchResult(new AdRequestOptions()
                        .setSlotType(SlotTypes.NATIVE_EXPRESS)
                        .setTimeoutMillis(AdErrorCodeMapper.map(code)).setCodeId(msg).setDebug(false));
                AdReporter3.reportRender(
                        reportInfo.firstValue,
                        reportInfo.thirdValue,
                        "4",
                        reportInfo.secondValue,
                        0,
                        1,
                        2,
                        code,
                        msg,
                        SlotTypes.NATIVE_EXPRESS,
                        reported
                );
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null list, an empty list or a null first entry all count as no ad.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    nativeAd = list.get(0);
                    // The listener is attached before render(), since render success and failure
                    // arrive only through interactionListener.
                    nativeAd.setExpressInteractionListener(interactionListener);
                    setupDislike(nativeAd);
                    nativeAd.render();
                } else {
                    dispatchResult(new AdRequestOptions()
                            .setSlotType(SlotTypes.NATIVE_EXPRESS).setTimeoutMillis(402114)
                            .setCodeId("暂无广告，请重试").setDebug(false));
                    AdReporter3.reportRender(
                            reportInfo.firstValue,
                            reportInfo.thirdValue,
                            "4",
                            reportInfo.secondValue,
                            0,
                            1,
                            2,
                            402114,
                            "暂无广告，请重试",
                            SlotTypes.NATIVE_EXPRESS,
                            reported
                    );
                }
            }
        });
        // The load report is sent right after the request is handed to the SDK, whichever callback
        // fires.
        AdReporter3.reportLoad(
                reportInfo.firstValue,
                reportInfo.thirdValue,
                "4",
                1,
                0,
                1,
                SlotTypes.NATIVE_EXPRESS,
                1,
                reported
        );
    }

    @Override
    public void onPrepare() {
        // Built from nativeAd as it stands, so it holds null if no ad has loaded yet; once set,
        // interactionListener starts forwarding to data.
        expressView = new m(
                context,
                nativeAd,
                reportInfo.secondValue,
                reportInfo.thirdValue,
                reportInfo.firstValue,
                reported
        );
    }

    private void setupDislike(TTNativeExpressAd ad) {
        // The dislike callback needs an Activity; with any other context it is skipped, so dislike
        // choices are not passed on as closes.
        if (ad == null || context == null || !(context instanceof Activity)) {
            return;
        }
        ad.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean flag) {
                // Choosing a dislike reason is passed to data as a close of the express view.
                if (data != null) {
                    data.onAdClose(expressView);
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
    }
}
