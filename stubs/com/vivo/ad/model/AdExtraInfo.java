// Stand-in for vivo ad SDK: reward settings of an ad (close delay, reward time, flags, retain dialog style).
package com.vivo.ad.model;

public class AdExtraInfo {
    public int closeDelay, rewardDuration, flags, retainStyle;

    public int getCloseDelay() { return closeDelay; }
    public int getRewardDuration() { return rewardDuration; }
    public int getFlags() { return flags; }
    public int getRetainStyle() { return retainStyle; }
}
