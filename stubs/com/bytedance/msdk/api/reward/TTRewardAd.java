// Stand-in for ByteDance GroMore: the older rewarded ad type (only named by the app's callbacks).
package com.bytedance.msdk.api.reward;

public interface TTRewardAd {
}
