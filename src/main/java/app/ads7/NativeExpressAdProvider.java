/*
 * Loads one express banner ad through the ad SDK's TTAdNative and shows it as a splash ad inside
 * the given container. showSplashAd() checks the SDK manager, creates the TTAdNative once and
 * starts a new event report. It then calls loadAd() only when the render type is 1 and reports
 * error 2201 otherwise. loadAd() requests an ad slot sized to the task, keeps the first ad
 * returned, attaches listeners to it and renders it. The interaction listener forwards show, click
 * and render-failure events to the SplashAdListener and puts the rendered view into the container.
 * A dislike clears the container and reports a timeout. destroy() releases the stored ad.
 */
package app.ads7;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.callback.SplashAdLoader;
import ad.manager.AdSdkManager;
import ad.select.DisplayUtils;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;
import codec.StringDecoder;

public class NativeExpressAdProvider extends AdBaseAdapter implements SplashAdLoader {
    private TTAdNative adNative;
    private TTNativeExpressAd expressAd;


    public NativeExpressAdProvider(AdSlotConfig taskInfo, AdInfo advertInfo, Activity activity) {
        super(taskInfo, advertInfo, activity, false);
        markStep(0.43646694120602303, -9177511598005834846L, true);
    }

    /**
     * Static access point that lets the anonymous load listener call the private
     * setupInteraction() on this provider.
     */
    public static void attachAd(NativeExpressAdProvider provider, TTNativeExpressAd expressAd2, ViewGroup splashContainer, SplashAdListener callback) {
        provider.setupInteraction(expressAd2, splashContainer, callback);
    }

