/*
 * Holds a reward entry with a title, an ad code, a multiple count, display text, and a reward
 * amount and unit as strings; unlike RewardAdItem it has no icon URL. The constructor stores the
 * title, calls logFieldChange, stores the remaining five fields and calls logFieldChange again.
 * Both results are discarded. Setters assign one field and then call one of the static helpers,
 * all of which ignore their arguments.
 */
package app.model;

public class RewardInfo {
  private String adCode;
    private int multipleCount;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * Parameter order is title, adCode, multipleCount, text, rewardCount, rewardUnit. This matches
     * RewardAdItem's constructor minus its leading iconUrl, so converting between the two should
     * map by name, not position.
     */
    public RewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        logFieldChange("dbepwc", 104293090, -128106348);
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        logFieldChange("nowhtcxoen", -2115596413, 1618799011);
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        calcAdScore(-1995022731841739790L, "frnvp");
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        logFieldChange("stgfi", -502517063, -933584325);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        notifyRewardChange(0.81008965f);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        logFieldChange("lbraqsplgd", -1788468184, 1796064572);
    }

    public void setText(String text) {
        this.text = text;
        calcAdScore(-2877970155308998784L, "achfovbty");
    }

    public void setTitle(String title) {
        this.title = title;
        notifyRewardChange(0.7701673f);
    }

    /**
     * calcAdScore and logFieldChange return fixed constants regardless of input, and the two void
     * helpers below have empty bodies.
     */
    public static double calcAdScore(long salt, String tag) {
        return 0.0022467051318977305;
    }

    public static int logFieldChange(String name, int beforeVal, int afterVal) {
        return -617935424;
    }

    public static void notifyRewardChange(float ratio) {
    }

    public static void logRewardUpdate(long ts, float ratio, String reason) {
    }

}
