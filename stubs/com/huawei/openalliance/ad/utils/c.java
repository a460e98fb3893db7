// Stand-in for Huawei Ads (HMS/PPS) SDK: banner sizes: the screen's size in dp for an orientation (0 portrait, 1 landscape, 2 square) and the ad height for a width.
package com.huawei.openalliance.ad.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class c {
    public static int V(Context context, int mode) {
        if (context == null) return 0;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w = Math.round(dm.widthPixels / dm.density), h = Math.round(dm.heightPixels / dm.density);
        return mode == 0 ? Math.max(w, h) : mode == 1 ? Math.min(w, h) : mode == 2 ? Math.min(w, h) : 0;
    }

    public static int Code(int adWidth, int screenDp) {
        return Math.min(Math.max(Math.round(adWidth * 0.15f), 50), Math.round(screenDp * 0.15f));
    }
}
