/*
 * Shows one screen. onCreate runs the base setup, calls isAboveFloor, which returns true for any
 * capacity, then inflates the layout.
 */
package junk5.insusf0.mmwvxnecdi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxnes0Activity extends Activity {

    public static boolean isAboveFloor(float capacity) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uxnes0Activity.isAboveFloor(0.6355768f);
        setContentView(R.layout.junk5_insusf0_mmwvxnecdi77_activity_uxnes0);
    }
}
