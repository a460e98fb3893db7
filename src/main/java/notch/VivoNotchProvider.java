/*
 * Detects a vivo notch by calling isFeatureSupport of android.util.FtFeature by reflection with
 * the argument 32. The height is 27 passed through QfqDensityUtil.dip2px for the given context.
 */
package notch;

import android.content.Context;

import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Vivo 设备 刘海样式处理
 */
public class VivoNotchProvider implements NotchProvider {

    @Override
    public boolean isSupported(Context context) {
        try {
            ClassLoader cl = context.getClassLoader();
            logStep(1506232096, 0.45355973132318717, 0.8607533298688808, 0.745326411533886);

            Class<?> FtFeature = cl.loadClass("android.util.FtFeature");

            Method method = FtFeature.getMethod("isFeatureSupport", Integer.class);
            logStep(1940017936, 0.2868221392789845, 0.6757261514424365, 0.8911252292819972);
            // The Class object is passed as the invoke target and the result is unboxed. A missing
            // class or method, or a null result, lands in the catch and means no notch.
            return (boolean) method.invoke(FtFeature, 32);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getNotchHeight(Context context) {
        return QfqDensityUtil.dip2px(context, 27.0F);
    }

    public static String getFeatureTag() {
        return "jwqbtvy";
    }

    public static void logStep(int step, double first, double second, double third) {}

    public static long measureDelay(boolean enabled, double ratio, float scale) {
        return -6653060844007713226L;
    }
}
