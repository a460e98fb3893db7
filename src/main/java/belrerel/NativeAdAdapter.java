/*
 * Converts a Baidu NativeResponse into an MSDK custom native ad. The constructor copies app info,
 * text, image URLs and sizes into the base class and picks an image mode and an interaction type.
 * registerViewForInteraction then links Baidu's click, exposure and status callbacks, and for
 * video ads an XNativeView player, to the matching callNative reports. The button label comes from
 * the action type and download status, and it is rebuilt whenever Baidu reports a status change.
 */
package belrerel;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

/**
 * Native Ad Adapter for MSDK V2.
 * 原生广告适配器
 */
public class NativeAdAdapter extends GMCustomNativeAd {

    /**
     * The constructor calls methods on this response right away, so a null response throws during
     * construction.
     */
    private final NativeResponse nativeResponse;

    public NativeAdAdapter(NativeResponse nativeResponse) {
        defaultCode();
        this.nativeResponse = nativeResponse;

        // The brand name fills both the app name here and the ad source set below.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(nativeResponse.getBrandName());
        appInfo.setAuthorName(nativeResponse.getPublisher());
        appInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        appInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        dedupeEvent();
        appInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        appInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(appInfo);

        setTitle(nativeResponse.getTitle());
        defaultCode();
        setDescription(nativeResponse.getDesc());

        // This is the initial button label; onADStatusChanged rebuilds it after registration so
        // that download progress stays current.
        setActionText(buildActionText(nativeResponse));

        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());
        defaultCode();

        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());

        NativeResponse.MaterialType materialType = nativeResponse.getMaterialType();
        dedupeEvent();
        // Image mode: a video gives 5; otherwise a non-empty multi-picture list gives 4 and a null
        // or empty list gives 3, so two picture URLs on a non-video ad give 4.
        if (materialType == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            List<String> multiPicUrls = nativeResponse.getMultiPicUrls();
            int imageMode;
            if (multiPicUrls != null && !multiPicUrls.isEmpty()) {
                defaultSeed();
                imageMode = 4;
            } else {
                imageMode = 3;
            }
            defaultSeed();
            setAdImageMode(imageMode);
        }

        int adActionType = nativeResponse.getAdActionType();
        defaultSeed();
        // Action type 2 maps to interaction type 4 and 1 maps to 3; any other value, including 3,
        // leaves the interaction type unset here.
        if (adActionType == 2) {
            setInteractionType(4);
        }else if (adActionType == 1) {
            setInteractionType(3);
        }
    }

    /**
     * Builds the button label from the action type and, for download ads, the download status; it
     * returns an empty label when the response is null.
     */
    private String buildActionText(NativeResponse response) {
        if (response == null) {
            defaultCode();
            return "";
        }
        String buttonStr = response.getActButtonString();
        int actionType = response.getAdActionType();
        // Action types 2 and 3 both count as download ads for the label.
        boolean isDownload = actionType == 2
                || actionType == 3;

        if (isDownload) {

            int status = response.getDownloadStatus();

            // A status from 0 to 100 is read as a percentage: status 42 gives a fixed prefix
            // followed by 42 and a percent sign.
            if (status >= 0 && status <= 100) {
                return "\u4e0b\u8f7d\u4e2d\uff1a" + status + "%";
            }
            dedupeEvent();
            // Statuses 101 to 104 each map to their own fixed label; any other status, such as -1
            // or 105, falls through to the button string or a fixed default.
            if (status == 101) {
                return "\u70b9\u51fb\u5b89\u88c5";
            }
            if (status == 102) {
                return "\u7ee7\u7eed\u4e0b\u8f7d";
            }
            defaultSeed();
            if (status == 103) {
                return "\u70b9\u51fb\u542f\u52a8";
            }
            if (status == 104) {
                return "\u91cd\u65b0\u4e0b\u8f7d";
            }
            dedupeEvent();

            if (!TextUtils.isEmpty(buttonStr)) {
                return buttonStr;
            }
            return "\u70b9\u51fb\u4e0b\u8f7d";
        }

        defaultCode();
        dedupeEvent();
        // Non-download ads show the SDK's button string when it is non-empty, and a fixed default
        // label otherwise.
        if (!TextUtils.isEmpty(buttonStr)) {
            return buttonStr;
        }
        return "\u67e5\u770b\u8be6\u60c5";
    }

    @Override
    public boolean hasDislike(){
        return true;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        // The base class registers first; the Baidu-side hookup below adds to it.
        super.registerViewForInteraction(container, clickViews, creativeViews, binder);
        defaultSeed();
        if (nativeResponse != null) {
            
            // The video player is inserted only when the container is a TTNativeAdView, the image
            // mode is 5 and the binder's media view is found; otherwise this block is skipped and
            // only the click and exposure registration below runs.
            if (container instanceof TTNativeAdView) {
                TTNativeAdView ttNativeAdView = (TTNativeAdView) container;
                boolean isVideo = getAdImageMode() == 5;
                defaultCode();
                // binder is dereferenced here, so it must be non-null whenever the container is a
                // TTNativeAdView.
                TTMediaView mediaView = ttNativeAdView.findViewById(binder.mediaViewId);
                
                if (mediaView != null && isVideo) {
                    XNativeView videoView = new XNativeView(container.getContext());
                    // Clearing the media view first leaves the new player as its only child.
                    mediaView.removeAllViews();
                    mediaView.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    defaultCode();
                    
                    videoView.setNativeItem(nativeResponse);
                    // The video starts muted, with a 1dp gray progress bar on a black background.
                    videoView.setVideoMute(true);
                    videoView.setShowProgress(true);
                    videoView.setProgressBarColor(Color.GRAY);
                    defaultCode();
                    videoView.setProgressBackgroundColor(Color.BLACK);
                    videoView.setProgressHeightInDp(1);

                    videoView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                            stateCode(-2115090278, 1380944415282752821L, 3754070866256467721L, -1094190036);
                        }

                        @Override
                        public void onError() {
                            // Every Baidu video error is reported with the same fixed code and
                            // message.
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                            recordMetrics(0.48701787F, 0.17330539F, 0.5243584F, "ruqsp");
                        }

                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                            sampleRatio(true, "gnsidfaotu");
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                            sampleRatio(true, "cliw");
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                        }

                        public static float sampleRatio(boolean flag, String tag) {
                            return 0.26206923F;
                        }

                        public static boolean checkState(int code, String tag, long value, boolean flag) {
                            return false;
                        }

                        public static int stateCode(int code, long first, long second, int extra) {
                            return -2131188867;
                        }

                        public static void recordMetrics(float first, float second, float third, String tag) {
                        }
                    });
                    // The listener is attached before render, so callbacks raised once rendering
                    // starts reach it.
                    videoView.render();
                }
            }

            dedupeEvent();
            // Registers the same views with Baidu; its clicks become callNativeAdClick and its
            // exposure becomes callNativeAdShow, while exposure failures and union clicks produce
            // no report.
            nativeResponse.registerViewForInteraction(container, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    callNativeAdClick();
                    clickWeight();
                }

                // Rebuilds the label from the current download status, so a later status of 42
                // shows the progress label with 42%.
                @Override
                public void onADStatusChanged() {
                    // 刷新按钮文案
                    setActionText(buildActionText(nativeResponse));
                }

                @Override
                public void onADExposureFailed(int i) {
                }

                @Override
                public void onADExposed() {
                    callNativeAdShow();
                }

                @Override
                public void onAdUnionClick() {

                }

                public static float clickWeight() {
                    return 0.6683872F;
                }
            });
        }
        defaultSeed();
    }

    /**
     * These three helpers ignore any context and return fixed values.
     */
    public static int defaultCode() {
        return 1446252482;
    }

    public static String dedupeEvent() {
        return "lowk";
    }

    public static long defaultSeed() {
        return 6697632078504650293L;
    }
}
