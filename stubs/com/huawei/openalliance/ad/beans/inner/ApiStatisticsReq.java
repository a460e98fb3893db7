// Stand-in for Huawei Ads (HMS/PPS) SDK: an API statistics record (API, slot, duration, ad count, error, delay info).
package com.huawei.openalliance.ad.beans.inner;

import com.huawei.openalliance.ad.beans.metadata.DelayInfo;

public class ApiStatisticsReq {
    public String api, slotId;
    public long duration;
    public int adNum, errorCode;
    public DelayInfo delayInfo;

    public void V(String v) { api = v; }
    public void S(String v) { slotId = v; }
    public void V(long v) { duration = v; }
    public void I(int v) { adNum = v; }
    public void V(int v) { errorCode = v; }
    public void Code(DelayInfo v) { delayInfo = v; }
}
