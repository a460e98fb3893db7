// Stand-in for Huawei Ads (HMS/PPS) SDK: a native video view (a type only).
package com.huawei.openalliance.ad.views.interfaces;

public interface h {
}
