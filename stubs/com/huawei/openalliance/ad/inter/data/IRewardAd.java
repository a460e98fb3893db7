// Stand-in for Huawei Ads (HMS/PPS) SDK: a reward ad.
package com.huawei.openalliance.ad.inter.data;

public interface IRewardAd extends IAd {
}
