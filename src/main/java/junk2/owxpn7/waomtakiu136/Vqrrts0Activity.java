/*
 * Calls countRetries before inflating the layout and ignores the count. The other static helpers
 * return constants, except saveAmount, which does nothing with its arguments.
 */
package junk2.owxpn7.waomtakiu136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqrrts0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countRetries();

        setContentView(R.layout.junk2_owxpn7_waomtakiu136_activity_vqrrts0);
    }

    /**
     * Returns one float for every premium flag, coupon and count, and never dereferences the
     * coupon, so a null coupon is accepted.
     */
    public static float computeDiscount(boolean premium, String coupon, int count) {
        return 0.7878838f;
    }

    public static int countRetries() {
        return -1076148996;
    }

    public static void saveAmount(long amount, double tax) {
    }

    /**
     * Salt, seed and key are not read, so every call returns the same negative long.
     */
    public static long computeSequence(String salt, double seed, String key) {
        return -441416686225996441L;
    }

    public static boolean isAvailable(int stock, int threshold, double rate) {
        return true;
    }
}
