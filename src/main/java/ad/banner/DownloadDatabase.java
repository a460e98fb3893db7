/*
 * Loads a GDT express banner for the slot in requestConfig and reports every outcome through
 * reportResult with ad type TYPE_THREE. loadBanner first checks that the GDT SDK is initialized,
 * then builds one listener, picks the constructor with or without the bid token, and asks for a
 * single ad. Success is reported only after the first returned view renders, at which point that
 * view is stored in adView. Exposure, click and close events are forwarded to adListener when one
 * is set.
 */
package ad.banner;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.List;

import ad.loader2.AdParams;
import constants.AdConstants;
import errors.AdErrorCodeMapper;

/** The GDT banner of a banner round: an express banner of its slot, bid with the token of the vivo ad it won. */
public class DownloadDatabase extends AppVersionProvider {

    public DownloadDatabase(Activity activity, AdParams params) {
        super(activity, params);
    }

    @Override
    public void loadBanner(String bidToken) {
        // Without an initialized GDT SDK no request is made at all. The failure is reported at
        // once with code 402116 and the fixed message, the same pair used for an empty result and
        // for a render failure.
        if (!GDTADManager.getInstance().isInitialized()) {
            reportResult(AdConstants.TYPE_THREE, false, 402116, "\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5");
            return;
        }
        NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> views) {
                // A null or empty list counts as no ad; otherwise only the first view is rendered,
                // and the result waits for its render callback.
                if (views == null || views.isEmpty()) {
                    reportResult(AdConstants.TYPE_THREE, false, 402116, "\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5");
                    return;
                }
                views.get(0).render();
            }

            @Override
            public void onNoAD(AdError error) {
                // The GDT code is passed through AdErrorCodeMapper, while GDT's own message is
                // passed on unchanged.
                reportResult(AdConstants.TYPE_THREE, false, AdErrorCodeMapper.map(error.getErrorCode()), error.getErrorMsg());
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
                reportResult(AdConstants.TYPE_THREE, false, 402116, "\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
                // adView is assigned before success is reported, so a caller reacting to the
                // success already finds the rendered view.
                adView = view;
                reportResult(AdConstants.TYPE_THREE, true, 0, "");
            }

            @Override
            public void onADExposure(NativeExpressADView view) {
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                if (adListener != null) {
                    adListener.onAdClick();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                if (adListener != null) {
                    adListener.onAdClose();
                }
            }

            // Leaving the app and opening or closing an overlay are ignored: they reach neither
            // adListener nor reportResult.
            @Override
            public void onADLeftApplication(NativeExpressADView view) {
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView view) {
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView view) {
            }
        };
        ADSize size = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        // TextUtils.isEmpty treats null and "" alike, so either one selects the plain request; any
        // other token is handed to the SDK so the request is bid with it.
        NativeExpressAD expressAD = TextUtils.isEmpty(bidToken)
                ? new NativeExpressAD(activity, size, requestConfig.getPosId(), listener)
                : new NativeExpressAD(activity, size, requestConfig.getPosId(), listener, bidToken);
        // Asks for exactly one ad, which matches onADLoaded reading only views.get(0).
        expressAD.loadAD(1);
    }
}
