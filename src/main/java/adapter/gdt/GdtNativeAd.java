/*
 * Wraps one native express ad view from the com.qq.e SDK as a GMCustomNativeAd. The constructor
 * reads the view's bound AdData once to set the title, description, a fixed interaction type and
 * an image mode chosen by pattern type. For video ads it also relays start, pause, completion and
 * error events. render first reports the view through the BiddingHelper and then renders it on the
 * main thread. onDestroy destroys the view, clears the field and drops pending posts, and from
 * then on readiness and getExpressView reflect the null view.
 */
package adapter.gdt;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

public class GdtNativeAd extends GMCustomNativeAd {
    private NativeExpressADView expressView;
    /**
     * Bound to the main looper whatever thread builds this object, so the posted render always
     * runs on the UI thread.
     */
    private final Handler uiHandler;
    private final BiddingHelper adListener;

    public GdtNativeAd(NativeExpressADView adObject, BiddingHelper adapterListener) {
        this.uiHandler = new Handler(Looper.getMainLooper());
        this.expressView = adObject;
        this.adListener = adapterListener;

        // Used without a null check, so the view must already carry bound data when it is passed
        // in.
        AdData videoData = this.expressView.getBoundData();
        // pattern type 2 is a video ad
        if (videoData.getAdPatternType() == 2) {
            // Video is preloaded before the listener is attached; callbacks that are not relayed
            // below are left empty.
            this.expressView.preloadVideo();
            this.expressView.setMediaListener(new NativeExpressMediaListener() {
                public void onVideoInit(NativeExpressADView nativeExpressADView) {
                }

                public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                }

                public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
                }

                public void onVideoStart(NativeExpressADView nativeExpressADView) {
                    GdtNativeAd.this.callNativeVideoStart();
                }

                public void onVideoPause(NativeExpressADView nativeExpressADView) {
                    GdtNativeAd.this.callNativeVideoPause();
                }

                public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                    GdtNativeAd.this.callNativeVideoCompleted();
                }

                public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                    // A null error still produces a callback, using the fallback code 40000 and
                    // the message video error.
                    if (adError != null) {
                        GdtNativeAd.this.callNativeVideoError(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        GdtNativeAd.this.callNativeVideoError(new GMCustomAdError(40000, "video error"));
                    }
                }

                public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                }

                public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                }

                public void onVideoCached(NativeExpressADView nativeExpressADView) {
                }
            });
            // Mapping: pattern 2 gives image mode 5, patterns 1 and 4 give 3, pattern 3 gives 4,
            // and any other value also gives 3.
            this.setAdImageMode(5);
        } else if (videoData.getAdPatternType() == 4 || videoData.getAdPatternType() == 1) {
            this.setAdImageMode(3);
        } else if (videoData.getAdPatternType() == 3) {
            this.setAdImageMode(4);
        } else {
            this.setAdImageMode(3);
        }

        this.setTitle(videoData.getTitle());
        this.setDescription(videoData.getDesc());
        // Set to 3 for every pattern type.
        this.setInteractionType(3);
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // After onDestroy the view is null, so this reports not ready without calling into the
        // SDK.
        if (this.expressView != null && this.expressView.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check makes a repeated onDestroy leave the view alone.
        if (this.expressView != null) {
            this.expressView.destroy();
            this.expressView = null;
        }
        // Removes any render runnable that was posted but has not run yet.
        this.uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void render() {
        if (this.adListener != null) {
            // Runs on the calling thread before the render post, and passes null if the view was
            // already destroyed.
            this.adListener.sendResult(this.expressView, true);
        }
        this.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Reads the field when the task runs, so a destroy between posting and running
                // skips the render.
                if (expressView != null) {
                    expressView.render();
                }
            }
        });
    }

    @Override
    public View getExpressView() {
        // Null once onDestroy has run.
        return this.expressView;
    }

    /**
     * Returns a constant; all four arguments are ignored.
     */
    public static float scaleValue(boolean flag, int code, float value, long time) {
        return 0.76196694F;
    }

    /**
     * Accepts any tag, including null.
     */
    public static boolean checkTag(String tag) {
        return true;
    }

    /**
     * Returns a constant whatever the arguments.
     */
    public static double ratioValue(boolean flag, int code, double value, boolean enabled) {
        return 0.05608694565820038;
    }

    /**
     * Returns a fixed code.
     */
    public static int statusCode() {
        return 1715612236;
    }
}
