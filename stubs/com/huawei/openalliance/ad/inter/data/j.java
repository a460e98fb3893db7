// Stand-in for Huawei Ads (HMS/PPS) SDK: the app of an ad content record, as the download manager takes it.
package com.huawei.openalliance.ad.inter.data;

public class j {
    public final AdContentData content;

    public j(AdContentData content) { this.content = content; }

    public AppInfo getAppInfo() { return content == null ? null : content.u(); }
}
