/*
 * Activity that calls computeIndex, discards its result, then sets its layout; none of its static
 * helpers reads its parameters.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded, so this call does not change what the screen shows.
        computeIndex();
        setContentView(R.layout.junk7_ptrlk4_kqgoiikibncsr26_activity_sqixfduj0);
    }

    public static int computeSlot(long total, String level) {
        return 459444530;
    }

    /**
     * Empty body; all four arguments are ignored.
     */
    public static void applyOffsets(String tag, double timestamp, float index, float level) {

    }

    public static double computeAngle(boolean text, int result) {
        return 0.41589438601714857;
    }

    public static int computeSize(float id) {
        return 1314581601;
    }

    public static int computeIndex() {
        return 1772970574;
    }
}
