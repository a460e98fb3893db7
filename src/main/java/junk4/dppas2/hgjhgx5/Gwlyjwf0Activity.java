/*
 * Activity that inflates one layout; its four static helpers hold no state, three return constants
 * and logAmount has an empty body, so argument values never matter.
 */
package junk4.dppas2.hgjhgx5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gwlyjwf0Activity extends Activity {
    public static float readRatio(double v, boolean b) {
        return 0.32366085f;
    }

    public static void logAmount(double v) {
    }

    public static double computeRate(double v, boolean b) {
        return 0.04701567913907767;
    }

    public static String describeState(boolean b, long i) {
        return "vedxjfobov";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // describeState returns the same string here as for any other flag and id.
        describeState(true, -8909193939933395687L);
        setContentView(R.layout.junk4_dppas2_hgjhgx5_activity_gwlyjwf0);
    }
}
