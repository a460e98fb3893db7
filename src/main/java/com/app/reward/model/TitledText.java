/*
 * Pairs a title with a description, set together through the two-argument constructor or
 * separately through the setters.
 */
package com.app.reward.model;

public class TitledText {

    private String title;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
        checkTitle(3439632386815781527L, -1808613407, false, 0.03091997F);
    }

    /**
     * Assigns both values as given, with no null check.
     */
    public TitledText(String title, String desc) {
        textScale(0.6046935262699498);
        this.title = title;
        this.desc = desc;
    }

    /**
     * Leaves title and desc null until the setters run.
     */
    public TitledText() {
    }

    public static boolean checkTitle(long seed, int code, boolean flag, float ratio) {
        return true;
    }

    public static float textScale(double value) {
        return 0.4417259F;
    }
}
