// Stand-in for Huawei Ads (HMS/PPS) SDK: closes a stream quietly.
package com.huawei.openalliance.ad.utils;

import java.io.Closeable;

public class al {
    public static void Code(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
