/*
 * Displays one layout-backed screen and, after inflating it, calls applyFlag with true. The static
 * methods return fixed literals and ignore their parameters, so results never depend on input or
 * on call order.
 */
package junk8.bwwl9.moklgcbfidid109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqwgfit5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bwwl9_moklgcbfidid109_activity_gqwgfit5);

        // This runs after setContentView. applyFlag returns false for any argument and the result
        // is dropped, so the view is unaffected.
        applyFlag(true);
    }

    public static double readRatio() {
        return 0.8824904329151094;
    }

    public static boolean applyFlag(boolean flag) {
        return false;
    }

    public static int computeIndex(long timestamp, long time_difference, boolean condition, float score) {
        return -2107558705;
    }

    public static long fetchStamp(int option) {
        return 1974254363824570063L;
    }

}
