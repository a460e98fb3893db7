// Stand-in for Huawei Ads (HMS/PPS) SDK: device helpers: the time, the memory the app may use, whether an app handles a URL, and whether HMS Core is missing.
package com.huawei.openalliance.ad.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class q {
    public static long Code() { return System.currentTimeMillis(); }

    public static long V() { return Runtime.getRuntime().maxMemory(); }

    public static boolean Code(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    public static boolean B(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
