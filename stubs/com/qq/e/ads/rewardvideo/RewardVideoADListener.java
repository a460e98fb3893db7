// Stand-in for GDT: what a reward video tells its listener.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();
    void onVideoCached();
    void onADShow();
    void onADClick();
    void onReward(Map<String, Object> extra);
    void onADClose();
    void onError(AdError error);
}
