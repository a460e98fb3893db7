/*
 * Calls getFactor before setting its layout and discards the double it returns; each of the four
 * static helpers returns a constant and reads none of its arguments.
 */
package junk8.xwm7.nracr103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rfdmdsjxf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rfdmdsjxf1Activity.getFactor(false, true, -4760658299896583048L);
        setContentView(R.layout.junk8_xwm7_nracr103_activity_rfdmdsjxf1);
    }

    public static long getPriority(int level, String key, boolean urgent) {
        return 1322815323420674083L;
    };

    /**
     * Start, from and to are not read, so the span is the same even when from equals to.
     */
    public static long computeSpan(long start, float from, float to) {
        return 3221046611932852223L;
    };

    public static String getKind(long first, int index, long second) {
        return "rvhgg";
    };

    public static double getFactor(boolean first, boolean second, long value) {
        return 0.9124200610888245d;
    };
}
