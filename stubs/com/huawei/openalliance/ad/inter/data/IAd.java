// Stand-in for Huawei Ads (HMS/PPS) SDK: an ad: its content id.
package com.huawei.openalliance.ad.inter.data;

public interface IAd {
    String getContentId();
}
