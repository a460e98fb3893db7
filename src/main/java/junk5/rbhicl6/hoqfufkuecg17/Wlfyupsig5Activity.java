/*
 * Shows one layout on creation. getName and getRate return constants, and getName runs after
 * setContentView, so its discarded result cannot affect the view already set.
 */
package junk5.rbhicl6.hoqfufkuecg17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlfyupsig5Activity extends Activity {

    public static String getName() {
        return "flubm";
    }
    public static double getRate() {
        return 0.06222551767502427;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rbhicl6_hoqfufkuecg17_activity_wlfyupsig5);
        getName();
    }

}
