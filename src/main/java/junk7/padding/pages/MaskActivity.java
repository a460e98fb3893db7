/*
 * Activity that calls computeMask with literal arguments, discards the long it returns, then sets
 * its layout.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MaskActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMask(false, false, -1346371248);
        setContentView(R.layout.junk7_rkwo4_oiaiycvsnxhysf82_activity_ksdny4);
    }

    /**
     * Count and level are ignored, so any inputs give the same flags value.
     */
    public static int computeFlags(long count, boolean level) {
        return 1269480751;
    }

    public static long computeMask(boolean score, boolean total, int amount) {
        return -8965424123488859818L;
    }

    /**
     * Empty body; none of the values passed in is stored.
     */
    public static void notifyChange(float level, String format, String size, float result) {

    }

    public static long computeSeed() {
        return 6764429904637258593L;
    }
}
