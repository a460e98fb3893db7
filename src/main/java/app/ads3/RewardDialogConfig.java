/*
 * Collects the settings of a reward dialog through chained setters, and toString turns them into a
 * JSON string of text, reward and button fields. The mode value picks the layout: 0 and 1 write
 * the reward fields plus optional extra and bottom buttons, and any other value writes only the
 * text lines. The top button and the close button can appear in every mode, with fixed defaults
 * filling any empty text. The sync, trackEvent and defaultCode calls spread through the class read
 * and write no field and do not affect the output.
 */
package app.ads3;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import abtest.AbTestManager;

public class RewardDialogConfig {
    /**
     * Starts at 0, so an unconfigured dialog uses the reward layout.
     */
    private int mode;

    private String topButtonText;

    /**
     * When this is empty, toString fills in a default unit, and that default stays in the field
     * afterwards.
     */
    private String rewardUnit;
    private String text1;
    private String text2;
    private String text3;

    private String closeText;
    private String coinDesc;

    private boolean video;

    /**
     * Written as the close button's time; the constructor starts it at 3.
     */
    private int time;
    private String iconUrl;
    /**
     * Data of the top button; the constructor starts it at click-double.
     */
    private String topData;

    private String desc;

    private String extraButtonText;
    private String extraButtonData;

    private String closeData;
    private String closeDesc;
    /**
     * Written to the top button only outside modes 0 and 1.
     */
    private int able;
    /**
     * Decides whether the close button goes under the topCloseButton key or the closeButton key.
     */
    private boolean topClose;

    private String actionId;
    private String resultText;
    private String channel;
    /**
     * Kept as text; setRewardCount and setRewardCountText both write it, and the last call wins.
     */
    private String rewardCount;
    private boolean showFlag;
    private String taskId;
    private boolean noCache;
    /**
     * Written to the top button plus one.
     */
    private int multipleCount;
    private boolean visible;
    private int adType;
    private boolean bottomEnabled;
    /**
     * Starts at 3, and a positive value turns on the bottom button's timer.
     */
    private int countdown;
    private String adCode;
    private String title;
    private String bottomButtonData;
    /**
     * Kept as a string and copied unchanged into the reward fields.
     */
    private String noIntercept;

    /**
     * Sets the three non-zero defaults: top data click-double, close time 3 and countdown 3.
     */
    public RewardDialogConfig() {
        sync();
        this.topData = "click-double";
        this.time = 3;
        defaultCode();
        this.countdown = 3;
    }

    /**
     * Empty body; a call only evaluates its constant arguments.
     */
    public static void trackEvent(boolean b, double v, double v1) {
    }

    /**
     * Returns the same constant on every call; every caller here ignores the result.
     */
    public static int defaultCode() {
        return -1235501407;
    }

    public static void sync() {
    }

