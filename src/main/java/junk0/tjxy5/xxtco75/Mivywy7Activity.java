/*
 * Inflates its layout after a readiness query. All four static helpers are independent constants
 * with no shared fields, so they can be called in any order.
 */
package junk0.tjxy5.xxtco75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mivywy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isReady answers false for every combination of flags and threshold, including this one.
        boolean temp = isReady(true, true, 0.6037463328612116d);
        setContentView(R.layout.junk0_tjxy5_xxtco75_activity_mivywy7);
    }

    public static double getFactor(java.lang.String mode, java.lang.String priority, boolean timeout) {
        return 0.7460039288473633;
    }

    public static boolean isReady(boolean longitude, boolean margin, double threshold) {
        return false;
    }

    public static int getOrder(double length, boolean message, boolean text) {
        return 800628979;
    }

    public static void getWeight(double result, double id) {
        // No-op
    }
}
