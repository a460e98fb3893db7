// Stand-in for Huawei Ads (HMS/PPS) SDK: the view side of a reward ad.
package com.huawei.openalliance.ad.inter.data;

public interface IAwardAd {
}
