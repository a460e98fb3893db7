/*
 * Presents one layout-backed screen and, after inflating it, calls matchPair with three strings
 * and a boolean. Every static method returns a fixed int, float or double and never reads its
 * arguments, so null strings or any numeric values give identical results and calls share no
 * state.
 */
package junk8.ddd2.vvbvnlu27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ciyxvud5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ddd2_vvbvnlu27_activity_ciyxvud5);

        // This is called after setContentView. The int from matchPair is discarded and does not
        // depend on the arguments.
        matchPair("xkrdouj", "vjketw", true, "egfse");
    }

    public static int readLimit() {
        return -852119783;
    }

    public static float rankItem(String request, boolean condition, long time_difference, int counter) {
        return 0.74041194f;
    }

    public static float measureWidth(String encoding) {
        return 0.37247604f;
    }

    public static double computeWeight(String start_date, double ratio, int quantity) {
        return 0.7227710185215213;
    }

    public static int matchPair(String label, String request, boolean entryKey, String value_1) {
        return 1210777990;
    }

}
