// Stand-in for Baidu: the request of a content feed (font size, user id; the stand-in's feed shows no content, so it keeps neither).
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    public static class Builder {
        public Builder setLpFontSize(CpuLpFontSize size) { return this; }
        public Builder setCustomUserId(String userId) { return this; }
        public CPUWebAdRequestParam build() { return new CPUWebAdRequestParam(); }
    }
}
