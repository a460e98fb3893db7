// Stand-in for Huawei Ads (HMS/PPS) SDK: the delays and errors of an ad request, as set by the SDK and the reporter.
package com.huawei.openalliance.ad.beans.metadata;

import java.util.List;

public class DelayInfo {
    public Long duration, serverCost, netCost;
    public List<String> positionIds, adIds;
    public AdTimeStatistics timeStatistics = new AdTimeStatistics();
    public Integer requestType, splashError, adCount, serverErrorCode;
    public String requestId, netErrorCode;
    public long loadCost;
    public int errorCode, errorOffset;

    public Long Code() { return duration; }
    public void Code(List<String> v) { positionIds = v; }
    public void V(List<String> v) { adIds = v; }
    public void Code(String v) { requestId = v; }
    public String V() { return requestId; }
    public void Code(Integer v) { requestType = v; }
    public void Code(AdTimeStatistics v) { timeStatistics = v; }
    public AdTimeStatistics j() { return timeStatistics; }
    public Long c() { return serverCost; }
    public void C(Long v) { serverCost = v; }
    public Long C() { return netCost; }
    public void B(Long v) { netCost = v; }
    public Integer Z() { return adCount; }
    public void I(Integer v) { adCount = v; }
    public Integer I() { return serverErrorCode; }
    public void V(Integer v) { serverErrorCode = v; }
    public Long g() { return loadCost; }
    public void F(long v) { loadCost = v; }
    public Integer m() { return splashError; }
    public Integer l() { return splashError; }
    public int f() { return errorCode; }
    public void I(int v) { errorCode = v; }
    public String b() { return netErrorCode; }
    public int i() { return errorOffset; }
}
