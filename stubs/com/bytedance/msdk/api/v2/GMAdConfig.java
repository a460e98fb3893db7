// Stand-in for ByteDance GroMore: the start-up settings (the stand-in needs none of them).
package com.bytedance.msdk.api.v2;

import org.json.JSONObject;

public class GMAdConfig {
    public static class Builder {
        /**
         * The app id is ignored here; GroMore needs it to start.
         */
        public Builder setAppId(String appId) { return this; }
        public Builder setAppName(String appName) { return this; }
        public Builder setDebug(boolean debug) { return this; }
        public Builder setPublisherDid(String did) { return this; }
        public Builder setOpenAdnTest(boolean open) { return this; }
        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment info) { return this; }
        public Builder setCustomLocalConfig(JSONObject localConfig) { return this; }
        public Builder setPangleOption(GMPangleOption option) { return this; }
        public Builder setPrivacyConfig(GMPrivacyConfig privacy) { return this; }
        public GMAdConfig build() { return new GMAdConfig(); }
    }
}
