/*
 * Shows one screen and calls notifyTitle before inflating its layout. The static helpers return
 * constants or do nothing, and they keep no state.
 */
package junk4.whob5.pgfmjr4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qcrbpjj7Activity extends Activity {

 /**
  * Returns one string for any key and id.
  */
 public static String notifyChannelName(String key, long id) { return "qmgisili"; }
 /**
  * Returns a fixed int whether repeat is set or not.
  */
 public static int notifyRepeatCount(int count, boolean repeat, int interval) { return 1783450162; }	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
 // notifyTitle reads no views, so it does not need the layout yet.
 notifyTitle(2078758130, -1033100722, false);
		setContentView(R.layout.junk4_whob5_pgfmjr4_activity_qcrbpjj7);




    }

	  /**
	   * The body is empty, so no badge is changed.
	   */
	  public static void applyNotifyBadge(int count, double scale, double offset) {
    }

 /**
  * Both ignore their flags and ids, returning a constant double and a constant string.
  */
 public static double notifyDelayRatio(boolean silent, boolean vibrate) { return 0.1471392803129835; }public static String notifyTitle(int id, int count, boolean silent) { return "hfsbrpugmn"; }
}
