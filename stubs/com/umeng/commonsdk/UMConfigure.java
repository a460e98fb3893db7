// Stand-in for the Umeng common SDK: has the device get its Umeng id (ZID) at init; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.umzid.ZIDManager;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setDomain(String logDomain) {
    }

    public static void preInit(Context context, String key, String channelName) {
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        ZIDManager.zid(context, true);
    }

    public static String getUmengZID(Context context) {
        return ZIDManager.zid(context, false);
    }
}
