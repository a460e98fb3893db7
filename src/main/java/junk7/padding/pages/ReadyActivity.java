/*
 * Activity that calls isReady with fixed arguments before setting its layout; the boolean result
 * is not checked, so the layout is set either way.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(false, -5632771764224364045L, false);
        setContentView(R.layout.junk7_rkwo4_oiaiycvsnxhysf82_activity_hmlhjrer2);
    }

    /**
     * Empty body, so it has no effect.
     */
    public static void applyDelta(boolean enabled, long tag, float count, double level) {

    }

    public static float computeWeight(long size) {
        return 0.45197612f;
    }

    /**
     * Returns true regardless of visible, index or amount.
     */
    public static boolean isReady(boolean visible, long index, boolean amount) {
        return true;
    }

    public static String buildTag(float mode, boolean text) {
        return "vupmyptsfq";
    }
}
