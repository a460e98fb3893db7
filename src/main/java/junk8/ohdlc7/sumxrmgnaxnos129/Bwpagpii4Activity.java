/*
 * Shows one screen: onCreate runs the superclass setup, calls computeWeight and then inflates its
 * layout. Each of the four static helpers returns a fixed literal regardless of arguments, so none
 * depends on another or on call order.
 */
package junk8.ohdlc7.sumxrmgnaxnos129;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwpagpii4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeWeight gives 0.8938920440170837 for these arguments or any others, and its result
        // is not stored.
        computeWeight("ybi", 3161117441478904037L, false, "xmqbqsd");
        setContentView(R.layout.junk8_ohdlc7_sumxrmgnaxnos129_activity_bwpagpii4);
    }

    public static long computeOffset(long start, long threshold, int weight, float hash) {
        return -7734685108655944018L;
    }

    public static double computeWeight(String name, long amount, boolean enabled, String limit) {
        return 0.8938920440170837;
    }

    public static double computeFactor(double threshold) {
        return 0.0274798742189446;
    }

    public static float computeAlpha(boolean enabled, int count, float step) {
        return 0.87122047f;
    }
}
