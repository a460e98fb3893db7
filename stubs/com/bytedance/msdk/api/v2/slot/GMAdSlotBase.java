// Stand-in for ByteDance GroMore: what every ad request carries; the stand-in builds its ads from it.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.HashMap;
import java.util.Map;

public class GMAdSlotBase {
    /** The eCPM of an ad whose request carries no price. */
    public static final String DEFAULT_PRICE = "0";

    private final Map<String, Object> params = new HashMap<>();
    private GMAdSlotBaiduOption baiduOption;
    private int adCount = 1, width, height, rewardAmount;
    private String rewardName;

    /** The extra objects of the request (setExtraObject), as custom adapters see them. */
    public Map<String, Object> getParams() {
        return params;
    }

    /** The price the request carries: the one BaiduAdOptions puts in the Baidu option, else DEFAULT_PRICE. */
    public String getPrice() {
        String price = baiduOption == null || baiduOption.getBaiduRequestParameters() == null
                ? null : baiduOption.getBaiduRequestParameters().getLastExtra();
        return price == null ? DEFAULT_PRICE : price;
    }

    public int getAdCount() { return adCount; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getRewardAmount() { return rewardAmount; }
    public String getRewardName() { return rewardName; }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B, S>, S extends GMAdSlotBase> {
        private final GMAdSlotBase slot;

        protected Builder(S slot) {
            this.slot = slot;
        }

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) { slot.baiduOption = option; return (B) this; }
        /**
         * This setter and the other setters that only return the builder drop their arguments,
         * while the real GroMore builder keeps each of them in the request; here only the Baidu
         * option, extras, image size, count and reward fields reach the slot.
         */
        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) { return (B) this; }
        public B setExtraObject(String key, Object value) { slot.params.put(key, value); return (B) this; }
        public B setCustomData(Map<String, String> data) { return (B) this; }
        public B setBidNotify(boolean notify) { return (B) this; }
        public B setDownloadType(int type) { return (B) this; }
        public B setUserID(String userId) { return (B) this; }
        public B setOrientation(int orientation) { return (B) this; }
        public B setMuted(boolean muted) { return (B) this; }
        public B setVolume(float volume) { return (B) this; }
        public B setUseSurfaceView(boolean use) { return (B) this; }
        public B setImageAdSize(int width, int height) { slot.width = width; slot.height = height; return (B) this; }
        public B setAdCount(int count) { slot.adCount = count; return (B) this; }
        public B setRewardAmount(int amount) { slot.rewardAmount = amount; return (B) this; }
        public B setRewardName(String name) { slot.rewardName = name; return (B) this; }
        public B setSplashButtonType(int type) { return (B) this; }
        public B setTimeOut(int millis) { return (B) this; }
        public B setAllowShowCloseBtn(boolean allow) { return (B) this; }

        public S build() {
            return (S) slot;
        }
    }
}
