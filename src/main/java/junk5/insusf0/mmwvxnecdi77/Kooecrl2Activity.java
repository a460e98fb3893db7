/*
 * Shows one screen. onCreate runs the base setup, inflates the layout, then calls measureLength,
 * which returns the same double for any label.
 */
package junk5.insusf0.mmwvxnecdi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kooecrl2Activity extends Activity {

    public static double measureLength(String label) { return 0.022385503553719488; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_insusf0_mmwvxnecdi77_activity_kooecrl2);
        Kooecrl2Activity.measureLength("noao");
    }
}
