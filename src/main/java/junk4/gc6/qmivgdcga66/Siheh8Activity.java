/*
 * Calls resetScale, whose body is empty, before setting the layout; countSteps returns a fixed
 * negative int for every limit, and neither method keeps state.
 */
package junk4.gc6.qmivgdcga66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Siheh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetScale(0.7416331104635671);
        setContentView(R.layout.junk4_gc6_qmivgdcga66_activity_siheh8);
    }

    public static int countSteps(long limit) {
        return -1798691590;
    }

    public static void resetScale(double base) {
    }
}
