// Stand-in for Huawei Ads (HMS/PPS) SDK: a video load result or error of an ad (code, message).
package com.huawei.openalliance.ad.inter.data;

public class g {
    public int code;
    public String message;
}
