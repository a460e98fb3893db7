// Stand-in for Huawei Ads (HMS/PPS) SDK: a playback view (a type only).
package com.huawei.openalliance.ad.views.interfaces;

public interface g {
}
