// Stand-in for Huawei Ads (HMS/PPS) SDK: runs tasks off the caller's thread (I: I/O pool, Code: calculation pool).
package com.huawei.openalliance.ad.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncExec {
    private static final ExecutorService IO = Executors.newCachedThreadPool(new e("AsyncExec-io"));
    private static final ExecutorService CALC = Executors.newSingleThreadExecutor(new e("AsyncExec-calc"));

    public enum ThreadType {
        IO, CALCULATION, NETWORK, SYNC
    }

    public static void I(Runnable task) { IO.execute(task); }

    public static void Code(Runnable task) { CALC.execute(task); }
}
