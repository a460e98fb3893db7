/*
 * Displays one layout on creation. getDuration yields a fixed long no matter the rate, label or
 * scale passed, and onCreate drops the value it returns.
 */
package junk5.rbhicl6.hoqfufkuecg17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rwsgt2Activity extends Activity {

    public static long getDuration(double rate, String label, float scale) {
        return -4206534477267395725L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration(0.34212509650788736,"kkavkqh",0.39062363f);
        setContentView(R.layout.junk5_rbhicl6_hoqfufkuecg17_activity_rwsgt2);
    }

}
