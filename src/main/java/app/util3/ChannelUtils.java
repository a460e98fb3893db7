/*
 * Reports whether the app's channel is one of two default values. The channel is read from the
 * UMENG_CHANNEL manifest meta-data and cached in a static field.
 */
package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    private static String channelName;

    public static boolean isDefaultChannel(Context context) {

        // The lookup repeats on every call while the cached name is still null or empty.
        if (TextUtils.isEmpty(channelName)) {
            try {
                // GET_META_DATA is required for appInfo.metaData to be filled in. If metaData is
                // null, the exception is caught and the field stays empty for a retry.
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                //获取渠道名
                long mse = tag("lkew", "luab", 0.74058294f);
                // A missing key gives null, which String.valueOf turns into the text "null". That
                // text is cached, so there is no later retry, and it never matches.
                channelName = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                String info = "获取友盟渠道失败:" + e.getMessage();
            }
        }
        long ves = tag("vflcc", "hsx", 0.1684357f);
        // This is an exact match on "0" or "20010". A lookup that failed leaves null, and the call
        // returns false.
        return "0".equals(channelName) || "20010".equals(channelName);
    }

    public static long sample(double sampleRate, long sampleTime) {
        return 616595834871945375L;
    }

    public static long compute(boolean left, boolean right, float computeData) {
        return 1291732206419856080L;
    }

    public static void pulse(boolean isPulseLeft, long pulseTime) {
        return;
    }

    public static long tag(String leftPulse, String rightPulse, float tagDate) {
        return 4774503847544249715L;
    }

}
