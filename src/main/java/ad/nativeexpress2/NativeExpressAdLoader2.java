/*
 * Loads one template-style native ad through the SDK's NativeExpressAD and turns its callbacks
 * into AdRequestOptions results (via dispatchResult) and AdReporter3 reports. Either load() or
 * bindAdModel() calls loadAd, which sizes and configures the request. The listener field then
 * receives the ad list, keeps and renders the first view, and reports render success or failure.
 * onPrepare builds expressView from that kept view, and the exposure, click and close callbacks
 * reach data only after that has happened. nativeAdView, expressView and the reported flag are
 * shared across these steps.
 */
package ad.nativeexpress2;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.base.view.z.d;

import java.util.List;

import constants.AdTypeConstants;
import errors.AdErrorCodeMapper;
import ad.loader2.AdParams;
import ad.nativeexpress.BaseExpressAd;
import ad.privacy.AdReporter3;
import ad.privacy.AdRequestOptions;

/**
 * 优量汇信息流模板广告实现
 *
 */
public class NativeExpressAdLoader2 extends BaseExpressAd {

    /**
     * Set only by onADLoaded from the first element of the returned list, so it stays null until a
     * load succeeds.
     */
    private NativeExpressADView nativeAdView;

    public NativeExpressAdLoader2(Context context, AdParams params) {
        super(context, params);
    }

    /**
     * Does nothing before onADLoaded has stored a view, leaving expressView as it was; the report
     * values are passed to d in third, second, first order.
     */
    @Override
    public void onPrepare() {
        if (nativeAdView != null) {
            expressView = new d(context, nativeAdView,
                    reportInfo.thirdValue, reportInfo.secondValue, reportInfo.firstValue, reported);
        }
    }

    @Override
    public void load() {
        loadAd(null);
    }

    /**
     * A null or empty ad string selects the four-argument NativeExpressAD constructor; any other
     * string is passed as its fifth argument.
     */
    public void loadAd(String ad) {
        // On a missing context, params or position id, a failure result is dispatched and no load
        // report is sent.
        if (context == null || params == null || TextUtils.isEmpty(params.getPosId())) {
            AdRequestOptions result = new AdRequestOptions()
                    .setSlotType(AdTypeConstants.AdConstants.TYPE_NATIVE_EXPRESS)
                    .setTimeoutMillis(402116)
                    .setCodeId("暂无广告，请重试")
                    .setDebug(false);
            dispatchResult(result);
            return;
        }

        // A positive width, e.g. 360, gives a 360 by AUTO_HEIGHT size; zero or a negative value
        // falls back to FULL_WIDTH.
        int videoWidth = calcExpressWidth(context, params.getMaxDuration());
        ADSize adSize;
        if (videoWidth > 0) {
            adSize = new ADSize(videoWidth, ADSize.AUTO_HEIGHT);
        } else {
            adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        }

        NativeExpressAD nativeExpressAD;
        if (!TextUtils.isEmpty(ad)) {
            nativeExpressAD = new NativeExpressAD(context, adSize, params.getPosId(),
                    listener, ad);
        } else {
            nativeExpressAD = new NativeExpressAD(context, adSize, params.getPosId(),
                    listener);
        }

        VideoOption.Builder builder = new VideoOption.Builder();

        nativeExpressAD.setVideoOption(
                builder.setEnableUserControl(true)
                        .setAutoPlayPolicy(params.getHeight())
                        .setAutoPlayMuted(true)
                        .build());
        // Asks for a single ad, which is why onADLoaded only ever looks at element 0.
        nativeExpressAD.loadAD(1);

        // The load report is sent as soon as the request is issued, before any callback, and
        // carries the current reported flag.
        AdReporter3.reportLoad(reportInfo.firstValue, reportInfo.secondValue, "4", 1, 0, 1,
                AdTypeConstants.AdConstants.TYPE_NATIVE_EXPRESS, 1, reported);
    }

