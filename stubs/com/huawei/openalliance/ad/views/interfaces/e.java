// Stand-in for Huawei Ads (HMS/PPS) SDK: a video player view (a type only).
package com.huawei.openalliance.ad.views.interfaces;

public interface e {
}
