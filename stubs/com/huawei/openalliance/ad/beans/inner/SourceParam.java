// Stand-in for Huawei Ads (HMS/PPS) SDK: where and how to load an ad image (URL, size limit, cache and check flags, ad id, content).
package com.huawei.openalliance.ad.beans.inner;

import com.huawei.openalliance.ad.inter.data.AdContentData;

public class SourceParam {
    public String url, adId;
    public long maxSize;
    public boolean cacheOnly, checkSha;
    public AdContentData content;

    public void I(String v) { url = v; }
    public void Code(long v) { maxSize = v; }
    public void I(boolean v) { checkSha = v; }
    public void V(boolean v) { cacheOnly = v; }
    public void V(String v) { adId = v; }
    public void Code(AdContentData v) { content = v; }
}
