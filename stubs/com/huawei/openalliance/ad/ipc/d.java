// Stand-in for Huawei Ads (HMS/PPS) SDK: the channel that sends linked-ad reports to HMS Core; each report is kept in order and answered with code 200.
package com.huawei.openalliance.ad.ipc;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class d {
    private static final d INSTANCE = new d();
    public final List<String[]> sent = new CopyOnWriteArrayList<>();

    public static d Code(Context context) { return INSTANCE; }

    public <T> void Code(String event, String content, RemoteCallResultCallback<T> callback, Class<T> resultType) {
        sent.add(new String[]{event, content});
        if (callback != null) callback.onRemoteCallResult(event, 200, null);
    }
}
