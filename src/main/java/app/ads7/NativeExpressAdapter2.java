/*
 * Loads and shows one full-screen interaction express ad from the ad SDK. showFullScreenAd creates
 * the native loader on first use, starts a fresh event report and, only for render type 1, calls
 * loadExpressAd. That method requests an ad with a slot sized from the screen width, keeps the
 * first ad returned, binds its listeners and then asks it to render. A successful render shows the
 * ad over the activity, and dismissal destroys it. The adNative and expressAd fields are the state
 * shared between these steps and the SDK callbacks.
 */
package app.ads7;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.callback.FullScreenAdLoader;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;
import codec.StringDecoder;
import ad.select.DisplayUtils;
import ad.manager.AdSdkManager;

/**
 * 穿山甲插屏模板广告 Adapter
 */
public class NativeExpressAdapter2 extends AdBaseAdapter implements FullScreenAdLoader {

    /**
     * Set by showFullScreenAd on its first call and reused after that; loadExpressAd dereferences
     * it, so it must run only after that setup.
     */
    private TTAdNative adNative;
    /**
     * Holds the single ad from the latest successful load and stays null until a load returns at
     * least one ad; destroy2 and the dismiss and render callbacks all read it.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Does no SDK work; nothing is requested until showFullScreenAd is called.
     */
    public NativeExpressAdapter2(AdSlotConfig task,
                                 AdInfo adInfo, Activity activity
    ) {
        super(task, adInfo, activity, false);
        getBuildStamp();
    }

    /**
     * Does nothing when no ad has loaded yet; the field keeps its reference after destroy is
     * called.
     */
    @Override
    public void destroy2() {
        if (expressAd != null) {
            markCheckpoint();
            expressAd.destroy();
        }
    }

