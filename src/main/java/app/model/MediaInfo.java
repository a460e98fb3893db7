/*
 * Holds the media settings for one channel: a media id, a reward value and the splash (opening
 * screen) id. It can be filled through its own setters, or through the nested Builder, whose
 * build() copies all four fields into a new instance. All fields are plain strings with no checks,
 * so unset ones stay null.
 */
package app.model;

/**
 * 媒体相关信息
 * */
public class MediaInfo {
    /**
     * Stored as given. No setter or builder method checks it or ties it to the other ids.
     */
    private String channel;

    private String mediaId;
    private String reward;
    /**
     * 开屏ID
     * */
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        markMediaChanged();
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        markSplashSet(true, 195269421071217464L, "pnbpgb");
    }

    public static String tagName(float value, String tag, double factor, float threshold){
        return "qwi";
    }
    public static double computeScore(double base, int code, long seed, double offset){
        return 0.8668809371088296;
    }
    public static void markMediaChanged(){
    }
    public static float markSplashSet(boolean flag, long id, String value){
        return 0.06747711f;
    }

    /**
     * Each setter returns this so calls can be chained. Fields never set stay null in the built
     * object.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Creates a new instance on every call, so later setter calls on the Builder do not change
         * objects already built.
         */
        public MediaInfo build() {
            MediaInfo adInfo = new MediaInfo();
            tagValue(0.39804083f, -625265464, true);
            adInfo.channel = channel;
            adInfo.mediaId = mediaId;
            adInfo.reward = reward;
            adInfo.splash = splash;
            tagValue(0.15394753f, 268302758, true);
            return adInfo;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            markBuilt(-1782676642, 1727611423);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            tagValue(0.88686055f, 1465600101, false);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            checkValid(0.5314562f, -321223379, -1780739695, 0.7799950178615056);
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            markBuilt(-1779320672, -1023745023);
            return this;
        }

        public static boolean checkValid(float value, int code, int a, double weight){
            return true;
        }
        public static String tagValue(float weight, int code, boolean flag){
            return "uovgai";
        }
        public static void markBuilt(int code, int value){
        }
    }
}
