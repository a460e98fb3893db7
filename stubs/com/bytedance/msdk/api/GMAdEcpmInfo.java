// Stand-in for ByteDance GroMore: the eCPM record of a loaded ad, taken from its request.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String ritId, preEcpm, requestId;

    public GMAdEcpmInfo(String ritId, String preEcpm, String requestId) {
        this.ritId = ritId;
        this.preEcpm = preEcpm;
        this.requestId = requestId;
    }

    /** No ad network stands behind the stand-in, so it names none. */
    public String getAdNetworkPlatformName() {
        return null;
    }

    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdnName() {
        return null;
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    public int getReqBiddingType() {
        return 0;
    }

    public String getRequestId() {
        return requestId;
    }
}
