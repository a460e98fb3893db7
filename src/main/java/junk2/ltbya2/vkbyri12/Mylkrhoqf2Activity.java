/*
 * Inflates its layout, then calls pickIndex and ignores the index it returns. Every static helper
 * answers with a fixed value, so isReady and isInRange give the same answer for any input.
 */
package junk2.ltbya2.vkbyri12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mylkrhoqf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ltbya2_vkbyri12_activity_mylkrhoqf2);

        pickIndex(0.39278167f, false);
    }

    public static boolean isReady(double threshold) {
        return true;
    }

    /**
     * Returns one fixed int for every rate and enabled flag.
     */
    public static int pickIndex(float rate, boolean enabled) {
        return 420494433;
    }

    public static String buildCode(double level, float step) {
        return "chvn";
    }

    /**
     * Always returns false, even when target lies between start and end, as with 1.0 inside 0.0 to
     * 2.0.
     */
    public static boolean isInRange(double start, double end, double target) {
        return false;
    }

    public static int countSteps(double threshold) {
        return -718046724;
    }
}
