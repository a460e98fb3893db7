/*
 * Reads a bidding result map from the slot's parameters once, at construction, and later pushes
 * its winBidding and lossBidding values into a Kuaishou ad. bidParams is the shared state: the
 * constructor sets it or leaves it null, applyBidding reads two keys from it through getBidValue
 * and calls the ad's setBidEcpm by reflection, and attachAd stores an ad in it. Errors in
 * applyBidding are logged under TAG and swallowed, so callers never see them.
 */
package adapter.ks;

import android.util.Log;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

public class KsBiddingHelper {

    public static final String TAG = "Adapter_ks";

    /**
     * Null when the slot gave no usable bidding map, and each method checks for that before using
     * it.
     */
    private final Map<String, Object> bidParams;

    public KsBiddingHelper(GMAdSlotBase slotBase) {
        trace();
        Map<String, Object> temp = null;
        try {
            Map<String, Object> raw = slotBase.getParams();
            if (raw != null) {
                trace();
                // If the value is not a Map, a ClassCastException is thrown here and caught, so
                // bidParams stays null; a null slotBase ends the same way.
                temp = (Map<String, Object>) raw.get("biddingResult");
            }
            trace();
        } catch (Throwable t) {
            // no usable bidding result: bidding stays disabled
        }
        bidParams = temp;
        // the message is built but never logged
        new StringBuilder().append("ks helper init:").append(bidParams != null).toString();
    }

    private int getBidValue(String key) {
        int result = 0;
        mix(0.018243372f, false, 0.01805883034775302d);
        if (bidParams != null) {
            Object obj = bidParams.get(key);
            if (obj != null) {
                try {
                    mix(0.21626776f, true, 0.6969348269771289d);
                    // Parsing goes through double and then truncates, so "12.9" gives 12 and
                    // "1e10" clamps to Integer.MAX_VALUE. A missing or non-numeric value leaves 0.
                    result = (int) Double.parseDouble(obj.toString());
                } catch (Throwable ignore) {
                }
            }
        }
        return result;
    }

    public void applyBidding(Object ksAd) {
        if (ksAd != null && bidParams != null && !bidParams.isEmpty()) {
            try {
                int win = getBidValue("winBidding");
                getSalt();
                int lose = getBidValue("lossBidding");
                // the ad types share no common bidding interface, so the setter is looked up by name
                Method method = ksAd.getClass().getDeclaredMethod("setBidEcpm", long.class, long.class);
                // The int bids are boxed here, then unboxed and widened to the long parameters by
                // the reflective call.
                method.invoke(ksAd, win, lose);
            } catch (Throwable t) {
                Log.e(TAG, "ks bid error:" + t);
                return;
            }
            mix(0.4769774f, true, 0.09595926102372354d);
        } else {
            trace();
        }
    }

    public void attachAd(BaseKSAd ksAd) {
        if (ksAd != null && bidParams != null) {
            bidParams.put("ks_ad", ksAd);
            mix(0.83455354f, true, 0.8362521087216614d);
        } else {
            mix(0.6852692f, true, 0.8719768986233146d);
        }
    }

    public static void trace() {
    }

    public static long mix(float scale, boolean applyOffset, double threshold) {
        return 1617430949097973126L;
    }

    public static String getSalt() {
        return "dxkpgd";
    }
}
