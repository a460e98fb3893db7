/*
 * Shows one screen. onCreate runs the base setup, calls checkFlags, which always returns false,
 * and discards that result before inflating the layout. weighRatio and makeToken likewise return
 * fixed values regardless of their arguments.
 */
package junk5.blkp4.uampwmbr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uyyser4Activity extends Activity {

    public static double weighRatio(boolean muted, String content) { return 0.8465609338700447; }
    public static String makeToken(long startOffset, float levelBoost, double baseValue, long limit) { return "xiakjniuni"; }
    public static boolean checkFlags(boolean muted, String content, boolean mode) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uyyser4Activity.checkFlags(true, "tbrqecaakg", false);
        setContentView(R.layout.junk5_blkp4_uampwmbr95_activity_uyyser4);
    }
}
