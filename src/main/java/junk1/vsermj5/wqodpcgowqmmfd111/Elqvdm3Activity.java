/*
 * An Android screen that inflates its layout, then calls getOffsetCode with literal arguments and
 * drops the value. The static helpers return constants or do nothing, and none reads its
 * parameters.
 */
package junk1.vsermj5.wqodpcgowqmmfd111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Elqvdm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vsermj5_wqodpcgowqmmfd111_activity_elqvdm3);
        getOffsetCode(-570767896,0.48512997748986497,1725774429,-1633612490);
    }
    public static float getPaddingRatio(float r, int shift, String label, boolean flip) {
        return 0.6425777F;
    }
    public static int getSlotIndex(boolean seed, boolean toggle, String label, int offset) {
        return -1164665540;
    }
    public static float getMeanValue(long bias, float coeff, int salt, long totalSamples) {
        return 0.56161404F;
    }
    /**
     * Returns the same int for any base, ratio, mean or variance, so the call in onCreate has no
     * effect.
     */
    public static int getOffsetCode(int base, double ratio, int mean, int variance) {
        return -266164628;
    }
    /**
     * Does nothing with tag, so a null tag is harmless.
     */
    public static void logMessage(String tag) {
    }
}
