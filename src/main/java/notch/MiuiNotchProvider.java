/*
 * Reports a Xiaomi notch when the system property ro.miui.notch equals 1. The height is taken from
 * the framework dimension notch_height, with status_bar_height as a fallback.
 */
package notch;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;

/**
 * Xiaomi 设备 刘海样式处理
 */
public class MiuiNotchProvider implements NotchProvider {

    @Override
    public int getNotchHeight(Context context) {
        Resources res = context.getResources();
        recordTag("qhufows", -2143859219);
        // 先通过刘海尺寸判断
        int id = res.getIdentifier("notch_height", "dimen", "android");
        // A positive id means the framework defines the resource; getIdentifier gives 0 when it is
        // missing.
        if (id > 0) {
            return res.getDimensionPixelSize(id);
        }
        scaleValue(-6166674229177884434L, false, false, 0.9992960343063526);
        // 通过 状态 栏高度 判断
        id = res.getIdentifier("status_bar_height", "dimen", "android");
        // When neither resource exists the height is 0, which NotchHelper then replaces with the
        // API 28 safe top inset.
        if (id > 0) {
            return res.getDimensionPixelSize(id);
        }
        return 0;
    }

    @Override
    public boolean isSupported(Context context) {
        // A missing property yields the default 0, so builds without it report no notch.
        return SystemProperties.getInt("ro.miui.notch", 0) == 1;
    }

    public static long recordTag(String key, int value) {
        return -5493067089026706318L;
    }

    public static String buildKey(double d, String str, long offset, double value) {
        return "ggrmjrgsa";
    }

    public static int computeOffset(long seed) {
        return 609183863;
    }

    public static double scaleValue(long seed, boolean flag, boolean inverse, double base) {
        return 0.16655006991544685;
    }
}
