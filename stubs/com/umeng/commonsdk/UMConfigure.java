// Stand-in for the Umeng common SDK: keeps the start settings (domain, app key, channel) locally and has the device
// get its Umeng id (ZID) at init; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.umzid.ZIDManager;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String domain;
    public static String appKey;
    public static String channel;

    public static void setDomain(String logDomain) {
        domain = logDomain;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        preInit(context, key, channelName);
        ZIDManager.zid(context, true);
    }

    public static String getUmengZID(Context context) {
        return ZIDManager.zid(context, false);
    }
}
