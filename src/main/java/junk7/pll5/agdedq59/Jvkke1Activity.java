/*
 * Activity that calls super.onCreate and inflates its layout on creation; its three static helpers
 * return constants regardless of input.
 */
package junk7.pll5.agdedq59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvkke1Activity extends Activity {

    /**
     * The text is not read, so null gives the same ratio as any string.
     */
    public static double measureRatio(String text) {
        return 0.7862125285765493;
    }

    /**
     * Every stamp falls in the same bucket, because the int constant is returned.
     */
    public static int bucketIndex(long stamp) {
        return -1052675948;
    }

    /**
     * Fixed long for all four arguments.
     */
    public static long computeOffset(String text, double amount, double otherAmount, String otherText) {
        return 670320798536256498L;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pll5_agdedq59_activity_jvkke1);
    }

}
