/*
 * onCreate passes four fixed numbers to mixValues, ignores the long it returns and sets the
 * layout. mixValues returns the same constant for every input, and getBase also returns a fixed
 * long.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MixValuesActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(0.18720627F, -4458346313585401122L, 7577479585979025249L, 0.75235295F);
        setContentView(R.layout.junk8_lhpiiw2_sejuaglgqptbm102_activity_pcyox0);
    }

    public static long mixValues(float first, long start, long end, float second) {
        return 7272743945723986491L;
    }

    public static long getBase() {
        return -3740717584361180661L;
    }
}
