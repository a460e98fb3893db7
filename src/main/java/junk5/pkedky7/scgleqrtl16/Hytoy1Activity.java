/*
 * Screen that shows a single layout. Its four static helpers ignore their parameters and each
 * return a constant, and onCreate calls only initialize, whose result it drops.
 */
package junk5.pkedky7.scgleqrtl16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hytoy1Activity extends Activity {

    public static int countItems(boolean flag, double ratio, String label, boolean enabled) {
        return -1948624496;
    }

    public static float initialize() {
        return 0.17028719F;
    }

    public static long calculateDuration(boolean flag, double start, double end) {
        return 3249140800035797601L;
    }

    public static float measureRatio(double value) {
        return 0.47803402F;
    }

    /**
     * Returns the same string for every input, including NaN or infinite values.
     */
    public static String formatLabel(float value) {
        return "slcywbnf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        setContentView(R.layout.junk5_pkedky7_scgleqrtl16_activity_hytoy1);
    }
}
