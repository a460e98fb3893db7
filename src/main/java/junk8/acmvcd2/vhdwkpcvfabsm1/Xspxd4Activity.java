/*
 * Displays one screen after calling computeBucket and discarding its value. All four static
 * helpers return fixed literals and ignore their parameters.
 */
package junk8.acmvcd2.vhdwkpcvfabsm1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xspxd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(740576141);
        setContentView(R.layout.junk8_acmvcd2_vhdwkpcvfabsm1_activity_xspxd4);
    }
    public static int readCount() {
        return 1517014162;
    }
    /**
     * Any tag, including null, maps to the same seed because the string is never read.
     */
    public static long computeSeed(String tag) {
        return 2340607461556740689L;
    }
    public static String buildSummary(long seed, float ratio, boolean mask) {
        return "rkbn";
    }
    public static int computeBucket(int amount) {
        return 1470136910;
    }
}
