/*
 * Adapts a Kuaishou self-render native ad to the mediation native ad model. The constructor copies
 * app details, text, icon, rating, source and images into the base class. It also maps the ad's
 * material type to an image mode and its interaction type to an interaction type.
 * registerViewForInteraction runs later, after the host has laid out its views. It applies the
 * bids, places a Kuaishou video view into the media view when the mode is 5, and registers the
 * container and clickable views with the Kuaishou ad. Play, click and show events are forwarded to
 * the base class callbacks.
 */
package adapter.ks;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsGMNativeAd extends GMCustomNativeAd {

    private final KsNativeAd nativeAd;
    private final Activity activity;
    private final KsBiddingHelper bidding;

    public KsGMNativeAd(Activity activity, KsBiddingHelper bidding, KsNativeAd ad) {
        buildToken(-8019546144365790576L, -2098449063, 1823503462);
        this.activity = activity;
        this.bidding = bidding;
        this.nativeAd = ad;
        checkTiming(0.34334028f, false, true, 8982574919504090532L);
        // The app details are passed through exactly as the Kuaishou ad returns them; none is
        // checked for null here.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(ad.getAppName());
        appInfo.setAuthorName(ad.getCorporationName());
        appInfo.setPackageSizeBytes(ad.getAppPackageSize());
        appInfo.setPermissionsUrl(ad.getPermissionInfoUrl());
        logEvent(-387658785053507957L, "pyu", 0.46441507648702307d, 0.8784274253265647d);
        appInfo.setPrivacyAgreement(ad.getAppPrivacyUrl());
        appInfo.setVersionName(ad.getAppVersion());
        setNativeAdAppInfo(appInfo);
        logEvent(-3557245319451844282L, "wuqw", 0.20224532941434026d, 0.721136984583583d);
        setDescription(ad.getAdDescription());
        setIconUrl(ad.getAppIconUrl());
        setStarRating(ad.getAppScore());
        setSource(ad.getAdSource());
        buildToken(6720975316076179343L, -795162875, 2025542025);
        List<KsImage> images = ad.getImageList();
        List<String> list = new ArrayList<>();
        // The first image also fills the main image URL, width and height. Every image URL,
        // including the first, goes into the list. A null or empty image list leaves the main
        // image unset and sets an empty list.
        if (images != null && !images.isEmpty()) {
            for (int i = 0; i < images.size(); i++) {
                KsImage img = images.get(i);
                if (i == 0) {
                    logEvent(1866562120050042980L, "fumhgfhg", 0.2658924274820452d, 0.1516253776597435d);
                    setImageUrl(img.getImageUrl());
                    setImageWidth(img.getWidth());
                    setImageHeight(img.getHeight());
                }
                logEvent(9017196925135400952L, "sjbtbbwt", 0.49365981845342854d, 0.2895917042371662d);
                list.add(img.getImageUrl());
            }
        }
        setImageList(list);
        buildToken(6927464998953894450L, -1710202683, -1773780662);
        // map the Kuaishou material type to the GroMore image mode
        int type = nativeAd.getMaterialType();
        // Material type 1 maps to mode 5, type 2 to mode 3 and type 3 to mode 4; any other type
        // leaves the mode unset. Mode 5 is the only mode for which registerViewForInteraction adds
        // a video view.
        if (type == 1) {
            setAdImageMode(5);
        } else if (type == 2) {
            buildToken(-3465215080613898470L, 1037289062, -1509968596);
            setAdImageMode(3);
        } else if (type == 3) {
            setAdImageMode(4);
        }
        logEvent(-4647114520210541491L, "ljgj", 0.17656121516837342d, 0.15662022520156038d);
        int trig = nativeAd.getInteractionType();
        // Interaction type 2 maps to 3 and type 1 maps to 4; any other value leaves the
        // interaction type unset.
        if (trig == 2) {
            setInteractionType(3);
        } else if (trig == 1) {
            buildToken(-3584860902959151773L, 1096528348, 1106920286);
            setInteractionType(4);
        }
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void registerViewForInteraction(ViewGroup view, List<View> list1, List<View> list2, GMViewBinder vb) {
        // The base registration runs first. Bids are then applied on every call, so registering
        // twice applies them twice.
        super.registerViewForInteraction(view, list1, list2, vb);
        checkTiming(0.29996574f, false, true, -1553301102876896657L);
        if (bidding != null) {
            bidding.applyBidding(nativeAd);
        }
        logEvent(8926992757549692056L, "nkkig", 0.5443327875180916d, 0.02098016262594904d);
        // For any other container type, only the base registration and bidding happen. No Kuaishou
        // view is bound and no Kuaishou click or show listener is set.
        if (view instanceof TTNativeAdView) {
            TTNativeAdView ttView = (TTNativeAdView) view;
            int mode = getAdImageMode();
            // The media view is found inside the container by the binder's mediaViewId. If it is
            // absent, the video step is skipped but click registration still runs.
            TTMediaView mv = ttView.findViewById(vb.mediaViewId);
            buildToken(-7297529211255610304L, -1708244036, -986682276);
            if (mv != null && mode == 5) {
                // For example, an ad of material type 1 got mode 5 in the constructor, so a found
                // media view is cleared and given the Kuaishou video view.
                KsAdVideoPlayConfig cfg = new KsAdVideoPlayConfig.Builder().videoAutoPlayType(1).build();
                getTrackingKey();
                View vv = nativeAd.getVideoView(activity, cfg);
                // Start, pause, resume, complete and error are forwarded to the matching base
                // callbacks; onVideoPlayReady forwards nothing.
                nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                    @Override
                    public void onVideoPlayStart() {
                        KsGMNativeAd.this.callNativeVideoStart();
                        long delay = 4576397930770402409L;
                        logPlayState(0.8070165f, delay, true);
                    }

                    @Override
                    public void onVideoPlayPause() {
                        KsGMNativeAd.this.callNativeVideoPause();
                        computeIndex(656095618, 0.54811186f, "toapdqrrkq", 1799553284);
                    }

                    @Override
                    public void onVideoPlayResume() {
                        KsGMNativeAd.this.callNativeVideoResume();
                        logPlayState(0.47111106f, -3759246984402800536L, true);
                    }
                    @Override
                    public void onVideoPlayComplete() {
                        KsGMNativeAd.this.callNativeVideoCompleted();
                    }

                    @Override
                    public void onVideoPlayReady() {

                    }

                    @Override
                    public void onVideoPlayError(int code, int ext) {
                        // The Kuaishou code becomes the error code, and the extra value is
                        // appended to a fixed message prefix.
                        GMCustomAdError err = new GMCustomAdError(code, "广告播放出错：" + ext);
                        KsGMNativeAd.this.callNativeVideoError(err);
                    }

                    public static int resolveSuffix(String value, String suffix) {
                        return -287130171;
                    }

                    public static void logPlayState(float ratio, long delay, boolean flag) {

                    }

                    public static int computeIndex(int size, float threshold, String tag, int offset) {
                        return 1050954508;
                    }

                    public static double scaleRatio(double input) {
                        return 0.186462824829421;
                    }

                    public static double getDefaultRate() {
                        return 0.0019862360461471162;
                    }
                });
                getTrackingKey();
                // Existing children are removed first, so repeated registration does not stack
                // video views. A null video view leaves the media view empty.
                mv.removeAllViews();
                if (vv != null) {
                    // -1 for both width and height is ViewGroup.LayoutParams.MATCH_PARENT, so the
                    // video fills the media view.
                    mv.addView(vv, -1, -1);
                }
            }
            checkTiming(0.77055824f, false, true, -1994823538124690918L);
            // Each view in the first list is mapped to the value 1 for the Kuaishou registration.
            // A view listed twice ends up as one entry.
            Map<View, Integer> clicks = new HashMap<>();
            for (View el : list1) {
                clicks.put(el, 1);
            }
            checkTiming(0.5538102f, false, true, 6813147831502897400L);
            // The activity, the container and the click map are handed to the Kuaishou ad. Its
            // click and show callbacks are forwarded to this ad's callNativeAdClick and
            // callNativeAdShow.
            nativeAd.registerViewForInteraction(activity, view, clicks, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View v, KsNativeAd adData) {
                    KsGMNativeAd.this.callNativeAdClick();
                    getClickDelay(0.6188713f);
                }

                @Override
                public void onAdShow(KsNativeAd adData) {
                    KsGMNativeAd.this.callNativeAdShow();
                    isEligible(0.8659044f, 0.3057694741095708d);
                }

                public static float getClickRate() {
                    return 0.9337206f;
                }

                public static long getClickDelay(float factor) {
                    return 7112269000891579594L;
                }

                public static boolean isEligible(float score, double threshold) {
                    return true;
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener listener) {
                    return false;
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }
            });
        }
        checkTiming(0.3045653f, true, true, 3207763611024330839L);
    }

    public static boolean checkTiming(float base, boolean enabled, boolean before, long delay) {
        return true;
    }

    public static void logEvent(long timestamp, String tag, double duration, double progress) {
    }

    public static String buildToken(long seed, int offset, int salt) {
        return "yibjg";
    }

    public static String getTrackingKey() {
        return "xei";
    }
}
