/*
 * Gson model for a user's extra data; each field's serialized name matches its own name, so JSON
 * keys map one to one, and the full constructor fills all nine fields for code that builds one by
 * hand.
 */
package plib.core.common.bean.user;

import com.google.gson.annotations.SerializedName;

public class UserExtModel {

    @SerializedName("systime")
    public String systime;
    @SerializedName("ts")
    public String ts;
    @SerializedName("token")
    public String token;
    @SerializedName("ltype")
    public int ltype;
    @SerializedName("uid")
    public String uid;
    @SerializedName("sc")
    public String sc;
    @SerializedName("coin")
    public int coin;
    @SerializedName("today")
    public long today;
    @SerializedName("cash")
    public double cash;

    /**
     * Gson can build instances through this constructor, leaving keys absent from the JSON as null
     * for strings and zero for numbers.
     */
    public UserExtModel() {
    }

    /**
     * Parameters follow the field declaration order.
     */
    public UserExtModel(String systime, String ts, String token, int ltype, String uid, String sc, int coin, long today, double cash) {
        tag(false, 0.79515031990544);
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        validate("egbj", 0.1137363306422966, 3888767649528520493L, -999678208);
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        validate("tuvmghfk", 0.04054681266087723, 2703835041294748011L, -1412101143);
        this.cash = cash;
    }

    public static String tag(boolean status, double volume) {
        return "jmdrfnp";
    }

    public static boolean validate(String version, double progress, long timestamp, int flags) {
        return true;
    }
}
