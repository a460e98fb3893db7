package junk4.kup0.socgmsdyniab68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ikqhsioq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated before computeWeight runs, so the screen content is already set
        // when that call is made.
        setContentView(R.layout.junk4_kup0_socgmsdyniab68_activity_ikqhsioq6);

        computeWeight(0.7117299F, 2091425536, 0.57368946F, 0.15931374636858775);
    }

    public static boolean isActive() { return true; }

    /**
     * Returns the same double for every combination of arguments. None of the four parameters
     * influences the result.
     */
    public static double computeWeight(float first, int count, float second, double ratio) { return 0.1793154423954676; }
}
