/*
 * Sets up one screen: onCreate calls computeWeight, drops its result, then inflates the layout.
 * Both helpers return constants that do not depend on their input.
 */
package junk8.aciau7.bldpcuc50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqbgy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.4063615020585071,-1920900766471661184L);
        setContentView(R.layout.junk8_aciau7_bldpcuc50_activity_iqbgy3);
    }
    public static float computeWeight(double ratio, long count) {
        return 0.4050079F;
    }
    /**
     * Any level, whether negative, zero or positive, yields the same rank.
     */
    public static int computeRank(int level) {
        return 1587708581;
    }
}
