// Stand-in for Pangle: client bidding calls on a loaded ad.
package com.bytedance.sdk.openadsdk;

public interface TTClientBidding {
    void loss(Double price, String reason, String winner);
    void setPrice(Double price);
    void win(Double price);
}
