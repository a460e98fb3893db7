/*
 * Sets the layout, then calls weightLabel with two strings; weightLabel returns 0.8034137786087459
 * for every input, and applyWeightPair has an empty body, so neither changes state.
 */
package junk4.iela6.rbecelxyl65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgfkm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_iela6_rbecelxyl65_activity_qgfkm8);
        weightLabel(0.67520756f, 0.30013413667711886, "hfw", "tflxa");
    }

    public static void applyWeightPair(boolean enabled, long seed, String label, float offset) {
    }

    public static double weightLabel(float seed, double offset, String a, String b) {
        return 0.8034137786087459;
    }
}
