// Stand-in for Huawei Ads (HMS/PPS) SDK: how a native ad's video plays (muted start, auto-play network).
package com.huawei.hms.ads;

public class VideoConfiguration {
    public boolean startMuted = true;
    public int autoPlayNetwork;
}
