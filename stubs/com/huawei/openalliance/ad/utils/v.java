// Stand-in for Huawei Ads (HMS/PPS) SDK: list check: empty or null.
package com.huawei.openalliance.ad.utils;

import java.util.List;

public class v {
    public static boolean Code(List<?> list) { return list == null || list.isEmpty(); }
}
