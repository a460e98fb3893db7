/*
 * Delegates a native express ad to a NativeExpressAd helper while keeping the BaseExpressAd
 * interface. The constructor gives the helper this object's context, params and callback2, and
 * sends the helper's results back out through dispatchResult. load() requests a default ad,
 * bindAdModel() passes an existing item, and the show-time and session setters are forwarded.
 * callback2 stores the ready view in expressView and relays error, show, click and close events to
 * data when data is set.
 */
package ad.nativeexpress2;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import androidx.annotation.NonNull;

import app.ads4.AdConfigManager;

import constants.AdTypeConstants;

import callback.AdErrorListener;

import ad.privacy.AdRequestOptions;

import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;

import ad.nativeexpress.AdEventListener;
import ad.nativeexpress.BaseExpressAd;
import ad.nativeexpress.NativeExpressAd;

/**
 * 信息流广告代理类
 *
 */
public class NativeExpressAdWrapper extends BaseExpressAd {

    /**
     * Final and assigned once in the constructor, so every delegating method can use it without a
     * null check.
     */
    private final NativeExpressAd adHelper;

    public NativeExpressAdWrapper(Context context, AdParams params) {
        super(context, params);

        // callback2 is initialised as a field before this constructor body runs, so it is already
        // non-null when handed to the helper.
        adHelper = new NativeExpressAd(this.context, this.params, callback2);
        adHelper.setEventListener(new AdErrorListener() {
            @Override
            public void onResult(AdRequestOptions result) {
                dispatchResult(result);
            }
        });
    }

    @Override
    public void setShowTime(long time) {
        adHelper.setShowTime(time);
    }

    @Override
    public void setSessionId(String sessionId) {
        adHelper.setSessionId(sessionId);
    }

    @Override
    public void bindAdModel(@NonNull b adItemData, long rkt) {
        // Hands the item and rkt to the helper's loaded-ad path instead of issuing a new request.
        adHelper.handleAdLoaded(adItemData, rkt);
    }

    /**
     * 发起广告请求
     */
    @Override
    public void load() {
        // If the config is disabled, the context or params is null, or the position id is empty, a
        // failure is dispatched with slot TYPE_NATIVE, and the helper is never called.
        if (!AdConfigManager.getInstance().isEnabled() || context == null ||
                params == null || TextUtils.isEmpty(params.getPosId())) {

            AdRequestOptions result = new AdRequestOptions()
                    .setSlotType(AdTypeConstants.AdConstants.TYPE_NATIVE)
                    .setTimeoutMillis(40218)
                    .setCodeId("没有广告，建议过一会儿重试")
                    .setDebug(false);
            dispatchResult(result);
            return;
        }

        adHelper.requestAdDefault();
    }

    private AdEventListener callback2 = new AdEventListener() {
        @Override
        public void onAdReady(VivoNativeExpressView view) {
            // Only stores the view here; data learns of it later through the show, click or close
            // events.
            expressView = view;
        }

        @Override
        public void onAdError(VivoAdError2 error) {
            if (data != null) {
                data.onAdError(error);
            }
        }

        @Override
        public void onAdShow(VivoNativeExpressView view) {
            if (data != null) {
                data.onAdShow(view);
            }
        }

        @Override
        public void onAdClick(VivoNativeExpressView view) {
            if (data != null) {
                data.onAdClick(view);
            }
        }

        @Override
        public void onAdClose(VivoNativeExpressView view) {
            if (data != null) {
                data.onAdClose(view);
            }
        }
    };
}
