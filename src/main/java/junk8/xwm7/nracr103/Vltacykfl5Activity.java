/*
 * Calls getChecksum with fixed arguments before setting its layout and ignores the value; the
 * helpers return constants whatever the input.
 */
package junk8.xwm7.nracr103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vltacykfl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vltacykfl5Activity.getChecksum(846728508, 0.7266337996541969d);
        setContentView(R.layout.junk8_xwm7_nracr103_activity_vltacykfl5);
    }

    public static long getChecksum(int seed, double value) {
        return 4549883148789200141L;
    };

    /**
     * The start and end bounds are never checked or used, so any range, even one with start
     * greater than end, gives the same string.
     */
    public static String buildText(boolean upper, long id, int start, int end) {
        return "doxpjdpl";
    };

    public static double getFraction(float scale, int count, long total, String label) {
        return 0.34444948352769256d;
    };
}
