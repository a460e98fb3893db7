// Stand-in for Huawei Ads (HMS/PPS) SDK: an ad's video (download URL, aspect ratio, duration in ms).
package com.huawei.openalliance.ad.inter.data;

public class VideoInfo {
    public String videoDownloadUrl;
    public Float videoRatio;
    public int videoDuration;

    public String getVideoDownloadUrl() { return videoDownloadUrl; }
    public Float getVideoRatio() { return videoRatio; }
    public int getVideoDuration() { return videoDuration; }
}
