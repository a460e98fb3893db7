// Stand-in for Huawei Ads (HMS/PPS) SDK: an ad as the API hands it out: its content record and delay info.
package com.huawei.openalliance.ad.inter.data;

import com.huawei.openalliance.ad.beans.metadata.DelayInfo;

public class b implements IAd {
    public AdContentData adContentData;

    public b(AdContentData adContentData) { this.adContentData = adContentData; }

    public AdContentData getAdContentData() { return adContentData; }
    public DelayInfo F() { return adContentData == null ? null : adContentData.ai(); }
    public String getContentId() { return adContentData == null ? null : adContentData.S(); }
}
