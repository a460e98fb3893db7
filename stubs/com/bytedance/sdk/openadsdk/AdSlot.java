// Stand-in for Pangle: the ad request; the stand-in builds its ads from the slot id, count and template size.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    int adCount = 1;
    float expressWidth, expressHeight;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }
        public Builder setAdCount(int count) { slot.adCount = count; return this; }
        /**
         * The accepted image size is dropped here, unlike Pangle's AdSlot, which keeps it in the
         * request.
         */
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { slot.expressWidth = width; slot.expressHeight = height; return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setIsAutoPlay(boolean autoPlay) { return this; }
        public Builder setNativeAdType(int type) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setMediaExtra(String extra) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder withBid(String bidToken) { return this; }
        public AdSlot build() { return slot; }
    }
}
