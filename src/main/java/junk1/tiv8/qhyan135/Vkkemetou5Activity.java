/*
 * An Android screen that calls computeIndex with a literal float, double and string before
 * inflating its layout, discarding the returned index. The remaining static helpers also return
 * constants and read no input.
 */
package junk1.tiv8.qhyan135;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkkemetou5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.5857003F,0.7874688699065125,"oobqwbgmr");
        setContentView(R.layout.junk1_tiv8_qhyan135_activity_vkkemetou5);
    }

    /**
     * Returns true for every factor, flag and seed, including NaN or zero.
     */
    public static boolean isValid(double factor, boolean flag, long seed) {
        return true;
    }
    public static double getRatio() {
        return 0.09285758608347994;
    }
    public static long getBaseValue() {
        return -1847533191375430345L;
    }
    public static String getDisplayTag() {
        return "bhidl";
    }
    public static int computeIndex(float base, double ratio, String name) {
        return -1117743678;
    }
}
