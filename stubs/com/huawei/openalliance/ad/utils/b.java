// Stand-in for Huawei Ads (HMS/PPS) SDK: how much of a view is on screen, in percent.
package com.huawei.openalliance.ad.utils;

import android.graphics.Rect;
import android.view.View;

public class b {
    public static Integer Code(Object view) {
        if (!(view instanceof View)) return 0;
        View v = (View) view;
        Rect rect = new Rect();
        long area = (long) v.getWidth() * v.getHeight();
        if (area <= 0 || !v.getGlobalVisibleRect(rect)) return 0;
        return (int) (100L * rect.width() * rect.height() / area);
    }
}
