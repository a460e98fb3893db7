/*
 * Activity that calls mapCode, which returns a fixed long for any code, then sets its layout.
 */
package junk0.wmjuo6.deioqoow45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nluen0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCode(-516835832);
        setContentView(R.layout.junk0_wmjuo6_deioqoow45_activity_nluen0);
    }

    public static long mapCode(int code) {
        return 6286169054924376369L;
    }

    /**
     * applyOption and resetState have empty bodies, so neither one stores an option or clears
     * state.
     */
    public static void applyOption(boolean enable, long delay, String tag) {
    }

    public static void resetState() {}

    /**
     * Returns true without comparing val to min or max, so any value counts as in range, even when
     * min is greater than max.
     */
    public static boolean isInRange(double min, double max, double val, long id) {
        return true;
    }
}
