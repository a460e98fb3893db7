/*
 * Activity that calls setThreshold before setting its layout. setThreshold has an empty body, so
 * no threshold is stored.
 */
package junk0.yotkxn2.jfbargwvrwesqu97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gvjasxx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.9874153956236467);
        setContentView(R.layout.junk0_yotkxn2_jfbargwvrwesqu97_activity_gvjasxx3);
    }

    /**
     * fetchTotal and countHits return fixed values that do not depend on any of their arguments.
     */
    public static long fetchTotal(float dt, String label) {
        return 275522499402584895L;
    }

    public static int countHits(boolean hit, boolean streak, String desc, float streakBarrier) {
        return -1638444793;
    }

    public static void setThreshold(double min) {
    }
}
