// Stand-in for Huawei Ads (HMS/PPS) SDK: an analysis event sent to HMS Core (content, slot, codes, texts, times).
package com.huawei.openalliance.ad.beans.inner;

import com.huawei.openalliance.ad.inter.data.AdContentData;

public class AnalysisEventReport {
    public AdContentData content;
    public String slotId, errorMsg, info, type, action;
    public int errorCode, state;
    public long startTime, time;

    public void Code(AdContentData v) { content = v; }
    public void Code(int v) { errorCode = v; }
    public void C(String v) { slotId = v; }
    public void B(String v) { errorMsg = v; }
    public void I(String v) { info = v; }
    public void I(long v) { time = v; }
    public void V(int v) { state = v; }
    public void V(String v) { type = v; }
    public void V(long v) { startTime = v; }
    public void Z(String v) { action = v; }
}
