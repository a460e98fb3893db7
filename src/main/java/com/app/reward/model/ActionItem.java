package com.app.reward.model;

/**
 * A server task entry of the "Mine" page (v1/OtherTabs): what it shows and what a tap does.
 */
public class ActionItem {
    public String id;
    /**
     * This is the kind of tap action; actionSetting holds its settings.
     */
    public int action;
    public String title;
    public String desc;
    public String icon;
    public PromoLink actionSetting;
}
