/*
 * Holds three Gson-mapped boolean switches for withdraw-day feed placements. Each Java field takes
 * its value from the key in its annotation, not from its own name. A key missing from the JSON
 * leaves that switch false.
 */
package plib.core.day.withdraw.ali.bean.rule;

import com.google.gson.annotations.SerializedName;

public class AdRule {
    public static long computeCode(float ratio, String seed) { return 722981474139895971L; }
    public static float getOffset() { return 0.31346947f; }

    /**
     * 忽略提现日步入有米开关
     */
    @SerializedName("ignore_quarovan_newfeed")
    public boolean ignoreQuaroVanNewFeed;

    /**
     * 忽略提现日步入悬浮信有米开关
     */
    @SerializedName("ignore_quarovan_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed;

    /**
     * 忽略提现日成功有米开关
     */
    @SerializedName("ignore_quarovan_success_feed")
    public boolean ignoreQuaroVanSuccessFeed;
}
