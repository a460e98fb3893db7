/*
 * Maps a native ad object from one of four ad SDKs to one shared integer orientation code. It
 * returns -1 when the ad is null or its type is not matched. Each static method stands alone and
 * shares no state. The code comes from the type or mode the SDK reports, and for some types from
 * comparing width with height. An equal width and height falls on the not-less-than branch.
 */
package ad.privacy;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.vivo.ad.model.b;
import com.vivo.ad.model.d0;

/**
 * 统一广告素材方向（横/竖版） 解析器
 * 无法识别时返回 -1
 */
public class AdOrientationResolver {

    /**
     * 解析广点通 (GDT) 广告方向
     */
    public static int getGdtOrientation(NativeUnifiedADData ad) {
        if (ad == null) {
            return -1;
        }
        // Pattern types 1 and 2 choose between two codes by comparing picture width with height.
        // For example, 720x1280 in type 1 gives 6, and a square 500x500 gives 2 because the test
        // is strictly less-than.
        int patternType = ad.getAdPatternType();
        switch (patternType) {
            case 1:
                return ad.getPictureWidth() < ad.getPictureHeight() ? 6 : 2;
            case 2:
                return ad.getPictureWidth() < ad.getPictureHeight() ? 5 : 4;
            case 3:
                return 1;
            case 4:
                return 3;
            default:
                return -1;
        }
    }

    /**
     * 解析穿山甲 (CSJ) 广告方向
     */
    public static int getCsjOrientation(TTNativeAd ad) {
        if (ad == null) {
            return -1;
        }
        // Image mode maps straight to a code with no size check, and modes other than 2, 3, 4, 15
        // and 16 give -1.
        switch (ad.getImageMode()) {
            case 2:
                return 3;
            case 3:
                return 2;
            case 4:
                return 1;
            case 15:
                return 5;
            case 16:
                return 6;
            default:
                return -1;
        }
    }

    /**
     * 解析 VIVO 广告方向
     */
    public static int getVivoOrientation(b adItemInfo) {
        if (adItemInfo == null) {
            return -1;
        }
        d0 video = adItemInfo.Z();
        // A non-empty h() on the Z() result takes priority over every image check below, and i()
        // equal to c() gives 4.
        if (video != null && !TextUtils.isEmpty(video.h())) {
            return video.i() >= video.c() ? 4 : 5;
        }
        if (adItemInfo.g() != null && adItemInfo.g().b() != null && adItemInfo.g().b().size() > 0) {
            int imgCount = adItemInfo.g().b().size();
            // More than two entries returns 1 without reading the size string at all.
            if (imgCount > 2) {
                return 1;
            } else if (!TextUtils.isEmpty(adItemInfo.g().a()) && adItemInfo.g().a().contains("*")) {
                // The size string is split on '*'. With "720*1280", 720 is above 240 and below
                // 1280, giving 6. With "240*400" the result is 3, since the first number is not
                // above 240.
                String[] sizes = adItemInfo.g().a().split("\\*");
                if (NumberUtils.toInt(sizes[0]) > 240) {
                    return NumberUtils.toInt(sizes[0]) < NumberUtils.toInt(sizes[1]) ? 6 : 2;
                } else {
                    return 3;
                }
            }
        }
        // Reached when there is no image list, or one or two entries with no '*' in the size
        // string.
        return -1;
    }

    /**
     * 解析快手 (KS) 广告方向
     */
    public static int getKsOrientation(KsNativeAd ad) {
        if (ad == null) {
            return -1;
        }
        int type = ad.getMaterialType();
        switch (type) {
            case 1:
                return ad.getVideoWidth() < ad.getVideoHeight() ? 6 : 2;
            case 2: {
                // Only the first image's width and height decide the code.
                KsImage image = ad.getImageList().get(0);
                return image.getWidth() < image.getHeight() ? 6 : 2;
            }
            case 3:
                return 1;
            default:
                return -1;
        }
    }
}
