// Stand-in for Huawei Ads (HMS/PPS) SDK: one ad's content record as the server sent it; holds and returns what is set.
package com.huawei.openalliance.ad.inter.data;

import com.huawei.openalliance.ad.beans.metadata.DelayInfo;

import java.util.List;

public class AdContentData {
    public String contentId, slotId, landingUrl, detailUrl, videoUrl, extra, requestId;
    public AppInfo appInfo;
    public VideoInfo videoInfo;
    public MediaFile mediaFile;
    public List<String> adIds;
    public int requestType;
    public DelayInfo delayInfo;

    public String S() { return contentId; }
    public AppInfo u() { return appInfo; }
    public VideoInfo p() { return videoInfo; }
    public MediaFile q() { return mediaFile; }
    public void V(String videoUrl) { this.videoUrl = videoUrl; }
    public void b(String extra) { this.extra = extra; }
    public String X() { return landingUrl; }
    public String W() { return detailUrl; }
    public List<String> af() { return adIds; }
    public String al() { return requestId; }
    public int h() { return requestType; }
    public DelayInfo ai() { return delayInfo; }
}
