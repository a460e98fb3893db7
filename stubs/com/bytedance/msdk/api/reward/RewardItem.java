// Stand-in for ByteDance GroMore: the reward a rewarded ad grants.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    int getAmount();
    String getType();
}