    /**
     * Requests one ad for codeId with a 640x320 image size and deep links enabled, and sizes the
     * express view from the screen width less a 20dp margin on each side.
     */
    private AdSlot buildAdSlot(AdSlotConfig task, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1);
        getBuildStamp();
        builder.setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        markCheckpoint();
        int screenWidth = DisplayUtils.getScreenWidth(getActivity());
        int dp20 = DisplayUtils.dpToPx(getActivity(), 20.0F);
        // 两侧各留 20dp 边距后的可用宽度（dp）
        int widthDp = DisplayUtils.pxToDp(getActivity(), (screenWidth - dp20 * 2));
        getBuildStamp();
        // The interaction type sets the height as a ratio of the width: 1 gives a square, 2 a tall
        // 2:3 view and 3 a wide 3:2 view, while any other value leaves the express size unset.
        // With widthDp 320, type 2 gives (320/2)*3 = 480 and type 3 gives (320/3)*2 = 106*2 = 212,
        // because integer division truncates before the multiply.
        if (task.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(widthDp, widthDp);
        } else if (task.getInteractionType() == 2) {
            builder.setExpressViewAcceptedSize(widthDp, (widthDp / 2) * 3);
        } else {
            markCheckpoint();
            if (task.getInteractionType() == 3) {
                builder.setExpressViewAcceptedSize(widthDp, (widthDp / 3) * 2);
            }
        }
        markCheckpoint();
        return builder.build();
    }

    public static void markCheckpoint() {
    }

    /**
     * 绑定从模板请求到的广告对象
     */
    private void bindListeners(TTNativeExpressAd bindExpressAd,
                               final FullScreenAdListener fullScreenAdListener) {
        // This listener drives the display: render success shows the ad, render failure reports
        // error 2300, and dismissal destroys the ad before telling the caller.
        bindExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            public static String track(boolean param1, boolean param2) {
                return "";
            }

            public static int trackEvent(String param1, int param2, long param3, boolean param4) {
                return -708151374;
            }

            @Override
            public void onAdDismiss() {
                // The caller still gets onDismiss when the field is null; only the destroy call is
                // skipped.
                if (getExpressAd(NativeExpressAdapter2.this) != null) {
                    track(false, true);
                    getExpressAd(NativeExpressAdapter2.this).destroy();
                }
                fullScreenAdListener.onDismiss();
                trackEvent("", -469695370, -2396367387706013473L, false);
            }

            @Override
            public void onAdShow(View view, int type) {
                // Each callback reports through reportEventSimple before it forwards to the
                // caller's listener, so the report comes first.
                NativeExpressAdapter2.this.reportEventSimple(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trackEvent("", -1218226073, -5375533184630330700L, false);
                fullScreenAdListener.onAdShow();
            }

            @Override
            public void onAdClicked(View view, int type) {
                NativeExpressAdapter2.this.reportEventSimple(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                track(true, false);
                fullScreenAdListener.onAdClicked();
            }

            @Override
            public void onRenderFail(View view, String msg, int errorCode) {
                NativeExpressAdapter2.this.reportEventSimple(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                // Render failures use the same 2300 code as load failures, so the caller cannot
                // tell them apart by the code alone.
                fullScreenAdListener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                trackEvent("", 788696500, 8126963626311602981L, true);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The ad is shown only after the SDK reports a successful render, which
                // loadExpressAd starts by calling render. This reads the field rather than the
                // view argument, so it shows whichever ad is stored at that moment.
                getExpressAd(NativeExpressAdapter2.this).showInteractionExpressAd(getActivity());
                trackEvent("", 1545417417, -2256560395356417165L, true);
            }
        });
        getBuildStamp();
        // Only ads whose own interaction type is 4 also get the download listener; all others get
        // just the interaction listener.
        if (bindExpressAd.getInteractionType() == 4) {
            //下载监听
            bindExpressAd.setDownloadListener(new TTAppDownloadListener() {
                public static String formatProgress(
                        double progress,
                        float speed,
                        String status, float speedUnit) {
                    return "";
                }

                public static double parseRatio(String raw) {
                    return 0.5906236114369624;
                }

                public static double scaleRatio(float input) {
                    return 0.9455112315370051;
                }

                public static int computeCode(float x, boolean valid, int multiplier) {
                    return -1847892012;
                }

                public static String formatSpeed(String unit, double speedVal, boolean valid, float base) {
                    return "";
                }

                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long bytesReceived, long totalBytes, String userAgent, String resourceId) {
                }

                @Override
                public void onDownloadPaused(long bytesReceived, long totalBytes, String userAgent, String resourceId) {
                }

                // onIdle, onDownloadActive and onDownloadPaused are empty, so only failure, finish
                // and install send reports, each formatting userAgent and resourceId into the
                // message.
                @Override
                public void onDownloadFailed(long bytesReceived, long totalBytes, String userAgent, String resourceId) {
                    NativeExpressAdapter2.this.reportEventSimple(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), userAgent, resourceId)
                    );
                    formatProgress(0.0376889264727045, 0.11735159F, "", 0.6540896F);
                }

                @Override
                public void onDownloadFinished(long bytesReceived, String userAgent, String resourceId) {
                    reportEventSimple(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), userAgent, resourceId)
                    );
                    formatSpeed("", 0.2129861431002853, true, 0.41082066F);
                }

                @Override
                public void onInstalled(String userAgent, String resourceId) {
                    reportEventSimple(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), userAgent, resourceId)
                    );
                }
            });
        }
        markCheckpoint();
    }

    /**
     * Both failure paths, an SDK error and an empty result, end in onError with code 2300, so the
     * caller gets one error callback per failed request.
     */
    private void loadExpressAd(FullScreenAdListener fullScreenAdListener) {
        adNative.loadInteractionExpressAd(
                buildAdSlot(task, getConfig().getAdId()), new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        NativeExpressAdapter2.this.reportEventSimple(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                        trackLoad(true, "", true, 0.08149885753175135);
                        fullScreenAdListener.onError(2300, message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty list counts as a failure, and the return stops the code
                        // before it indexes into the list.
                        if (ads == null || ads.size() == 0) {
                            fullScreenAdListener.onError(2300,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            trackLoad(true, "", false, 0.17796286944984907);
                            return;
                        }
                        // Only the first ad is kept; the slot asks for a count of one.
                        expressAd = ads.get(0);
                        // Listeners are bound before render is called, because the render-success
                        // callback is what shows the ad.
                        bindAd(NativeExpressAdapter2.this, getExpressAd(NativeExpressAdapter2.this), fullScreenAdListener);
                        trackLoad(false, "", true, 0.6351230570808443);
                        getExpressAd(NativeExpressAdapter2.this).render();
                    }

                    public static int trackLoad(boolean 布尔值, String 字符串, boolean 关联布尔, double 群) {
                        return -1308038554;
                    }
                }
        );
    }

    /**
     * These static accessors let the anonymous listener classes read and write the field through
     * the outer instance.
     */
    public static TTNativeExpressAd getExpressAd(NativeExpressAdapter2 receiver) {
        return receiver.expressAd;
    }

    public static TTNativeExpressAd setExpressAd(NativeExpressAdapter2 receiver, TTNativeExpressAd arg) {
        receiver.expressAd = arg;
        return arg;
    }

    /**
     * Forwards to bindListeners, so the load callback can bind through the outer instance.
     */
    public static void bindAd(NativeExpressAdapter2 receiver, TTNativeExpressAd bindExpressAd, FullScreenAdListener listener) {
        receiver.bindListeners(bindExpressAd, listener);
    }

    public static long getBuildStamp() {
        return 2024143505211560860L;
    }

    /**
     * Loading and showing happen in one call with no separate preload step. The outcome reaches
     * the caller only through the listener, whether that is a show, a click, a dismissal or an
     * error.
     */
    @Override
    public void showFullScreenAd(ViewGroup container, @NonNull FullScreenAdListener fullScreenAdListener) {
        // The loader is created once per adapter from the shared SDK manager and reused on later
        // calls.
        if (adNative == null) {
            markCheckpoint();
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // Each call replaces any earlier report builder before the request starts, passing 3 along
        // with the task and config.
        reportBuilder = EventReport.create(task, 3, getConfig());
        getBuildStamp();
        // Only render type 1 is supported; any other value fails at once with code 2301, and no
        // request is made.
        if (getConfig().getRenderType() == 1) {
            loadExpressAd(fullScreenAdListener);
        } else {
            getBuildStamp();
            fullScreenAdListener.onError(2301,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        markCheckpoint();
    }
}
