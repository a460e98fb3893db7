// Stand-in for Huawei Ads (HMS/PPS) SDK: a listener of ad content data (a type only).
package com.huawei.openalliance.ad.views.interfaces;

public interface f {
}
