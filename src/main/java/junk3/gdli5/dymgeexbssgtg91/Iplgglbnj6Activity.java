/*
 * Displays one layout screen after calling isActive and ignoring its answer. The helpers ignore
 * their parameters and either do nothing or return a constant, keeping no state.
 */
package junk3.gdli5.dymgeexbssgtg91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iplgglbnj6Activity extends Activity {

    public static void applyFlags(float level, boolean first, boolean second) {
    }

    public static double biasValue(double value, boolean inverted) {
        return 0.26306550385848904d;
    }

    public static long spanLength(String text, int start, float scale, int end) {
        return -4990645999359013114L;
    }

    /**
     * Reports false for any state value.
     */
    public static boolean isActive(int state) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(2087065658);
        setContentView(R.layout.junk3_gdli5_dymgeexbssgtg91_activity_iplgglbnj6);
    }

}
