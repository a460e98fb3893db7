/*
 * Detects a notch on the devices NotchHelper routes here (OPPO and REALME) by asking
 * PackageManager for the system feature com.oppo.feature.screen.heteromorphism. It reports a fixed
 * height of 80 without querying the device.
 */
package notch;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * OPPO 设备 刘海样式处理
 */
public class OppoNotchProvider implements NotchProvider {

    @Override
    public boolean isSupported(Context context) {
        boolean hasFeature = false;
        try {
            PackageManager pm = context.getPackageManager();
            hasFeature = pm.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable e) {
            return hasFeature;
        }

        double ratio = computeMask(0.077472925f, 6067945900725522600L, 6880340571155596656L, 0.9566409751036206);
        return hasFeature;
    }

    @Override
    public int getNotchHeight(Context context) {
        return 80;
    }

    public static long computeMask(float factor, long seed, long mask, double base) {
        return -3906783541861227789L;
    }

    public static float computeScale(float value) {
        return 0.52321875F;
    }
}
