/*
 * Shows one screen. onCreate runs the base setup, calls recordEvent, then inflates the layout.
 * recordEvent and applyFlag have empty bodies, so neither keeps any state. The other helpers
 * return fixed constants no matter what they are passed.
 */
package junk5.blkp4.uampwmbr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Otbqr3Activity extends Activity {

    public static float estimateWeight(double value, float level, boolean mode, float weightHint) { return 0.28158587f; }
    public static void applyFlag(boolean enabled) { }
    public static long sampleTicks(boolean enabled, double boostLevel, int attempts, float thresholdValue) { return -2827509786937921888L; }
    public static void recordEvent(long sequence) { }
    public static int compareLevels(float weightHint, float level) { return 494588081; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Otbqr3Activity.recordEvent(6946397869244166109L);
        setContentView(R.layout.junk5_blkp4_uampwmbr95_activity_otbqr3);
    }
}
