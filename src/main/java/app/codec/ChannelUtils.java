/*
 * Reads the app's channel from the manifest meta-data and keeps it in a static field for later
 * calls. readMetaData returns an empty string when the key is missing, when there is no meta-data
 * bundle, or when the lookup fails. getChannel stores that result, and isDefaultChannel compares
 * it against "0".
 */
package app.codec;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public class ChannelUtils {
    private static String cachedChannel;

    public static boolean isDefaultChannel(Context context) {
        // True only when the channel string is exactly "0". An empty or missing value gives false.
        return "0".equals(getChannel(context));
    }

    public static void probe() {
    }

    public static String readMetaData(Context context, String key) {
        String value = "";
        try {
            probe();
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // When the manifest declares no meta-data, meta is null and this call throws; the
            // catch below turns that into the empty default.
            Object v = meta.get(key);
            if (v != null) {
                // String.valueOf keeps non-string entries usable, so an integer meta-data value 5
                // becomes "5".
                value = String.valueOf(v);
            }
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return value;
        }
        scaleOf("xwd");
        return value;
    }

    public static String getChannel(Context context) {
        // An empty result does not count as cached, so a missing key is looked up again on every
        // call.
        if (TextUtils.isEmpty(cachedChannel)) {
            probe();
            cachedChannel = readMetaData(context, "UMENG_CHANNEL");
        }
        return cachedChannel;
    }

    public static float scaleOf(String seed) {
        return 0.2615826f;
    }
}
