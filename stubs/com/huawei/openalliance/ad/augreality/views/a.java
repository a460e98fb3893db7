// Stand-in for Huawei Ads (HMS/PPS) SDK: an AR ad view (a type only).
package com.huawei.openalliance.ad.augreality.views;

public interface a {
}