    public RewardDialogConfig setIconUrl(String iconUrl) {
        trackEvent(true, 0.8189714260163412, 0.2903319998325491);
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardDialogConfig setAdType(int adType) {
        defaultCode();
        this.adType = adType;
        return this;
    }

    /**
     * Turns the number into text, so even 0 is stored as "0" and later counts as a reward in
     * toString.
     */
    public RewardDialogConfig setRewardCount(int count) {
        this.rewardCount = String.valueOf(count);
        return this;
    }

    public RewardDialogConfig setTopButtonText(String topButtonText) {
        trackEvent(false, 0.5905187331065174, 0.837527794385009);
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogConfig setShowFlag(boolean showFlag) {
        trackEvent(false, 0.4579955807279419, 0.8178943840403644);
        this.showFlag = showFlag;
        return this;
    }

    public RewardDialogConfig setCountdown(int countdown) {
        defaultCode();
        this.countdown = countdown;
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        sync();
        this.taskId = taskId;
        return this;
    }


    public RewardDialogConfig setAble(int able) {
        sync();
        this.able = able;
        return this;
    }

    public RewardDialogConfig setMode(int mode) {
        defaultCode();
        this.mode = mode;
        return this;
    }

    public RewardDialogConfig setTime(int time) {
        trackEvent(true, 0.26330728305921713, 0.05771677980417089);
        this.time = time;
        return this;
    }

    public RewardDialogConfig setTitle(String title) {
        sync();
        this.title = title;
        return this;
    }

    public RewardDialogConfig setBottomButtonData(String bottomButtonData) {
        defaultCode();
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public RewardDialogConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogConfig setTopClose(boolean topClose) {
        sync();
        this.topClose = topClose;
        return this;
    }

    public RewardDialogConfig setNoIntercept(String noIntercept) {
        sync();
        this.noIntercept = noIntercept;
        return this;
    }

    /**
     * Overwrites the same field as setRewardCount; null or an empty string makes toString report
     * no reward.
     */
    public RewardDialogConfig setRewardCountText(String rewardCount) {
        sync();
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogConfig setTopData(String topData) {
        trackEvent(true, 0.7471674013887216, 0.9814498522976096);
        this.topData = topData;
        return this;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        defaultCode();
        this.adCode = adCode;
        return this;
    }

    public RewardDialogConfig setExtraButtonText(String extraButtonText) {
        defaultCode();
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardDialogConfig setVisible(boolean visible) {
        sync();
        this.visible = visible;
        return this;
    }

    public RewardDialogConfig setBottomEnabled(boolean bottomEnabled) {
        this.bottomEnabled = bottomEnabled;
        return this;
    }

    public RewardDialogConfig setText2(String text2) {
        trackEvent(false, 0.22416195418427975, 0.8539579885371771);
        this.text2 = text2;
        return this;
    }

    public RewardDialogConfig setRewardUnit2(String rewardUnit) {
        trackEvent(false, 0.867062831836641, 0.7586323460061981);
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogConfig setDesc(String desc) {
        defaultCode();
        this.desc = desc;
        return this;
    }

    public String getCloseData() {
        return closeData;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public int getMode() {
        return mode;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public RewardDialogConfig setExtraButtonData(String extraButtonData) {
        trackEvent(true, 0.6010094365357301, 0.14406992908984184);
        this.extraButtonData = extraButtonData;
        return this;
    }

    public RewardDialogConfig setText1(String text1) {
        trackEvent(true, 0.8375476094220844, 0.5390481743224177);
        this.text1 = text1;
        return this;
    }

    public RewardDialogConfig setText3(String text3) {
        trackEvent(true, 0.39915699733190435, 0.9589127074363606);
        this.text3 = text3;
        return this;
    }

    public RewardDialogConfig setVideo(boolean video) {
        defaultCode();
        this.video = video;
        return this;
    }

    public String getTopData() {
        return topData;
    }

    public RewardDialogConfig setCloseDesc(String closeDesc) {
        trackEvent(true, 0.8652564512667901, 0.10018738677348193);
        this.closeDesc = closeDesc;
        return this;
    }

    public RewardDialogConfig setCloseData(String closeData) {
        trackEvent(false, 0.8568391572530779, 0.003777380304878064);
        this.closeData = closeData;
        return this;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogConfig setResultText(String resultText) {
        trackEvent(true, 0.7098216025886931, 0.7430890073487983);
        this.resultText = resultText;
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        sync();
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogConfig setCloseText(String closeText) {
        sync();
        this.closeText = closeText;
        return this;
    }

    public RewardDialogConfig setActionId(String actionId) {
        sync();
        this.actionId = actionId;
        return this;
    }

    /**
     * Builds a fresh JSONObject on each call. The only field of this object that it changes is
     * rewardUnit.
     */
    @Override
    public String toString() {

        JSONObject jsonObject = new JSONObject();

        try {
            // Only a null title gets the fixed default; an empty string is kept as given, because
            // this check uses == null rather than isEmpty.
            jsonObject.put("title", title == null ? "恭喜获得" : title);
            sync();
            jsonObject.put("adCode", adCode);
            // Booleans are written as 1 or 0, here and in the nested button objects.
            jsonObject.put("noCache", this.noCache ? 1 : 0);

            // The default unit is stored even in modes whose JSON never includes rewardUnit.
            if (TextUtils.isEmpty(rewardUnit)) {
                rewardUnit = "金币";
            }
            defaultCode();

            // modes 0 and 1 use the reward layout, the others only show plain text lines
            if (mode != 0 && mode != 1) {
                defaultCode();
                // Each text line is written only when it is non-empty, so a mode-2 dialog with
                // only text2 set gets a single text2 key.
                if (!TextUtils.isEmpty(text1)) {
                    jsonObject.put("text1", text1);
                }

                if (!TextUtils.isEmpty(text2)) {
                    jsonObject.put("text2", text2);
                }

                if (!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3", text3);
                }

            } else {
                // hasReward is 1 for any non-empty count text: setRewardCount(0) gives "0" and so
                // 1, while an unset count gives 0.
                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                jsonObject.put("desc", desc);
                jsonObject.put("rewardCount", rewardCount);
                sync();
                jsonObject.put("rewardUnit", rewardUnit);
                jsonObject.put("noIntercept", noIntercept);
                jsonObject.put("channel", channel);
                jsonObject.put("taskId", taskId);
                sync();
                jsonObject.put("actionId", actionId);
                jsonObject.put("adType", adType);
                // An empty coinDesc falls back to the default coin text from the shared
                // AbTestManager instance.
                jsonObject.put("coinDesc", TextUtils.isEmpty(coinDesc) ? AbTestManager.getInstance().getDefaultCoin() : coinDesc);
                jsonObject.put("iconUrl", iconUrl);
                trackEvent(true, 0.35804494030972567, 0.3208036833953144);

                // The extra button is added when either its text or its data is non-empty, even if
                // the other one is empty.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extra = new JSONObject();
                    extra.put("text", extraButtonText);
                    extra.put("data", extraButtonData);
                    sync();
                    jsonObject.put("extraButton", extra);
                }

                // The bottom button appears only in mode 1 and only after setBottomEnabled(true);
                // mode 0 never gets it.
                if (mode == 1 && bottomEnabled) {
                    trackEvent(true, 0.9257323266425798, 0.5656397482321814);
                    JSONObject bottomBtn = new JSONObject();
                    bottomBtn.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    // With the default countdown of 3, hasTimer is 1 and time is 3;
                    // setCountdown(0) gives hasTimer 0 and time 0.
                    bottomBtn.put("hasTimer", countdown > 0 ? 1 : 0);
                    bottomBtn.put("time", countdown);
                    defaultCode();
                    // Empty button data falls back to inherit, as it does for the close button
                    // below.
                    bottomBtn.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    jsonObject.put("bottomButtonInfo", bottomBtn);
                }
            }
            sync();

            // The top button is written in every mode once it has a text or a positive
            // multipleCount.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topBtn = new JSONObject();
                // The stored count is written plus one: setMultipleCount(1) gives 2, and a button
                // shown only because of its text gets 1.
                topBtn.put("multipleCount", multipleCount + 1);
                topBtn.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                trackEvent(true, 0.4867735677647578, 0.43242780439067285);
                topBtn.put("data", topData);

                // able is written only outside modes 0 and 1, the same split as the text-line
                // branch above.
                if (mode != 0 && mode != 1) {
                    topBtn.put("able", able);
                }
                trackEvent(false, 0.05677131754988107, 0.4403697899922264);
                topBtn.put("isVideo", video ? 1 : 0);
                jsonObject.put("topButtonInfo", topBtn);
            }
            trackEvent(false, 0.37550702011791337, 0.9759226486408975);

            // The close button is always written. Empty texts and data get fixed defaults, and
            // visible is 0 unless setVisible(true) was called, because the field starts false.
            JSONObject machBtn = new JSONObject();
            machBtn.put("visible", visible ? 1 : 0);
            machBtn.put("time", time);

            machBtn.put("data", TextUtils.isEmpty(closeData) ? "inherit" :
                    closeData);

            machBtn.put("text", TextUtils.isEmpty(resultText) ? "奖励到账中" : resultText);
            trackEvent(false, 0.1653610714957141, 0.5350049442272048);

            machBtn.put("text2", TextUtils.isEmpty(closeDesc) ? "收下奖励" : closeDesc);
            // topClose only changes the key this object is stored under; its contents stay the
            // same.
            if (topClose) {
                jsonObject.put("topCloseButton", machBtn);
            } else {
                jsonObject.put("closeButton", machBtn);
            }
        } catch (Exception e) {
            // Any failure while building logs the message and returns the keys put so far, so the
            // caller still gets a JSON string.
            Log.e("iws", e.getMessage());
            return jsonObject.toString();
        }
        sync();

        return jsonObject.toString();
    }

}
