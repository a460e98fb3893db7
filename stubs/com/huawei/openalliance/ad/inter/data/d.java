// Stand-in for Huawei Ads (HMS/PPS) SDK: a view event of an ad (kind, position, time).
package com.huawei.openalliance.ad.inter.data;

public class d {
    public String type;
    public int x, y;
    public long time;
}
