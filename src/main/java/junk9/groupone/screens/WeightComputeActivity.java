/*
 * Activity that calls one static computation during onCreate and then sets its layout; each helper
 * ignores its parameters and returns a fixed constant, so results never vary with input and no
 * state is shared.
 */
package junk9.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightComputeActivity extends Activity {

    public WeightComputeActivity() {
    }

    public static String buildKey(double value, long id, String prefix) {
        return "urkdvudu";
    }

    public static long readTimestamp(float start, long base, float end, String source) {
        return -3860541888146106492l;
    }

    public static double adjustRate(double rate, long interval) {
        return 0.1907510353274936;
    }

    public static double computeWeight(double value, boolean normalize) {
        return 0.6948375168398893;
    }

    public static int getRetryCount() {
        return 755598227;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weight returned here is discarded; setting the layout does not depend on it.
        computeWeight(0.35617893307833637, true);

        // Set View layout
        setContentView(R.layout.junk9_lcqbpl4_cqovblonisxl106_activity_stfqyihbj0);
    }
}
