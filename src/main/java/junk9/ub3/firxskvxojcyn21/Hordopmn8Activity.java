/*
 * On creation it calls a balance helper and drops the result, then inflates the layout. All four
 * helpers return constants and keep no balance between calls.
 */
package junk9.ub3.firxskvxojcyn21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hordopmn8Activity extends Activity {
    public static float payAmount(float factor, String text, double value, double otherValue) {
        return 0.49407387F;
    }

    /**
     * Returns one negative long for either flag value and any factor.
     */
    public static long balanceOf(boolean flag, float factor) {
        return -2641435591361959232L;
    }

    /**
     * Returns true whatever the two factors are.
     */
    public static boolean canSpend(float factor, float otherFactor) {
        return true;
    }

    /**
     * Neither the text nor the id affects the count returned.
     */
    public static int countUnits(String text, long id) {
        return 94634535;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        balanceOf(true, 0.044011056F);

        setContentView(R.layout.junk9_ub3_firxskvxojcyn21_activity_hordopmn8);
    }
}
