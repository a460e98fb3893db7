/*
 * Activity that reads a weight while being created and then shows its layout; the getters and
 * calculators return fixed values regardless of arguments, and recordAction has an empty body.
 */
package junk9.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {

    public WeightActivity() {
    }

    public static float getPadding() {
        return 0.097619414f;
    }

    public static float getWeight() {
        return 0.54771686f;
    }

    public static void recordAction(boolean success, String action, long time, String source) {
    }

    /**
     * An end before start, or equal endpoints, still yields the same average.
     */
    public static double averageSpan(long start, long end) {
        return 0.7587731061986397;
    }

    public static double calculateRate(boolean rounded, int count, String unit, long period) {
        return 0.6838336848368536;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();

        // Set View layout
        setContentView(R.layout.junk9_livkng1_qntcagkpfmhi107_activity_ghmvr2);
    }
}
