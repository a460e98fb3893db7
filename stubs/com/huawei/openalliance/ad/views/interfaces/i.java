// Stand-in for Huawei Ads (HMS/PPS) SDK: an ad load view (a type only).
package com.huawei.openalliance.ad.views.interfaces;

public interface i {
}
