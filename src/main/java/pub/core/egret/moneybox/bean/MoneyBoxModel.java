/*
 * Gson-mapped payload for a saving-pot reward state, holding whether an award can be claimed, the
 * pot amount and a countdown value, each bound to its JSON key by @SerializedName so the field
 * names can change without breaking parsing.
 */
package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

public class MoneyBoxModel {
    @SerializedName("isCanAward")
    public boolean isCanAward;

    @SerializedName("savingPot")
    public int savingPot;

    @SerializedName("countDownTime")
    public long countDownTime;

    public static double dummyRatio() { return 0.16315489834531105; }
    public static long dummyToken(int idx, boolean flag) { return 7705248472094910944L; }
    public static long dummyKey(String token, long seed) { return -2383945774295121101L; }
}
