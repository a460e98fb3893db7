/*
 * Sets a single layout when created. getFactor returns a constant float independent of its inputs,
 * and its result from the startup call is ignored before the view is set.
 */
package junk5.rbhicl6.hoqfufkuecg17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Snaflm6Activity extends Activity {

    public static float getFactor(double value, int count) {
        return 0.24686801f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(0.5839654550430017,-1823062135);
        setContentView(R.layout.junk5_rbhicl6_hoqfufkuecg17_activity_snaflm6);
    }

}
