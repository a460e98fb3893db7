/*
 * Calls a distance helper, discards its long result, then inflates the layout. None of the three
 * helpers computes anything from its inputs.
 */
package junk9.ub3.firxskvxojcyn21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Athjxty1Activity extends Activity {
    public static long computeDistance(double value) {
        return 6694057206355742786L;
    }

    /**
     * Returns the same int for any value, strings or flag.
     */
    public static int rankRoute(double value, String text, String otherText, boolean flag) {
        return 1850955623;
    }

    /**
     * Every id maps to the same bucket value.
     */
    public static int bucketOf(long id) {
        return 1066747740;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDistance(0.5672492223597574);

        setContentView(R.layout.junk9_ub3_firxskvxojcyn21_activity_athjxty1);
    }
}
