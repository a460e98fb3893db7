/*
 * Shows one screen. onCreate runs the base setup, calls weighSample with literal arguments and
 * drops the fixed float it returns, then inflates the layout.
 */
package junk5.insusf0.mmwvxnecdi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kdqtq3Activity extends Activity {

    public static float weighSample(String style, int threshold, double budget, long limit) { return 0.17151076f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kdqtq3Activity.weighSample("hmnqf", -1610663965, 0.2065853394104984, -1003492028209330463L);
        setContentView(R.layout.junk5_insusf0_mmwvxnecdi77_activity_kdqtq3);
    }
}
