// Stand-in for Huawei Ads (HMS/PPS) SDK: where a view is on screen, as "x,y".
package com.huawei.openalliance.ad.utils;

import android.view.View;

public class SystemUtil {
    public static String Code(Object view) {
        if (!(view instanceof View)) return null;
        int[] location = new int[2];
        ((View) view).getLocationOnScreen(location);
        return location[0] + "," + location[1];
    }
}
