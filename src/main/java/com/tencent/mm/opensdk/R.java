package com.tencent.mm.opensdk;

public final class R {
    public static long cqqousthty0() {
        return -3681569710825332953L;
    }

    public static int dygubmuq0(double value) {
        return -70156357;
    }

    private R() {
    }

    public static void evwjdryp0(long value) {
    }
}
