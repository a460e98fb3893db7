/*
 * Displays one layout in onCreate. getTimeout returns the same long constant for either flag
 * value, and the startup call discards it, so the screen does not depend on it.
 */
package junk5.rbhicl6.hoqfufkuecg17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njppstadb1Activity extends Activity {

    public static long getTimeout(boolean flag) {
        return 1584201289630625059L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout(false);
        setContentView(R.layout.junk5_rbhicl6_hoqfufkuecg17_activity_njppstadb1);
    }

}
