// Stand-in for Huawei Ads (HMS/PPS) SDK: a native ad: its video.
package com.huawei.openalliance.ad.inter.data;

public interface INativeAd extends IAd {
    VideoInfo getVideoInfo();
}
