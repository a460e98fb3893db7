/*
 * Screen that only inflates its layout. onCreate calls none of the three static helpers, and each
 * returns a constant regardless of its argument.
 */
package junk5.pqvu4.yctgvyavblsxfv124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjqnnp6Activity extends Activity {

    public static int badgeLevel(String name) {
        return -394216900;
    }

    public static long nextReminder(long timestamp) {
        return -7206251514434039177L;
    }

    public static float rateFor(boolean flag) {
        return 0.6728817F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pqvu4_yctgvyavblsxfv124_activity_xjqnnp6);
    }
}
