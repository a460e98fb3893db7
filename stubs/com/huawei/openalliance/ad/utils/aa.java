// Stand-in for Huawei Ads (HMS/PPS) SDK: map check: empty or null.
package com.huawei.openalliance.ad.utils;

import java.util.Map;

public class aa {
    public static boolean Code(Map<?, ?> map) { return map == null || map.isEmpty(); }
}
