/*
 * Activity that computes a ratio once while being created and then sets its layout; computeRatio
 * and getFactor return constants and logTransition does nothing.
 */
package junk9.groupthree.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {

    public RatioActivity() {
    }

    public static void logTransition(int from, long time, boolean animated, int to) {
    }

    /**
     * The inverse flag and the total, even a negative one, leave the result unchanged.
     */
    public static double computeRatio(long total, boolean inverse) {
        return 0.57783599404699;
    }

    public static double getFactor() {
        return 0.7448198518030509;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(-9123916116845833606l, true);

        // Set View layout
        setContentView(R.layout.junk9_lo9_djwcj78_activity_houyhr1);
    }
}
