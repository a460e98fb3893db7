// Stand-in for ByteDance GroMore: extra request parameters for Baidu (the app sends its price tier and last price here).
package com.bytedance.msdk.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaiduRequestParameters {
    final Map<String, String> extras = new LinkedHashMap<>();

    /** The last extra added, which BaiduAdOptions makes the price; null if none. */
    public String getLastExtra() {
        String last = null;
        for (String value : extras.values()) last = value;
        return last;
    }

    public static class Builder {
        private final BaiduRequestParameters parameters = new BaiduRequestParameters();

        public Builder addExtra(String key, String value) {
            parameters.extras.put(key, value);
            return this;
        }

        public BaiduRequestParameters build() {
            return parameters;
        }
    }
}
