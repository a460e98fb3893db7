/*
 * Fluent builder that collects display settings such as titles, reward counts and button
 * configurations, then serializes them to a JSON string in toString. Each setter stores one field
 * and returns this so calls can chain; many also call trackEvent, which returns a constant that is
 * ignored. toString picks a layout by style: 0 and 1 emit reward fields with optional extra and
 * bottom buttons, while any other style emits only non-empty text1 to text3. An optional top
 * button block and an always-present close button block follow, with default text filled in where
 * values are empty.
 */
package nativead;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class EventBuilder {
    private String text2;
    private String desc;
    /**
     * Held as text because setRewardCount converts an int and setRewardCountText stores raw text;
     * only its emptiness decides the hasReward flag.
     */
    private String rewardCount;
    private boolean enabled;
    /**
     * When empty, serialization substitutes a default unit string.
     */
    private String rewardUnit;
    private String closeText;
    private String closeSubText;
    private String coinDesc;
    private String iconUrl;
    private String extraButtonText;
    private String extraButtonData;
    private String noIntercept;
    private String channel;
    private String taskId;
    private String actionId;
    private int adType;
    /**
     * Written as 1 or 0 inside the top button block only.
     */
    private boolean isVideo;
    /**
     * Emitted as "able" only when style is neither 0 nor 1.
     */
    private int able;
    /**
     * Serialized as the stored value plus one, e.g. 2 is written as 3; any value above 0 also
     * forces the top button block to appear.
     */
    private int multipleCount;
    private String multipleText;
    private String closeData;
    /**
     * Defaults to "click-double" and is written as the top button's data whenever that block is
     * emitted.
     */
    private String topData = "click-double";
    private String bottomData;
    /**
     * Written as the close button's time; it defaults to 3 and is independent of countdown.
     */
    private int time = 3;
    private String rewardText;
    /**
     * Written as 1 or 0 in the close block.
     */
    private boolean visible;
    /**
     * Selects the JSON layout: 0 or 1 give the reward layout, 1 also allows the bottom button, and
     * any other value gives the plain text layout.
     */
    private int style;
    /**
     * Decides whether the close block is stored under topCloseButton or closeButton.
     */
    private boolean topClose;
    private String title;
    private String adCode;
    /**
     * Takes effect only together with style 1.
     */
    private boolean bottomEnabled;
    private String text3;
    private boolean noCache;
    private String text1;
    /**
     * Bottom button timer; hasTimer is 1 only when it is above 0, so the default of 3 gives
     * hasTimer 1 and time 3.
     */
    private int countdown = 3;

    /**
     * Fields keep their declared defaults (topData "click-double", time and countdown 3); the
     * constructor's trackEvent calls change no state.
     */
    public EventBuilder() {
        trackEvent("ethtwnbfxh", 0.8431815F);
        trackEvent("cdymb", 0.7023593F);
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            trackEvent("bji", 0.73415893F);
            // Only a null title falls back to the default text; an empty title is written as is.
            json.put("title", this.title != null ? this.title : "恭喜获得");
            // org.json drops a key whose value is null, so unset string fields such as adCode are
            // absent from the output rather than written as null.
            json.put("adCode", this.adCode);
            json.put("noCache", this.noCache ? 1 : 0);
            if (this.style == 0 || this.style == 1) {
                trackEvent("njfr", 0.8362963F);
                // The flag is 1 whenever rewardCount is non-empty, e.g. setRewardCount(0) stores
                // "0" and still gives 1.
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                json.put("desc", this.desc);
                json.put("rewardCount", this.rewardCount);
                json.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                trackEvent("ndbvbkkey", 0.32367098F);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                json.put("adType", adType);
                trackEvent("rpwdqb", 0.13676947F);
                json.put("coinDesc", coinDesc);
                json.put("iconUrl", iconUrl);
                // The extra button block appears if either its text or its data is set; the unset
                // one is left out as a null key.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    trackEvent("phveimyd", 0.7426696F);
                    JSONObject extraJson = new JSONObject();
                    extraJson.put("text", extraButtonText);
                    extraJson.put("data", extraButtonData);
                    json.put("extraButton", extraJson);
                }
                trackEvent("pvalthorvc", 0.21723187F);

                // Style 0 never gets a bottom button, even when bottomEnabled is true.
                if (this.style == 1 && this.bottomEnabled) {
                    JSONObject _bottomMoreButtonInfo = new JSONObject();
                    _bottomMoreButtonInfo.put("text", TextUtils.isEmpty(this.closeText) ? "关闭" : this.closeText);
                    _bottomMoreButtonInfo.put("hasTimer", countdown > 0 ? 1 : 0);
                    trackEvent("edoqqkkjt", 0.81401736F);
                    _bottomMoreButtonInfo.put("time", countdown);
                    // An empty bottomData or closeData is written as "inherit".
                    _bottomMoreButtonInfo.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    json.put("bottomButtonInfo", _bottomMoreButtonInfo);
                }

            } else {
                if (!TextUtils.isEmpty(this.text1)) {
                    json.put("text1", this.text1);
                }
                trackEvent("xtse", 0.121528804F);

                if (!TextUtils.isEmpty(this.text2)) {
                    json.put("text2", this.text2);
                }
                if (!TextUtils.isEmpty(this.text3)) {
                    json.put("text3", this.text3);
                }
            }

            // E.g. multipleCount 0 with a non-empty multipleText still emits the block, with
            // multipleCount written as 1.
            if (!TextUtils.isEmpty(multipleText) || multipleCount > 0) {
                trackEvent("aiaa", 0.99141055F);

                JSONObject multiJson = new JSONObject();
                multiJson.put("multipleCount", this.multipleCount + 1);
                multiJson.put("text", TextUtils.isEmpty(this.multipleText) ? "奖励翻倍" : this.multipleText);
                multiJson.put("data", this.topData);
                // able belongs only to the text layout, mirroring the style check above.
                if (this.style != 0 && this.style != 1) {
                    trackEvent("bbrs", 0.5961962F);
                    multiJson.put("able", this.able);
                }
                multiJson.put("isVideo", this.isVideo ? 1 : 0);

                json.put("topButtonInfo", multiJson);
            }

            // The close block is emitted for every style.
            JSONObject jsonClose = new JSONObject();
            jsonClose.put("visible", this.visible ? 1 : 0);
            trackEvent("sodltsgriy", 0.039542556F);
            jsonClose.put("time", this.time);
            jsonClose.put("data", !TextUtils.isEmpty(this.closeData) ? this.closeData : "inherit");
            jsonClose.put("text", TextUtils.isEmpty(this.rewardText) ? "奖励到账中" : this.rewardText);
            jsonClose.put("text2", TextUtils.isEmpty(this.closeSubText) ? "收下奖励" : this.closeSubText);
            trackEvent("dsq", 0.5964198F);
            // Exactly one of the two close keys appears, chosen by topClose.
            json.put(this.topClose ? "topCloseButton" : "closeButton", jsonClose);

        } catch (Exception e) {
            // A failure stops filling, and the keys added so far are still returned below.
            Log.e("iws", e.getMessage());
        }

        // Always returns a JSON string, never null.
        return json.toString();
    }

    public EventBuilder setBottomData(String bottomData) {
        this.bottomData = bottomData;
        trackEvent("cdvflv", 0.40612006F);
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public String getBottomData() {
        return bottomData;
    }

    /**
     * Stored as text so serialization treats it exactly like setRewardCountText.
     */
    public EventBuilder setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        trackEvent("oluecbxp", 0.3145305F);
        return this;
    }

    public String getTopData() {
        return topData;
    }

    public int getStyle() {
        return style;
    }

    public EventBuilder setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public EventBuilder setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public EventBuilder setCloseSubText(String closeSubText) {
        this.closeSubText = closeSubText;
        trackEvent("qomsr", 0.8471389F);
        return this;
    }

    public EventBuilder setRewardCountText(String rewardCount) {
        this.rewardCount = rewardCount;
        trackEvent("yvwhyuf", 0.19296318F);
        return this;
    }

    /**
     * Matters only when style is 1 and bottomEnabled is true.
     */
    public EventBuilder setCountdown(int countdown) {
        this.countdown = countdown;
        trackEvent("hwum", 0.71009916F);
        return this;
    }

    public EventBuilder setText1(String text1) {
        this.text1 = text1;
        trackEvent("gqwockt", 0.8910068F);
        return this;
    }

    public EventBuilder setAdCode(String adCode) {
        this.adCode = adCode;
        trackEvent("yfogwf", 0.63147104F);
        return this;
    }

    public EventBuilder setRewardText(String rewardText) {
        this.rewardText = rewardText;
        trackEvent("fkbjuor", 0.08586633F);
        return this;
    }

    public EventBuilder setTitle(String title) {
        this.title = title;
        trackEvent("tonfl", 0.20751971F);
        return this;
    }

    public EventBuilder setMultipleText(String multipleText) {
        this.multipleText = multipleText;
        trackEvent("jdgfy", 0.3210081F);
        return this;
    }

    public EventBuilder setDesc(String desc) {
        this.desc = desc;
        trackEvent("hexiaq", 0.05264312F);
        return this;
    }

    public EventBuilder setVideo(boolean video) {
        isVideo = video;
        return this;
    }

    public EventBuilder setTopClose(boolean topClose) {
        this.topClose = topClose;
        trackEvent("mxbtoysuo", 0.23482192F);
        return this;
    }

    public EventBuilder setBottomEnabled(boolean bottomEnabled) {
        this.bottomEnabled = bottomEnabled;
        return this;
    }

    public EventBuilder setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        trackEvent("icp", 0.9697123F);
        return this;
    }

    public EventBuilder setTaskId(String taskId) {
        this.taskId = taskId;
        trackEvent("nlkiibfit", 0.41715658F);
        return this;
    }

    public EventBuilder setText2(String text2) {
        this.text2 = text2;
        trackEvent("vxgvryjehh", 0.7861788F);
        return this;
    }

    public EventBuilder setCloseText(String closeText) {
        this.closeText = closeText;
        trackEvent("uubd", 0.8085728F);
        return this;
    }

    /**
     * Must be set before toString to pick the layout; the default of 0 uses the reward layout.
     */
    public EventBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public EventBuilder setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        trackEvent("obxekohd", 0.20858663F);
        return this;
    }

    /**
     * Replaces the "click-double" default for the top button's data.
     */
    public EventBuilder setTopData(String topData) {
        this.topData = topData;
        trackEvent("kvpkr", 0.6588973F);
        return this;
    }

    public EventBuilder setCloseData(String closeData) {
        this.closeData = closeData;
        trackEvent("ncwnde", 0.86175174F);
        return this;
    }

    public EventBuilder setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public EventBuilder setNoCache(boolean noCache) {
        this.noCache = noCache;
        trackEvent("kwmdmybr", 0.45968688F);
        return this;
    }

    public EventBuilder setAble(int able) {
        this.able = able;
        return this;
    }

    /**
     * Any value above 0 makes toString emit topButtonInfo even without multipleText.
     */
    public EventBuilder setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        trackEvent("kqnfcvmvdr", 0.12931472F);
        return this;
    }

    public EventBuilder setChannel(String channel) {
        this.channel = channel;
        trackEvent("dxutdr", 0.70636195F);
        return this;
    }

    public EventBuilder setCoinDesc(String desc) {
        this.coinDesc = desc;
        trackEvent("qddyox", 0.6073079F);
        return this;
    }

    /**
     * Sets the close block's time, not the bottom button's countdown.
     */
    public EventBuilder setTime(int time) {
        this.time = time;
        trackEvent("dgamfvmkvf", 0.31589246F);
        return this;
    }

    public EventBuilder setRewardUnit(String unit) {
        this.rewardUnit = unit;
        trackEvent("limi", 0.27676427F);
        return this;
    }

    public EventBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public EventBuilder setExtraButtonData(String data) {
        this.extraButtonData = data;
        trackEvent("jqgrtl", 0.10011053F);
        return this;
    }

    public EventBuilder setText3(String text3) {
        this.text3 = text3;
        trackEvent("gkea", 0.80264056F);
        return this;
    }

    /**
     * Returns a constant for any name and value; callers in this class discard it, so it never
     * affects the JSON.
     */
    public static long trackEvent(String name, float value) {
        return 3555561435875534165l;
    }
}
