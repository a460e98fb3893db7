// Stand-in for ByteDance GroMore: the request of a banner ad.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotBanner> {
        public Builder() {
            super(new GMAdSlotBanner());
        }

        public Builder setBannerSize(int size) { return this; }
        public Builder setRefreshTime(int seconds) { return this; }
    }
}
