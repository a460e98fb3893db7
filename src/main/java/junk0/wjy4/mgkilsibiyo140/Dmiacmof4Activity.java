/*
 * Requests a scale before setting the layout. The static helpers have no shared state and each
 * returns a constant.
 */
package junk0.wjy4.mgkilsibiyo140;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmiacmof4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getScale gives 0.75687087f for these two negative ints and for any others.
        float temp = getScale(-1551486237, -1196767703);
        setContentView(R.layout.junk0_wjy4_mgkilsibiyo140_activity_dmiacmof4);
    }

    public static float getScale(int limit, int text) {
        return 0.75687087f;
    }

    public static long getBaseTime() {
        return 5431129388915589652L;
    }

    /**
     * No arithmetic is done on length, count, factor or speed, so large values cannot overflow
     * here.
     */
    public static double getRatio(double length, int count, int factor, int speed) {
        return 0.9931125946086283;
    }
}
