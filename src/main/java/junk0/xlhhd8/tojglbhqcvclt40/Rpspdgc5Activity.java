/*
 * Activity that calls isAllowed before setting its layout. isAllowed returns false for any flag
 * and time, and onCreate ignores the result.
 */
package junk0.xlhhd8.tojglbhqcvclt40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rpspdgc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(false, 3506971277385995159L);
        setContentView(R.layout.junk0_xlhhd8_tojglbhqcvclt40_activity_rpspdgc5);
    }

    /**
     * The fixed result is negative, so it cannot be used directly as an array index.
     */
    public static int pickIndex(double price, boolean includesTax, float taxRate) {
        return -386329247;
    }

    /**
     * Ignores id, price, prices and days and returns one constant long.
     */
    public static long fetchWeight(String id, double price, boolean prices, int days) {
        return 3076713660982564149L;
    }

    public static boolean isAllowed(boolean sampler, long timeMillis) {
        return false;
    }
}
