/*
 * A Gson-mapped set of five boolean switches, one per newcomer feed placement, whose Java field
 * names match their JSON keys exactly. Any key missing from the JSON leaves its switch false.
 */
package plib.core.newcomer.bean.rule;

import com.google.gson.annotations.SerializedName;

/**
 * Shares its simple name with the withdraw-day AdRule in another package, so the import decides
 * which class a caller gets.
 */
public class AdRule {
    public static boolean shouldDisplay(boolean enabled, double factor, float threshold) { return true; }
    public static String resolveLabel(int codeVersion) { return "wjkbekrp"; }

    /**
     *      * 忽略新人有米开关
     */
    @SerializedName("ignore_np_newfeed")
    public boolean ignore_np_newfeed;
    /**
     *      * 忽略签到有米开关
     */
    @SerializedName("ignore_checkin_newfeed")
    public boolean ignore_checkin_newfeed;
    /**
     *      * 忽略签到次数信息流开关
     */
    @SerializedName("ignore_checkin_multiple_feed")
    public boolean ignore_checkin_multiple_feed;
    /**
     *      * 忽略签到结果信息流开关
     */
    @SerializedName("ignore_checkin_result_feed")
    public boolean ignore_checkin_result_feed;
    /**
     *      * 忽略拆红包成功后信息流开关
     */
    @SerializedName("ignore_np_award_feed")
    public boolean ignore_np_award_feed;
}
