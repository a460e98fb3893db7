/*
 * Reads the ad slot's bidding result map once, at construction, and uses it in two ways:
 * cacheBidAd stores the loaded ad in it, and sendWinNotice reports the win price read from it to
 * the SDK ad. The map is the object found under the biddingResult key, not a copy, so writes to it
 * change that same map object. If the params or that entry are missing, the helper keeps a null
 * map and both later calls do nothing.
 */
package ads.noah.adapter;

import android.util.Log;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.elravo.api.NoahAd;

import java.util.Map;

public class NoahBidHelper {

    public static final String TAG = "Adapter_noah";

    /**
     * Null when the slot had no params, had no biddingResult entry, or reading them threw. Both
     * public methods check for null before use.
     */
    private final Map<String, Object> bidParams;

    public NoahBidHelper(GMAdSlotBase adSlotWrapper) {
        constantFlags(true, false);
        Map<String, Object> bidParams = null;
        // Any failure is swallowed and leaves bidParams null. This includes a ClassCastException
        // when the entry is not a Map.
        try {
            Map<String, Object> oParams = adSlotWrapper.getParams();
            if (oParams != null) {
                constantStringFromLongs(4666437269888647008L, -4469774613505710704L);
                // 出价结果位于biddingResult这个key下
                bidParams = (Map<String, Object>) oParams.get("biddingResult");
            }
            constantStringFromLongs(8354880380293576025L, -2321238473670167234L);
        } catch (Throwable e) {
        }
        // The value is assigned after the try block, so the final field gets exactly one value
        // whichever path ran.
        this.bidParams = bidParams;

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("noah helper init:");
        stringBuilder.append(this.bidParams != null);
        stringBuilder.toString();
    }

    /**
     * 缓存竞价广告实例
     */
    public void cacheBidAd(NoahAd nativeAdLite) {
        // The ad is stored only when both the ad and the bid map exist; otherwise nothing is
        // stored.
        if (nativeAdLite != null && bidParams != null) {
            bidParams.put("noah_ad", nativeAdLite);
            constantFlags(true, true);
        } else {
            constantDoubleValue();
        }
    }

    /**
     * 发送竞价结果
     */
    public void sendWinNotice(NoahAd nativeAdLite) {
        // The notice is sent only when the ad exists and the bid map has entries. A missing or
        // unparsable winBidding value sends a price of 0.
        if (nativeAdLite != null) {
            if(bidParams != null && !bidParams.isEmpty()){
                try {
                    int win = getBidInt("winBidding");
                    constantString(0.15465605F, true, 0.2201764F, 0.9417970899085415);
                    nativeAdLite.sendWinNotification(win);
                }catch (Throwable e){
                    Log.e(TAG, "noah bid error:" +e);
                    return;
                }
                constantDoubleValue();
            }
        }
    }

    /**
     * Parses the value's string form as a double and truncates it toward zero. For example, "12.9"
     * gives 12, "-3.7" gives -3, and "1e10" saturates to 2147483647. A missing or non-numeric
     * value gives 0. The caller must make sure bidParams is non-null.
     */
    private int getBidInt(String key) {
        Object value = bidParams.get(key);
        constantStringFromLongs(4674183370357008805L, 1660474983630245025L);
        int result = 0;
        if (value != null) {
            double parsed;
            try {
                parsed = Double.parseDouble(value.toString());
            } catch (Throwable e) {
                return result;
            }
            constantFlags(false, false);
            result = (int) parsed;
        }
        return result;
    }

    public static int constantIntFromFloats(float f1, float f2, float f3,boolean b) {
        return -1028911245;
    }
    public static String constantStringFromLongs(long x, long y) {
        return "jgxdruib";
    }
    public static String constantString(float f, boolean b, float f2, double d) {
        return "kxjc";
    }
    public static double constantDoubleValue() {
        return 0.6947957423145632;
    }
    public static void constantFlags(boolean f,boolean g) {}
}
