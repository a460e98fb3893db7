// Stand-in for Huawei Ads (HMS/PPS) SDK: how a native ad's video plays (muted start, auto-play network) and whether it may play (the stand-in's always may).
package com.huawei.hms.ads;

public class VideoConfiguration implements ad.remote.report.VideoConfig {
    public boolean startMuted = true;
    public int autoPlayNetwork;

    public boolean isPlayable() { return true; }
}
