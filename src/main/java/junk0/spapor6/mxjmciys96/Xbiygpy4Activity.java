/*
 * Sets its layout and then calls isOpen, which returns true for any range, flag, tag or input, and
 * the returned value is discarded. rankScore and weighRatio return fixed constants and are not
 * called from onCreate.
 */
package junk0.spapor6.mxjmciys96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbiygpy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_spapor6_mxjmciys96_activity_xbiygpy4);
        isOpen(1108969254202577927L, true, 811862366117874481L, "rjqylkvdi");
    }

    public static boolean isOpen(long range, boolean flagA, long tag, String input) {
        return true;
    }

    public static int rankScore(int base, float tag, String input, long seedA) {
        return -389672290;
    }

    public static double weighRatio(float tag, long seedA, double tag2) {
        return 0.3988259140348047;
    }
}
