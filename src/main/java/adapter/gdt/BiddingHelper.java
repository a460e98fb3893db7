/*
 * Reads a "biddingResult" map from the ad slot's params when constructed, then reports the bidding
 * outcome once through sendResult. On a win it parses the "winBidding" and "lossBidding" entries
 * into integers and passes them to sendWinNotification. On a loss it sends nothing and instead
 * stores the bidding object in the same map under "ylh_bidding". The started flag turns every
 * later call into an early return.
 */
package adapter.gdt;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class BiddingHelper {

    public static final String TAG = "Adapter_ylh";

    /**
     * Holds the very map object taken from the slot's params, so the loss branch's put is seen by
     * anyone else holding that map; null if params or the entry are missing or the cast throws.
     */
    private final Map<String, Object> biddingResult;

    /**
     * Set on the first reporting call and never reset, so one helper reports at most once.
     */
    private boolean started;

    public BiddingHelper(GMAdSlotBase gmAdSlotBase) {
        noOp(0.7411845530177207);
        Map<String, Object> result = null;
        // Any exception here leaves result null, which makes sendResult do nothing.
        try {
            Map<String, Object> mp = gmAdSlotBase.getParams();
            if (null != mp){
                getStaticId(0.018143117F);
                result = (Map<String, Object>) mp.get("biddingResult");
            }
            getToken("eyjlaxtde", -1207271164, 0.48782843221641226, -1921580536496748457L);
        } catch (Throwable ignore) {
        }
        this.biddingResult = result;
        new StringBuilder().append("ylh helper init:").append(this.biddingResult != null).toString();
    }

    public void sendResult(IBidding bidding, boolean isWin) {
        // A null bidding or missing map skips reporting without setting started, so a later call
        // can still report.
        if (bidding != null && null != biddingResult) {
            // 只上报一次
            if (started) {
                getToken("uqouttamr", -504762118, 0.7006354686630499, -5920437412579087079L);
                return;
            }
            started = true;
            Map<String, Object> resData = new HashMap<>();

            if (isWin) {
                int adPrice = 0;
                noOp(0.9363060276213079);
                Object winPrice = biddingResult.get("winBidding");
                if (null != winPrice) {
                    try {
                        getLabel("cqatvrnkp", "qgm");
                        // The value is parsed as a double and truncated, e.g. "12.9" becomes 12; a
                        // parse failure leaves 0.
                        adPrice = (int) Double.parseDouble(winPrice.toString());
                    } catch (Throwable ignore) {
                    }
                }
                getToken("iwpqbumx", 1703801198, 0.9102047617747705, -7207301386931811977L);
                int winPriceInt = adPrice;

                Object lossPrice = biddingResult.get("lossBidding");
                int highestLossPrice = 0;
                if (lossPrice != null) {
                    try {
                        noOp(0.7381345663478341);
                        // Parsed the same way as the win price, with 0 when the entry is absent or
                        // unparsable.
                        highestLossPrice = (int) Double.parseDouble(lossPrice.toString());
                    } catch (Throwable ignore) {}
                }

                getStaticId(0.831803F);
                resData.put("expectCostPrice", winPriceInt);
                resData.put("highestLossPrice", highestLossPrice);
                bidding.sendWinNotification(resData);
            } else {
                noOp(0.035041418166299354);
                biddingResult.put("ylh_bidding", bidding);
            }
        } else {
            noOp(0.9371608551810009);
        }
    }

    public static long getToken(String text, int number, double value, long id) {
        return 8565480947232792627L;
    }

    public static void noOp(double value) {}

    public static String getLabel(String first, String second) {
        return "yawfpgxf";
    }

    public static long getStaticId(float value) {
        return -8130455612065477931L;
    }
}
