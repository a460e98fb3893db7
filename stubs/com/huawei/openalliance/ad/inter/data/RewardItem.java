// Stand-in for Huawei Ads (HMS/PPS) SDK: a reward (type, amount).
package com.huawei.openalliance.ad.inter.data;

public class RewardItem {
    public String type;
    public int amount;

    public String getType() { return type; }
    public int getAmount() { return amount; }
}
