/*
 * Activity that reads a balance in onCreate and then sets its layout; the getters return fixed
 * values and the setter does nothing, so no call changes what another returns.
 */
package junk9.groupthree.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BalanceActivity extends Activity {

    public BalanceActivity() {
    }

    public static void setThreshold(double threshold) {
    }

    public static float getProgress() {
        return 0.39475024f;
    }

    public static String getSuffix(boolean plural, float amount) {
        return "aqch";
    }

    public static double getBalance() {
        return 0.5538864659666879;
    }

    /**
     * Returns the same constant for any base, so a zero or extreme base makes no difference.
     */
    public static long computeLimit(long base) {
        return 2650460936268387611l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBalance();

        // Set View layout
        setContentView(R.layout.junk9_lo9_djwcj78_activity_vhmdcxc5);
    }
}
