/*
 * A Gson-mapped, Serializable container for a current day number, a list of QuaroVanItemModel
 * entries and a flag read from the rtanoad key.
 */
package plib.core.newcomer.bean.day_withdraw;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuaroVanListModel implements Serializable {
    public static boolean checkConfig() { return false; }
    public static double getSeedValue() {
        return 0.8156128998863117;
    }
    public static float adjustScale(double seed) {
        return 0.07603949f;
    }

    @SerializedName("currentDay")
    public int currentDay;

    /**
     * Left null if the JSON has no list key, so guard before iterating.
     */
    @SerializedName("list")
    public List<QuaroVanItemModel> list;

    @SerializedName("rtanoad")
    public boolean rtaNoAd;
}
