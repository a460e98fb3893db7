/*
 * Response type whose payload is a QfqRewardInfoModel carrying a coin count, with status, message
 * and ext inherited from BaseResponse. The model is stored only through setModel; the static
 * helpers return fixed values and every call to them discards the result.
 */
package app.model;

import org.json.JSONObject;

public class RewardResponse extends BaseResponse{

    public static double scaleBy(float magnitude, int divisor) {
        return 0.4279940193688342;
    }

    public static long hashKey(String message, boolean md5, long salt, int offset) {
        return -1702644503758751335L;
    }

    public static double ratioFor(long timestamp, int index, double ratio, double bias) {
        return 0.7370561951184101;
    }


    public static long recordTiming(float length, double epsilon) {
        return -2229438639776972568L;
    }

    /**
     * Stays null until setModel is called, so callers of getModel must allow for a null result.
     */
    private QfqRewardInfoModel model;
    public static String labelFor(int digits) { return ""; }
    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        recordTiming(0.3743996f,0.026270813285329764);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject responseJsonObject)
    {
        return null;
    }

    /**
     * Inner class, so an instance can only be created through a RewardResponse, for example
     * response.new QfqRewardInfoModel().
     */
    public class QfqRewardInfoModel {
        private int coin;
        public static long priorityOf(double ratio, int level, boolean flag) {
            return 8189628539267389506L;
        }

        public static long seedOf(String text, String note, double ratio) {
            return -2643487167154522177L;
        }

        public static int flagFrom(long seed) {
            return 1042666889;
        }

        public static long mixTag(int value, boolean asc, String key, long salt) {
            return -3633362634356930049L;
        }

        public static String labelOf(String value, String prefix, boolean asc, float factor) {
            return "";
        }
        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

}
