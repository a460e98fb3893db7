// Stand-in for Huawei Ads (HMS/PPS) SDK: the timing of an ad request (request, load, report, splash start and show times in ms).
package com.huawei.openalliance.ad.beans.metadata;

public class AdTimeStatistics {
    public long reqTime, loadTime, reportTime, startTime, showTime;

    public long Code() { return reqTime; }
    public void Code(long v) { reqTime = v; }
    public long V() { return loadTime; }
    public void V(long v) { loadTime = v; }
    public long c() { return reportTime; }
    public void c(long v) { reportTime = v; }
    public long d() { return startTime; }
    public void d(long v) { startTime = v; }
    public long e() { return showTime; }
    public void e(long v) { showTime = v; }
}
