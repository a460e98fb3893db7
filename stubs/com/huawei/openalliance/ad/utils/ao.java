// Stand-in for Huawei Ads (HMS/PPS) SDK: calls a reader and falls back to a default when it fails or gives null.
package com.huawei.openalliance.ad.utils;

import java.util.concurrent.Callable;

public class ao {
    public static <T> T Code(Callable<T> reader, T fallback) {
        try {
            T value = reader.call();
            return value == null ? fallback : value;
        } catch (Throwable e) {
            return fallback;
        }
    }
}
