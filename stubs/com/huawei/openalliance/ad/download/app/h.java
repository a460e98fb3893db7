// Stand-in for Huawei Ads (HMS/PPS) SDK: the activation record of installed apps: which app was installed how, for the activation prompt.
package com.huawei.openalliance.ad.download.app;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AppInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class h {
    public static final Map<String, Integer> INSTALL_WAYS = new ConcurrentHashMap<>();

    public void Code(Context context, AppInfo appInfo, AdContentData content, int installWay, boolean activated) {
        if (appInfo.getPackageName() != null) INSTALL_WAYS.put(appInfo.getPackageName(), activated ? -installWay : installWay);
    }
}
