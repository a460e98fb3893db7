/*
 * Shows one screen. onCreate runs the base setup, calls isPrimed, which always returns true and
 * changes nothing, then inflates the layout.
 */
package junk5.blkp4.uampwmbr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wnwfow6Activity extends Activity {

    public static long nextStamp(boolean enabled) { return -5115856573698636219L; }
    public static boolean isPrimed() { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wnwfow6Activity.isPrimed();
        setContentView(R.layout.junk5_blkp4_uampwmbr95_activity_wnwfow6);
    }
}
