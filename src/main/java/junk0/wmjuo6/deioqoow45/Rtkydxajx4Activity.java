/*
 * Activity that calls sumCounts and then sets its layout. sumCounts does not add its arguments; it
 * returns a fixed int, and onCreate ignores it.
 */
package junk0.wmjuo6.deioqoow45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtkydxajx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumCounts(0.30232233F, -6978458910721172409L, 8825604070137787291L, 330899622813905501L);
        setContentView(R.layout.junk0_wmjuo6_deioqoow45_activity_rtkydxajx4);
    }

    public static int sumCounts(float rate, long first, long second, long third) {
        return -280562732;
    }

    /**
     * Returns a constant double rather than a rate computed from any input.
     */
    public static double getRate() {
        return 0.09461259064776328;
    }

    /**
     * The body is empty, so calling this records no category, action or value.
     */
    public static void trackEntry(String category, String action, double value, boolean interactive) {
    }
}
