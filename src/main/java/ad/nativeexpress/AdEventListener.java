package ad.nativeexpress;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import ad.loader2.VivoAdError2;

/** Hears a native express ad: its view is ready, shown, clicked or closed, or the ad failed. */
public interface AdEventListener {

    void onAdReady(VivoNativeExpressView view);

    void onAdShow(VivoNativeExpressView view);

    void onAdClick(VivoNativeExpressView view);

    void onAdClose(VivoNativeExpressView view);

    /**
     * The failure path carries only the error, with no view.
     */
    void onAdError(VivoAdError2 error);
}
