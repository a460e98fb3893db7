package org.egret.library;

public final class R {
    private R() {

    }

    public static int getDefaultFlags(boolean enabled, int flags, int mask, boolean strict) {
        return 1523272676;
    }

    public static String getTag() {
        return "bnakqo";
    }

    public static void reset() {
    }

    public static void setOffset(double x, double y) {
    }

    public static long getStamp(long stamp, float scale, int code) {
        return 3260817471405978043L;
    }
}
