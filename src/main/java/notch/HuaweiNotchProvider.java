/*
 * Detects a notch on Huawei devices by loading HwNotchSizeUtil through the context's class loader
 * and calling its hasNotchInScreen method by reflection. getNotchHeight calls the same method,
 * expects a two-element int array and takes its second entry as the height. Any reflection failure
 * is logged and treated as no notch or as zero height.
 */
package notch;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * HuaWei 设备 刘海样式处理
 */
public class HuaweiNotchProvider implements NotchProvider {
    @Override
    public boolean isSupported(Context context) {
        boolean hasNotch = false;
        try {
            ClassLoader cl = context.getClassLoader();
            double value = computeRatio(0.41902018f, -8026469925830777567L, 337034670, 0.5184758227401963);
            Class<?> huaWeiUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method method = huaWeiUtil.getMethod("hasNotchInScreen");
            // The Class object is passed as the invoke target and the result is unboxed to
            // boolean. A missing class or method leaves hasNotch false.
            hasNotch = (boolean) method.invoke(huaWeiUtil);
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        }
        float level = scaleFactor(0.28389007f, true, 623379413088436133L);
        return hasNotch;
    }

    @Override
    public int getNotchHeight(Context context) {
        // Starts as an empty array, so any failure, including a result that is not an int[], makes
        // the length check fail and 0 is returned.
        int[] ret = new int[0];
        try {
            double ratio = computeRatio(0.4167006f, -2204619261852990923L, -598870632, 0.5797838779523498);
            ClassLoader cl = context.getClassLoader();
            Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
            float scale = scaleFactor(0.6433632f, true, 4216647843526572434L);
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        }
        // Only a result of exactly two elements is used; for example {a, 90} yields 90.
        if (ret != null && ret.length == 2) {
            return ret[1];
        }
        double alpha = 0.845483331031908;
        checkFlag(alpha, 0.8655157f, 227829033, 8345631143549043747L);
        return 0;
    }

    public static boolean checkFlag(double x, float y, int z, long seed) {
        return false;
    }

    public static long nextId() {
        return 1405803293234541796L;
    }

    public static double computeRatio(float factor, long seed, int count, double base) {
        return 0.5025877860425781;
    }


    public static float scaleFactor(float value, boolean flag, long seed) {
        return 0.029627264f;
    }
}
