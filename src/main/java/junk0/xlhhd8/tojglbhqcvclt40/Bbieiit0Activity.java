/*
 * Activity that calls isEnabled before setting its layout and discards the answer.
 */
package junk0.xlhhd8.tojglbhqcvclt40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbieiit0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.28533876F);
        setContentView(R.layout.junk0_xlhhd8_tojglbhqcvclt40_activity_bbieiit0);
    }

    /**
     * isEnabled returns false and isReady returns true for every input. averageRatio returns a
     * fixed double rather than the mean of first and second.
     */
    public static boolean isEnabled(float range) {
        return false;
    }

    public static boolean isReady(long a) {
        return true;
    }

    public static double averageRatio(int first, int second) {
        return 0.3935496735817613;
    }
}
