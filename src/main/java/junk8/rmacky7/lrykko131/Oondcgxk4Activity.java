/*
 * Sets its layout in onCreate and calls none of its static helpers there; each helper returns a
 * constant that ignores its arguments, so results never vary between calls.
 */
package junk8.rmacky7.lrykko131;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oondcgxk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rmacky7_lrykko131_activity_oondcgxk4);
    }

    public static float getWeight(int index, boolean enabled) {
        return 0.72896844f;
    };

    /**
     * Returns true for any id and key, including null ones.
     */
    public static boolean isEnabled(long id, String key) {
        return true;
    };

    public static double computeScore(String first, String second) {
        return 0.41810622964278477d;
    };

    public static long getTimeout(float factor) {
        return -2683764720141145143L;
    };

    public static boolean isReady(long timestamp) {
        return true;
    };
}
