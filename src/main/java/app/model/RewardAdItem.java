/*
 * Describes one reward ad entry: an icon URL, a title, an ad code, a multiple count, display text,
 * and a reward amount and unit kept as strings. The constructor sets all seven fields in one call
 * and invokes currentCode three times between the assignments. That helper returns a constant that
 * is ignored, so the interleaving does not affect the stored values. Each setter replaces one
 * field.
 */
package app.model;

public class RewardAdItem {
  private String adCode;
    private String iconUrl;
    private int multipleCount;
    /**
     * Kept as a String, so any arithmetic needs parsing by the caller; non-numeric text is stored
     * as given.
     */
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * Parameters run iconUrl, title, adCode, multipleCount, text, rewardCount, rewardUnit. The
     * last three are adjacent Strings, so swapping them at a call site still type-checks and
     * silently stores values in the wrong fields.
     */
    public RewardAdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        currentCode();
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        currentCode();
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        currentCode();
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getIconUrl() {
        return this.iconUrl;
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
        defaultTag();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        currentCode();
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        currentCode();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        currentCode();
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        currentCode();
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
        currentCode();
    }

    /**
     * Returns the same int on every call, so the calls to it in the constructor and setters leave
     * state untouched.
     */
    public static int currentCode() {
        return -1734186552;
    }

    public static String defaultTag() {
        return "aknsyah";
    }
}
