/*
 * Activity that inflates a single layout on creation; each static helper returns a built-in
 * constant or does nothing, whatever arguments it gets.
 */
package junk4.cyu8.ndxmytcavphn6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Anthc2Activity extends Activity {
    public static void resetState() {
    }

    public static boolean checkReady() {
        return false;
    }

    public static float scaleRatio(double v, int i, double v1, int i1) {
        return 0.9814709f;
    }

    public static long seedFor(int i) {
        return 7024156207597822903L;
    }

    public static boolean isMatch(long id, long v1) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkReady always yields false and touches no state, so calling it first does not change
        // what setContentView shows.
        checkReady();
        setContentView(R.layout.junk4_cyu8_ndxmytcavphn6_activity_anthc2);
    }
}