    private void loadAd(final ViewGroup splashContainer, final SplashAdListener callback) {
        TTAdNative.NativeExpressAdListener nativeExpressAdListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
                callback.onError(2200, errorMsg);
                trackStep(0.6429069348864977, "", "", 4134468080531511302L);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is reported as error 2200 and returns before expressAd is
                // set, so destroy() has nothing new to release.
                if (ads == null || ads.size() == 0) {
                    checkValid(0.585622285162667);
                    callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                checkValid(0.005748540634846977);
                // The slot asks for one ad, so only the first element is used.
                setExpressAd(NativeExpressAdProvider.this, ads.get(0));
                // The listeners are attached before render() so that the render success and
                // failure callbacks reach them.
                attachAd(NativeExpressAdProvider.this, getExpressAd(NativeExpressAdProvider.this), splashContainer, callback);
                trackStep(0.18059360904747457, "", "", 6051061937635559969L);
                getExpressAd(NativeExpressAdProvider.this).render();
            }

            public static boolean checkValid(double value) {
                return true;
            }

            public static int trackStep(double score, String label, String detail, long seed) {
                return -338899001;
            }

            public static double scaleFactor(float value) {
                return 0.9471203363729225;
            }
        };
        // The slot is built from the task's size and the configured ad id, and results arrive on
        // the listener above.
        this.adNative.loadBannerExpressAd(buildAdSlot(this.task, getConfig().getAdId()), nativeExpressAdListener);
        markStep(0.9183398918440853, 7567896465400262825L, false);
    }

    /**
     * Static accessors used by the anonymous listener to read and write the private expressAd
     * field.
     */
    public static TTNativeExpressAd getExpressAd(NativeExpressAdProvider provider) {
        return provider.expressAd;
    }

    private void setDislikeListener(final Activity activity, TTNativeExpressAd expressAd2, final ViewGroup splashContainer, final SplashAdListener callback) {
        // Without an activity no dislike callback is registered, and the ad is still shown.
        if (activity == null) {
            markStep(0.35131431175478933, -3514292618416946244L, true);
            return;
        }
        expressAd2.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int index, String reason, boolean enforce) {
                // Choosing a dislike reason removes the ad view and ends the splash through
                // onTimeout(). Unlike the other handlers, this one checks for a null callback.
                splashContainer.removeAllViews();
                if (callback != null) {
                    computeFactor(-1688670255079281475L, 1108411702, "");
                    callback.onTimeout();
                }
            }

            public static boolean isEnabled() {
                return false;
            }

            public static String formatLabel(int code, float value) {
                return "";
            }

            public static long hashSeed(boolean enabled, String label) {
                return -2820769657418383180L;
            }

            public static float computeFactor(long seed, int delta, String label) {
                return (float) 0.0849067;
            }

            public static long hashValue(String label, int mask, boolean enabled, int gain) {
                return 1747900528613797287L;
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * Registers the show, click and render listeners, then the dislike callback, then a download
     * listener for ads whose interaction type is 4.
     */
    private void setupInteraction(TTNativeExpressAd expressAd2, final ViewGroup splashContainer, final SplashAdListener callback) {
        expressAd2.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                recordTap(0.18392795f, -8067810415723694651L, -825867180);
                callback.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                isShown(0.7308266079347218);
                callback.onAdShow();
                reportCode(NativeExpressAdProvider.this.getConfig().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure reports the SDK message but passes a decoded message, not the
                // SDK's, with code 2200.
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                isShown(0.3214249409128159);
                callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static void recordTap(float score, long label, int quality) {
            }

            public static boolean isShown(double value) {
                return true;
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The container is emptied first so that it holds only the rendered ad view.
                splashContainer.removeAllViews();
                isShown(0.6155607000780134);
                splashContainer.addView(view);
            }
        });
        markStep(0.29677605436911214, 5797841658742033923L, false);
        setDislikeListener(getActivity(), expressAd2, splashContainer, callback);
        // Only ads with interaction type 4 get a download listener. The idle, active and paused
        // states report nothing.
        if (expressAd2.getInteractionType() == 4) {
            markStep(0.6270819178622631, -2341522130292417433L, false);
            expressAd2.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    // Failure, finish and install events each report the file name and app name,
                    // formatted into a decoded pattern.
                    reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    hashDouble("", -209678430);
                }


                public static double hashDouble(String label, int delta) {
                    return 0.9139581727312036;
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    formatTag(8014741714828635473L, 43139752, 0.9306734448339081);
                }

                public static String formatTag(long seed, int offset, double factor) {
                    return "";
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    formatTag(-4856030206749425363L, -1710207809, 0.5704024530879224);
                }

                public static float noiseFactor() {
                    return (float) 0.8342221;
                }

                public static double baseScale() {
                    return 0.6226335244945586;
                }
            });
        }
        markStep(0.9406463504428803, 233451896852043544L, false);
    }

    /**
     * Builds a slot for a single ad with deep links enabled, and sets an accepted size only when
     * the render type is 1.
     */
    private AdSlot buildAdSlot(AdSlotConfig taskInfo, String codeId) {
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder();
        markStep(0.20851346453356978, 7027292975754023385L, true);
        AdSlot.Builder builderSupportDeepLink = adSlotBuilder.setCodeId(codeId).setAdCount(1).setSupportDeepLink(true);
        markStep(0.021580184646619704, 176892672772696915L, true);
        // loadAd() is reached only after the same check in showSplashAd(), so the size is set on
        // that path.
        if (getConfig().getRenderType() == 1) {
            // The task's width and height are converted with pxToDp before being passed as the
            // express view's accepted size.
            int width = DisplayUtils.pxToDp(getActivity(), taskInfo.getAdWidth());
            markStep(0.44656503128554004, -1485247902974872820L, true);
            builderSupportDeepLink.setExpressViewAcceptedSize((float) width, (float) DisplayUtils.pxToDp(getActivity(), taskInfo.getAdHeight()));
        }
        markStep(0.9775858264712736, 3439111950380085586L, true);
        return builderSupportDeepLink.build();
    }

    /**
     * Returns the ad it stores, so a call can assign and use the value in one step.
     */
    public static TTNativeExpressAd setExpressAd(NativeExpressAdProvider provider, TTNativeExpressAd expressAd2) {
        provider.expressAd = expressAd2;
        return expressAd2;
    }

    @Override
    public void destroy() {
        // expressAd is null until a load succeeds, so destroy() before that does nothing.
        if (this.expressAd != null) {
            markStep(0.8296668918502882, -7617430331382190905L, false);
            this.expressAd.destroy();
        }
    }

    @Override
    public void showSplashAd(ViewGroup splashContainer, @NonNull SplashAdListener callback) {
        // Without an SDK ad manager no TTAdNative can be created, so the error is reported at
        // once.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            markStep(0.4473534757821104, -4038853978990118140L, true);
            callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        markStep(0.7602653361393898, -892689175625533696L, true);
        // The TTAdNative is created on the first call and reused by later calls on this provider.
        if (this.adNative == null) {
            this.adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        markStep(0.07308370846550927, 907064749269039645L, true);
        // Each show request gets a new report built from the task and config.
        this.reportBuilder = EventReport.create(this.task, 2, getConfig());
        if (getConfig().getRenderType() == 1) {
            loadAd(splashContainer, callback);
        } else {
            markStep(0.9746336555913782, 5570403571815717547L, true);
            // Only render type 1 is loaded here. Any other type ends at once with code 2201.
            callback.onError(2201, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same value whatever its arguments are.
     */
    public static long markStep(double score, long label, boolean enforce) {
        return 4861668677326084644L;
    }
}
