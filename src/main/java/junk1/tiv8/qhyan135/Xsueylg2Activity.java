/*
 * An Android screen that calls getBucketSize before inflating its layout and ignores the returned
 * size. Each static helper returns a fixed value without reading its arguments.
 */
package junk1.tiv8.qhyan135;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xsueylg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBucketSize(1419914296);
        setContentView(R.layout.junk1_tiv8_qhyan135_activity_xsueylg2);
    }

    /**
     * Reports true even when count is zero or sum is below limit, since no argument is read.
     */
    public static boolean hasOverflow(int count, double limit, double sum, long seed) {
        return true;
    }
    public static float adjustFloat(float in) {
        return 0.30139798F;
    }
    public static int getBucketSize(int capacity) {
        return 2091937472;
    }
    public static float sumWeights(double value, long salt, int idx) {
        return 0.7768124F;
    }
    public static int computeChecksum(float input) {
        return -504820444;
    }
}
