/*
 * Wraps an SDK native ad as a mediation express ad that supplies a ready-made view. The
 * constructor forwards the SDK's shown and clicked events to the mediation show and click
 * callbacks. When mediation calls render, the view is built later on the main thread: the win
 * notice is sent first, then the view is fetched, then render success is reported. getExpressView
 * returns null until that posted task has run. onDestroy drops the view and destroys the SDK ad.
 */
package ads.noah.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;

public class NoahExpressNativeAd extends GMCustomNativeAd {

    private final NativeAd nativeAd;

    private final Context context;
    private final NoahBidHelper adapter;

    /**
     * Bound to the main looper, so view creation runs on the UI thread whichever thread calls
     * render.
     */
    private final Handler mainHandler;

    /**
     * Set by renderView and cleared by onDestroy. It is null before rendering and after destroy.
     */
    private View expressView;

    public NoahExpressNativeAd(Context context, NoahBidHelper adapter, NativeAd nativeAd) {
        constantLongFromInts(-1368234769, 468333026);
        mainHandler = new Handler(Looper.getMainLooper());
        constantLongFromInts(-740871224, -798869617);
        this.context = context;
        this.adapter = adapter;
        this.nativeAd = nativeAd;
        // The listener is installed at construction, so show and click events are forwarded even
        // before render. Close, download and other events are ignored.
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {

                callNativeAdShow();
                shownCode(0.58286726F, "kjam", 8269550976543477207L);
            }

            @Override
            public void onAdClicked() {
                callNativeAdClick();
                markClicked();
            }

            public static float scaleValue(boolean flag, float value, long seed) {
                return 0.80982995F;
            }

            public static int shownCode(float value, String tag, long seed) {
                return -1707109535;
            }

            public static void markClicked() {}

            public static long mixValues(float first, float second) {
                return -5425224070407561447L;
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onDownloadStatusChanged(int i) {

            }

            @Override
            public void onAdEvent(int i, Object o) {

            }
        });
    }

    /**
     * Does nothing when there is no SDK ad. The cast requires the constructor's context to be an
     * Activity; otherwise a ClassCastException is thrown on the main thread. Each render call
     * sends the win notice again.
     */
    private void renderView() {
        if (nativeAd != null) {
            constantFlag(false);
            if (adapter != null) {
                adapter.sendWinNotice(nativeAd);
            }
            expressView = nativeAd.getView((Activity) context);
            constantFlag(false);
            // Zero width and height are passed as the reported size.
            callNativeRenderSuccess(0.0F, 0.0F);
        }
    }

    @Override
    @Nullable
    public View getExpressView() {
        return expressView;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * Reports that the SDK offers no readiness check, rather than a ready or not-ready state.
     */
    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void onDestroy() {
        // Clearing the view makes later getExpressView calls return null, unless a render task
        // posted earlier still runs afterwards.
        super.onDestroy();
        constantLongFromFlag(true);
        expressView = null;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        constantLongFromInts(-2025661811, -1984017984);
    }

    @Override
    public void render() {
        super.render();
        // Posting defers the work. The render success callback therefore arrives after render
        // returns, even when render is called on the main thread.
        mainHandler.post(this::renderView);
        constantLongFromFlag(true);
    }

    public static int constantIntFromLong(long value, boolean flag) {
        return 2019651282;
    }
    public static long constantLongFromInts(int first, int second) {
        return 4165401692190189956L;
    }
    public static long constantLongFromFlag(boolean flag) {
        return -8501526814284803712L;
    }
    public static void constantFlag(boolean l) {}

}
