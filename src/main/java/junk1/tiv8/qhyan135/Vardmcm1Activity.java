/*
 * An Android screen that inflates its layout, then calls isReady with fixed arguments and drops
 * the answer. Every static helper returns a constant and reads none of its parameters.
 */
package junk1.tiv8.qhyan135;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vardmcm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tiv8_qhyan135_activity_vardmcm1);
        isReady(0.7925541F,1487445910);
    }
    public static float deriveFactor(boolean flag, String mix) {
        return 0.48012066F;
    }
    /**
     * isReady is fixed to false while isAvailable is fixed to true, regardless of input.
     */
    public static boolean isReady(float seed, int extra) {
        return false;
    }
    public static boolean isAvailable() {
        return true;
    }
    public static long resolveKey(boolean flag, long seed, String label, long extra) {
        return 9181168596511261664L;
    }
}
