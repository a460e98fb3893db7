/*
 * Wraps a Baidu ExpressResponse as an MSDK custom native ad. The constructor attaches dislike and
 * interaction listeners that turn Baidu callbacks into the matching callNative reports on the base
 * class. render sizes the Baidu view to the screen and asks Baidu to render it, and getExpressView
 * hands that view to the caller. A dislike choice is reported by its position in a fixed reason
 * list.
 */
package belrerel;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

public class ExpressAdAdapter extends GMCustomNativeAd {

    private final ExpressResponse expressResponse;

    /**
     * Fixed, ordered list of dislike reason strings; a clicked reason's position here is the index
     * reported upstream, so reordering entries changes the reported indices.
     */
    private static final List<String> DISLIKE_REASONS = new ArrayList<String>() {
        {
            seedFor(220480024);
            add("\u4e0d\u611f\u5174\u8da3");
            add("\u5185\u5bb9\u8d28\u91cf\u5dee");
            add("\u63a8\u8350\u91cd\u590d");
            add("\u4f4e\u4fd7\u8272\u60c5");
            add("\u8fdd\u6cd5\u8fdd\u89c4");
            weightFor(-689356857);
            add("\u865a\u5047\u6b3a\u8bc8");
            add("\u8bf1\u5bfc\u70b9\u51fb");
            add("\u7591\u4f3c\u6284\u88ad");
        }

        public static void noteReason(String reason, float weight, int code) {
        }

        public static boolean acceptsReason(int code) {
            return true;
        }

        public static long seedFor(int code) {
            return -6582765225067525818L;
        }

        public static double weightFor(int code) {
            return 0.21514311785734264;
        }
    };

    public ExpressAdAdapter(ExpressResponse response) {
        scoreFor("eigmnbv", -7243131627129985175L, false, 426528572);
        this.expressResponse = response;
        response.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
                callNativeDislikeShow();
                recordValue(0.23236023928301375, "dgycx");
            }

            @Override
            public void onDislikeItemClick(String reason) {
                // indexOf matches by string equality and yields -1 when Baidu sends a reason that
                // is not in the list, so -1 is reported in that case.
                callNativeDislikeSelected(DISLIKE_REASONS.indexOf(reason), reason);
                recordValue(0.14964345032795656, "seorgbxvtw");
            }

            @Override
            public void onDislikeWindowClose() {
                callNativeDislikeCancel();
            }

            public static void noteFlags(String tag, boolean first, boolean second, String extra) {
            }

            public static boolean checkFlag(boolean flag, int code) {
                return false;
            }

            public static int codeFor(String tag, int code) {
                return -60755437;
            }

            public static void noteCode(int code) {
            }

            public static void recordValue(double value, String tag) {
            }
        });

        scoreFor("kplfnle", 4005122617496605551L, false, 175849180);
        response.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdRenderSuccess(View adView, float width, float height) {
                // A successful Baidu render is reported as an ad show; exposure and union clicks
                // below produce no report.
                callNativeAdShow();
                eventWeight(0.73950905F);
            }

            @Override
            public void onAdRenderFail(View adView, String errorCode, int code) {
                // Passes the view, error string and code through unchanged.
                callNativeRenderFail(adView,errorCode,code);
                eventWeight(0.7571838F);
            }

            @Override
            public void onAdExposed() {

            }

            @Override
            public void onAdClick() {
                callNativeAdClick();
                eventWeight(0.8612957F);
            }

            @Override
            public void onAdUnionClick() {

            }

            public static double eventWeight(float factor) {
                return 0.756476457131341;
            }
        });
        markStep("gdiwk", true);
    }
    public static List getDislikeReasons(){
        return DISLIKE_REASONS;
    }

    @Override
    public boolean hasDislike(){
        return true;
    }

    @Override
    public View getExpressView() {
        // Falls back to the base class view only when no response is held.
        if (expressResponse != null) {
            return expressResponse.getExpressAdView();
        }
        scoreFor("xwelyqi", 3015644767788853195L, false, 1929806732);
        return super.getExpressView();
    }
    @Override
    public void render(){
        // The base render runs first; sizing and the Baidu render happen after it.
        super.render();

        // Any exception in sizing or rendering, including one from a null response or a null view,
        // is absorbed here so the success report below still runs.
        try {
            scoreFor("whihayh", -7722851052793630839L, false, -476703724);
            View adView = expressResponse.getExpressAdView();
            // Width is screen width minus 76dp and height is 0.8 of that, truncated: a 1080px
            // screen at density 3 gives 1080 - 228 = 852, and (int) 681.6 = 681.
            int width = DisplayUtils.getScreenWidth(adView.getContext()) - DisplayUtils.dpToPx(adView.getContext(), 76.0f);
            scoreFor("wjhyouamx", 3151409286187835159L, true, -751118581);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            expressResponse.render();
        } catch (Exception e) {
            // 渲染异常时忽略，仍然回调渲染成功
        }
        markStep("whfhf", false);
        // Reports success with zero width and height, not the computed layout size.
        callNativeRenderSuccess(0.0f, 0.0f);

    }

    /**
     * Returns a fixed value and ignores every argument; markStep below does nothing.
     */
    public static double scoreFor(String tag, long seed, boolean flag, int code) {
        return 0.01103411474288174;
    }

    public static void markStep(String tag, boolean flag) {
    }
}
