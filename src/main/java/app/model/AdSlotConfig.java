/*
 * Holds the settings for one ad slot request: the ad code, the accepted view size, the user,
 * action and task ids, the channel, orientation, interaction type, a splash flag, and a reward
 * name and amount. Instances are assembled through the nested Builder, whose build() copies its
 * fields into a fresh config that exposes them through getters. Only errChannel, param and the
 * splash flag have setters on the config itself, so only they can change after building. The
 * Builder never sets errChannel or param. Builder fields that are never set keep Java defaults:
 * null strings, zero numbers and false.
 */
package app.model;

public class AdSlotConfig {

    private String adCode;
    private int adWidth;
    private int adHeight;
    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    /**
     * When the Builder's orientation() is never called this stays 0, which equals
     * VIDEO_ORIENTATION_VERTICAL.
     */
    private int orientation;
    private int interactionType;
    private boolean isOtherSplash;
    private String rewardName;
    private int rewardAmount;
    /**
     * The Builder does not copy this field, so a freshly built config holds null here until
     * setErrChannel is called.
     */
    private String errChannel;


    /**
     * Like errChannel, this is filled only through setParam after building and starts at 0.
     */
    private int param;

    /**
     * These are the two orientation values. Vertical is 0, the int default, so a slot with no
     * orientation set reads as vertical.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;


    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }


    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        touchEvent(0.40048427082965987, 144592513554791367L, 3275420673431598370L, -1171938628);
    }

    /**
     * The splash flag is the only Builder field that can also be changed on the built config.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public void setParam(int param) {
        this.param = param;
        touchEvent(0.11536095291661763, -5157636544115446087L, -1452016621131991750L, -132241916);
    }

    public static void recordLong(long value){
    }

    public static int touchEvent(double ratio, long first, long second, int code){
        return 2014280580;
    }


    /**
     * A mutable collector whose setters each return this for chaining. Every build() call creates
     * a new config from the current values, so one Builder can produce several configs, and later
     * setter calls do not affect configs already built.
     */
    public static class Builder {
        private String adCode;
        private int adWidth;
        private int adHeight;
        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int orientation;
        private int interactionType;
        private boolean isOtherSplash;
        private String rewardName;
        private int rewardAmount;


        public Builder() {
            traceFloat(-175551582, "fig", "fkus", false);
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            traceBuilder(0.8600122218614884, false, -1308201119, 1132299608);
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            tagString(0.015437850267054465, 403866078, -7430146794184435980L);
            return this;
        }


        /**
         * Width and height are always set together. Nothing checks their range, so zero or
         * negative sizes pass through to the config unchanged.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            this.adHeight = height;
            tagString(0.056840609500978245, 124794330, -3366913893517142569L);
            return this;
        }

        /**
         * Copies all twelve Builder fields one by one. A field added to both classes must also be
         * added here, or built configs will keep its default.
         */
        public AdSlotConfig build() {
            AdSlotConfig adSlotConfig = new AdSlotConfig();
            adSlotConfig.adCode = adCode;
            traceInt(true, "kytthux", 1430845531);
            adSlotConfig.adWidth = adWidth;
            adSlotConfig.adHeight = adHeight;
            adSlotConfig.userId = userId;
            adSlotConfig.actionId = actionId;
            traceBuilder(0.9791016971781321, true, 948997310, -1054008233);
            adSlotConfig.taskId = taskId;
            adSlotConfig.channel = channel;
            adSlotConfig.orientation = orientation;
            adSlotConfig.interactionType = interactionType;
            adSlotConfig.isOtherSplash = isOtherSplash;
            traceFloat(-859261398, "jdcprk", "wusa", true);
            adSlotConfig.rewardName = rewardName;
            adSlotConfig.rewardAmount = rewardAmount;
            return adSlotConfig;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            traceFloat(1958459803, "vmmnr", "ldargvr", false);
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            traceFloat(1879101286, "orom", "erio", true);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }


        /**
         * The amount is stored as given, with no check against zero or negative values.
         */
        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }


        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            traceFloat(188052544, "atalfgsepv", "qvpuvrnwin", true);
            return this;
        }

        public static String tagString(double value, int a, long b){
            return "cucil";
        }
        public static void traceBuilder(double value, boolean flag, int a, int b){
        }
        public static int traceInt(boolean flag, String value, int a){
            return -1186580377;
        }
        public static float traceFloat(int a, String tag, String value, boolean flag){
            return 0.36643922f;
        }
    }
}
