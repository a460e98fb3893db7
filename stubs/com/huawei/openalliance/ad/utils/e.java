// Stand-in for Huawei Ads (HMS/PPS) SDK: a thread factory that names its threads after a prefix.
package com.huawei.openalliance.ad.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class e implements ThreadFactory {
    private final String prefix;
    private final AtomicInteger count = new AtomicInteger();

    public e(String prefix) { this.prefix = prefix; }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, prefix + "-" + count.incrementAndGet());
        t.setDaemon(true);
        return t;
    }
}
