/*
 * Shows one screen. onCreate runs the base setup, calls mixDelta, which ignores its three
 * arguments and returns a fixed double, then inflates the layout.
 */
package junk5.insusf0.mmwvxnecdi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Leajyxv6Activity extends Activity {

    public static double mixDelta(float sensitivity, String separator, int limit) { return 0.8715361599201327; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Leajyxv6Activity.mixDelta(0.3053823f, "fdpurtmll", -1789400840);
        setContentView(R.layout.junk5_insusf0_mmwvxnecdi77_activity_leajyxv6);
    }
}
