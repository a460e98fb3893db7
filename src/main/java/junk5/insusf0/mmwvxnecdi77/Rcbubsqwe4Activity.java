/*
 * Shows one screen. onCreate runs the base setup, calls computeRatio and drops its fixed double,
 * then inflates the layout. sampleLevel also returns a constant.
 */
package junk5.insusf0.mmwvxnecdi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcbubsqwe4Activity extends Activity {

    public static double computeRatio() { return 0.6417777668268474; }
    public static float sampleLevel(boolean muted, String prefix) { return 0.4886815f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rcbubsqwe4Activity.computeRatio();
        setContentView(R.layout.junk5_insusf0_mmwvxnecdi77_activity_rcbubsqwe4);
    }
}
