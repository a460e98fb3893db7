/*
 * Shows one screen and calls isShareEnabled before inflating its layout. Every static helper
 * returns a constant.
 */
package junk4.whob5.pgfmjr4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yblktaqgl1Activity extends Activity {

 /**
  * Returns false for every ratio, flag and count.
  */
 public static boolean isShareEnabled(float ratio, boolean enabled, int count) { return false; }
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
 isShareEnabled(0.74657154f, false, 771206831);
		setContentView(R.layout.junk4_whob5_pgfmjr4_activity_yblktaqgl1);


    }

 /**
  * shareRatio ignores its inputs, and shareLimit returns a fixed negative int.
  */
 public static double shareRatio(double ratio, int count) { return 0.40885767368732595; }	public static int shareLimit() { return -1831258467;}
}
