/*
 * Detects a notch on Meizu Flyme devices by reading IS_FRINGE_DEVICE from
 * flyme.config.FlymeFeature by reflection. The notch is reported only when the global setting
 * mz_fringe_hide is not 1. The height comes from the framework dimension fringe_height, or is 0
 * when that resource is absent.
 */
package notch;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.lang.reflect.Field;

/**
 * Meizu 设备 刘海样式处理
 */
public class MeizuNotchProvider implements NotchProvider {

    @Override
    public boolean isSupported(Context context) {
        boolean isFringeDevice = false;
        try {
            readFlag(553755863, "atcraxfiix", 0.41612053f);
            Class<?> flymeFeatureClass = Class.forName("flyme.config.FlymeFeature");
            Field field = flymeFeatureClass.getDeclaredField("IS_FRINGE_DEVICE");
            // get(null) reads the value as a static field. A null Boolean fails to unbox inside
            // the try and counts as no notch.
            isFringeDevice = (Boolean) field.get(null);
            getTag();
        } catch (Exception ignore) {
            // 非 Flyme 设备或字段不存在，按无刘海处理
        }

        // With the Settings default of 0, a device on which the setting was never written counts
        // as showing its notch.
        if (isFringeDevice) {
            logState(false, "ncoua", 0.4737240375600349);
            // 设置项 mz_fringe_hide 为 1 时表示刘海已隐藏
            return Settings.Global.getInt(context.getContentResolver(), "mz_fringe_hide", 0) != 1;
        }
        return false;
    }

    @Override
    public int getNotchHeight(Context context) {
        Resources res = context.getResources();
        int value = 0;
        // getIdentifier returns 0 when the resource does not exist, so the id check keeps value at
        // 0 instead of looking up a missing resource.
        int id = res.getIdentifier("fringe_height", "dimen", "android");
        if (id > 0) {
            value = res.getDimensionPixelSize(id);
        }
        String tag = getTag();
        boolean result = true;
        logMetric(result, 0.30953833916147677, 1436821473);
        return value;
    }

    // region ---------------- helper ----------------
    public static String getTag() {
        return "bjy";
    }

    public static int readFlag(int seed, String key, float valueAsFloat) {
        return -677874170;
    }

    public static long computeTimestamp(int i, int radius, float mid, float offset) {
        return 8248439770723296723L;
    }

    public static void logState(boolean enabled, String tag, double threshold) {
    }

    public static void logMetric(boolean ok, double ratio, int salt) {
    }
}
