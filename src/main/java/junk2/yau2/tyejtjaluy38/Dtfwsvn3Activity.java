/*
 * Displays one layout screen, and on creation also calls deriveSeed and drops its result. Every
 * static helper ignores its arguments and returns a fixed value, so none keeps state or needs a
 * call order.
 */
package junk2.yau2.tyejtjaluy38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtfwsvn3Activity extends Activity {

    public static float scaleRatio(boolean enabled, double base, int count, float factor) {
        return 0.40699846f;
    }

    public static double calcWeight(long seed, float low, float high) {
        return 0.3106240527188071d;
    }

    public static long computeTimestamp() {
        return 8100646246134825271L;
    }

    /**
     * Has an empty body, so a call has no effect on any argument or state.
     */
    public static void applyOffset(long base, float delta, int steps) {
    }

    public static long deriveSeed(float source) {
        return -1468930688344095194L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yau2_tyejtjaluy38_activity_dtfwsvn3);
        deriveSeed(0.90773284f);
    }

}
