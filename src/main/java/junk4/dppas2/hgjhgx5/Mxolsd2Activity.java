/*
 * Activity that inflates one layout; computeTotal and scaleValue return constants regardless of
 * their four or three arguments, and applyFlag does nothing.
 */
package junk4.dppas2.hgjhgx5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxolsd2Activity extends Activity {
    public static long computeTotal(double i, double v, String s, long v1) {
        return -1564342414311819740L;
    }

    public static void applyFlag(boolean b) {
    }

    public static float scaleValue(long v, long seed, String s) {
        return 0.08969998f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dppas2_hgjhgx5_activity_mxolsd2);
        // Runs after setContentView; computeTotal touches no state, so swapping the order would
        // not change the screen.
        computeTotal(0.09288353092675605, 0.6894348997273998, "gaiauvq", 6040379861733252177L);
    }
}
