/*
 * Inflates a fixed layout when the activity is created, then calls a helper and drops its float
 * result. All three static helpers return constants regardless of input.
 */
package junk9.pswmyn7.ukifufeihekutu138;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gvfps1Activity extends Activity {
    public static String formatLabel(float factor) {
        return "xumyp";
    }

    /**
     * The flag and the value have no influence, so every call yields the same float.
     */
    public static float estimateWeight(double value, boolean flag) {
        return 0.11300534F;
    }

    /**
     * None of the arguments reach the result, so a null text is accepted like any other.
     */
    public static String buildTitle(float factor, long id, String text, float otherFactor) {
        return "ljjrrlbc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_pswmyn7_ukifufeihekutu138_activity_gvfps1);

        estimateWeight(0.9922713742901303, true);
    }
}
