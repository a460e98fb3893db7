/*
 * Activity that calls calculateShare with a count, a label and two doubles, then sets its layout.
 */
package junk0.xlhhd8.tojglbhqcvclt40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ypudl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateShare(
                1541595149,
                "dfoiqytrgo",
                0.15795088183320105,
                0.8171698028710307
        );
        setContentView(R.layout.junk0_xlhhd8_tojglbhqcvclt40_activity_ypudl1);
    }

    /**
     * Returns the same double for any inputs, so first and second are never combined and a count
     * of zero needs no special handling; onCreate discards the result.
     */
    public static double calculateShare(int count, String label, double first, double second) {
        return 0.44820555020457264;
    }
}
