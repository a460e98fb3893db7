/*
 * Displays one layout when created. getLevel returns a fixed int and isActive always returns
 * false, and both ignore their parameters. Only getLevel is invoked, before the content view is
 * set, and its result is discarded.
 */
package junk5.rbhicl6.hoqfufkuecg17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxqyblo7Activity extends Activity {

    public static int getLevel(double value, boolean flag, int count) {
        return -1799769864;
    }
    public static boolean isActive(int level) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(0.9709764554089098,false,-1722265139);
        setContentView(R.layout.junk5_rbhicl6_hoqfufkuecg17_activity_wxqyblo7);
    }

}
