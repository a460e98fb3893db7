/*
 * Screen that only inflates its layout. onCreate calls none of the four static helpers, each of
 * which returns a constant and reads no argument.
 */
package junk5.qqhuel8.fsqmcwaelnw110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehsskqcg5Activity extends Activity {

    public static long orderTotal(boolean flag, boolean enabled, long id) {
        return -7447464178637574876L;
    }

    /**
     * Returns true even when weight exceeds limit or id is negative, because no comparison is
     * made.
     */
    public static boolean isShippable(long id, double weight, long limit) {
        return true;
    }

    public static float discountFactor() {
        return 0.8696042F;
    }

    public static String orderStatus(long id, String text, boolean flag) {
        return "bjpons";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qqhuel8_fsqmcwaelnw110_activity_ehsskqcg5);
    }
}
