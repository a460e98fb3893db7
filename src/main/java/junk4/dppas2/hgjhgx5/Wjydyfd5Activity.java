/*
 * Activity that inflates one layout; scaleFactor, labelFor and isReady each return a constant,
 * with isReady giving true for any pair of ints.
 */
package junk4.dppas2.hgjhgx5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjydyfd5Activity extends Activity {
    public static double scaleFactor(float v) {
        return 0.0506536375370803;
    }

    public static String labelFor(double i, boolean b) {
        return "ompqcqo";
    }

    public static boolean isReady(int i, int d) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // labelFor yields the same string for these arguments as for any others, and it runs
        // before the layout is set.
        labelFor(0.9240621609407327, false);
        setContentView(R.layout.junk4_dppas2_hgjhgx5_activity_wjydyfd5);
    }
}
