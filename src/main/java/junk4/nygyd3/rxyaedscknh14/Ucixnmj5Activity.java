/*
 * Activity that calls getHourHeight, drops the constant it returns and inflates its layout. The
 * other three helpers also return fixed values.
 */
package junk4.nygyd3.rxyaedscknh14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ucixnmj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHourHeight();

        setContentView(R.layout.junk4_nygyd3_rxyaedscknh14_activity_ucixnmj5);
    }

    public static java.lang.String buildEventLabel(int index, float factor, java.lang.String type) { return "kqkeyeql"; }

    /**
     * Returns true for every value, NaN and infinities included.
     */
    public static boolean isWithinRange(double value) { return true; }

    public static float getHourHeight() { return 0.249224F; }

    /**
     * The slot is a fixed int. It is not computed from flag, start, end or factor.
     */
    public static int computeEventSlot(boolean flag, long start, long end, float factor) { return -1540122049; }
}