    private NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
        @Override
        public void onADLoaded(List<NativeExpressADView> list) {
            // A null list, an empty list and a null first element are all treated as no ad. On
            // success, the outcome is reported later by onRenderSuccess or onRenderFail.
            if (list != null && list.size() > 0 && list.get(0) != null) {
                nativeAdView = list.get(0);
                nativeAdView.render();
            } else {
                AdRequestOptions result = new AdRequestOptions()
                        .setCodeId("暂无广告，请重试")
                        .setTimeoutMillis(402116)
                        .setDebug(false)
                        .setSlotType(AdTypeConstants.AdConstants.TYPE_NATIVE_EXPRESS);
                dispatchResult(result);

                AdReporter3.reportResult(reportInfo.firstValue, reportInfo.secondValue, "4",
                        reportInfo.thirdValue, 0,
                        1, 2, 402116, "暂无广告，请重试",
                        AdTypeConstants.AdConstants.TYPE_NATIVE_EXPRESS, reported);
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            String errorMsg;
            int errorCode;
            // A null error becomes code -1 with an empty message. The dispatched result gets the
            // code as mapped by AdErrorCodeMapper, while the report gets the raw code.
            if (adError != null) {
                errorCode = adError.getErrorCode();
                errorMsg = adError.getErrorMsg();
            } else {
                errorCode = -1;
                errorMsg = "";
            }

            AdRequestOptions result = new AdRequestOptions()
                    .setCodeId(errorMsg)
                    .setTimeoutMillis(AdErrorCodeMapper.map(errorCode))
                    .setDebug(false)
                    .setSlotType(AdTypeConstants.AdConstants.TYPE_NATIVE_EXPRESS);
            dispatchResult(result);

            AdReporter3.reportResult(reportInfo.firstValue, reportInfo.secondValue, "4",
                    reportInfo.thirdValue, 0,
                    1, 2, errorCode, errorMsg,
                    AdTypeConstants.AdConstants.TYPE_NATIVE_EXPRESS, reported);
        }

        @Override
        public void onRenderFail(NativeExpressADView nativeExpressADView) {
            AdRequestOptions result = new AdRequestOptions()
                    .setCodeId("暂无广告，请重试")
                    .setTimeoutMillis(402116)
                    .setDebug(false)
                    .setSlotType(AdTypeConstants.AdConstants.TYPE_NATIVE_EXPRESS);
            dispatchResult(result);

            // The failed view is destroyed after the failure result has been dispatched.
            if (nativeExpressADView != null) {
                nativeExpressADView.destroy();
            }

            AdReporter3.reportResult(reportInfo.firstValue, reportInfo.secondValue, "4",
                    reportInfo.thirdValue, 0,
                    1, 2, 402116, "暂无广告，请重试",
                    AdTypeConstants.AdConstants.TYPE_NATIVE_EXPRESS, reported);
        }

        @Override
        public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
            // The success result carries only the slot type and a true debug flag. The report
            // passes 1 where the failure paths pass 2.
            AdRequestOptions result = new AdRequestOptions()
                    .setSlotType(AdTypeConstants.AdConstants.TYPE_NATIVE_EXPRESS)
                    .setDebug(true);
            dispatchResult(result);

            AdReporter3.reportResult(reportInfo.firstValue, reportInfo.secondValue, "4",
                    reportInfo.thirdValue, 0,
                    1, 1, -10000, "",
                    AdTypeConstants.AdConstants.TYPE_NATIVE_EXPRESS, reported);
        }

        @Override
        public void onADExposure(NativeExpressADView nativeExpressADView) {
            // Forwarded only once both data and expressView exist, so an exposure before onPrepare
            // is still reported but never reaches data.
            if (data != null && expressView != null) {
                data.onAdShow(expressView);
            }

            // Milliseconds since loadStartTime; a start at 1000 and an exposure at 2500 give 1500.
            long showTime = System.currentTimeMillis() - loadStartTime;
            AdReporter3.reportExpose("4",
                    String.valueOf(AdTypeConstants.AdConstants.TYPE_NATIVE_EXPRESS),
                    reportInfo.thirdValue, reportInfo.secondValue, reportInfo.firstValue, showTime, 0, reported);
        }

        @Override
        public void onADClicked(NativeExpressADView nativeExpressADView) {
            // Same rule as exposure: the click is always reported, but data hears of it only when
            // expressView has been built.
            if (data != null && expressView != null) {
                data.onAdClick(expressView);
            }
            AdReporter3.reportClick("4",
                    String.valueOf(AdTypeConstants.AdConstants.TYPE_NATIVE_EXPRESS),
                    reportInfo.thirdValue, reportInfo.secondValue, reportInfo.firstValue, 0, false, reported);
        }

        @Override
        public void onADClosed(NativeExpressADView nativeExpressADView) {
            if (data != null && expressView != null) {
                data.onAdClose(expressView);
            }
        }

        // Leaving the app and the overlay open and close events have no effect here.
        @Override
        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

        }

        public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

        }

        public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

        }
    };

    @Override
    public void bindAdModel(b adItemInfo, long rkt) {
        // A null item or a null A() dispatches a failure without starting any load.
        if (adItemInfo == null || adItemInfo.A() == null) {
            AdRequestOptions result = new AdRequestOptions()
                    .setCodeId("暂无广告，请重试")
                    .setTimeoutMillis(402116)
                    .setDebug(false)
                    .setSlotType(AdTypeConstants.AdConstants.TYPE_NATIVE_EXPRESS);
            dispatchResult(result);
            return;
        }

        try {
            // Set before loadAd, so the load report and every later result report from this
            // request receive true. The flag stays true even when the catch branch runs.
            reported = true;

            // Any exception thrown while reading A().ഥ() or during loadAd is caught and turned
            // into the same generic failure result.
            loadAd(adItemInfo.A().ഥ());
        } catch (Exception e) {
            AdRequestOptions result = new AdRequestOptions()
                    .setCodeId("暂无广告，请重试")
                    .setTimeoutMillis(402116)
                    .setDebug(false)
                    .setSlotType(AdTypeConstants.AdConstants.TYPE_NATIVE_EXPRESS);
            dispatchResult(result);
        }
    }
}
