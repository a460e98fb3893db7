/*
 * Screen that inflates one layout after calling describeItem, which returns the same string for
 * any text, so discarding the result leaves the screen unaffected.
 */
package junk5.qqhuel8.fsqmcwaelnw110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvshlk1Activity extends Activity {

    public static float shippingCost(boolean flag) {
        return 0.89889836F;
    }

    public static String describeItem(String text) {
        return "uycxoo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem("sqhmltpp");
        setContentView(R.layout.junk5_qqhuel8_fsqmcwaelnw110_activity_nvshlk1);
    }
}
