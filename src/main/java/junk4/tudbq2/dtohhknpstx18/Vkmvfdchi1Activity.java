/*
 * Inflates one layout when the activity is created, after calling the empty logGridEvent. The
 * other static helpers return constants.
 */
package junk4.tudbq2.dtohhknpstx18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkmvfdchi1Activity extends Activity {

/**
 * Neither the start-to-end range nor the key and label affect the negative int returned.
 */
public static int galleryPageSize(long start, String key, long end, String label) { return -644210191; }
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
 logGridEvent(-1172953628, "iofhiv");setContentView(R.layout.junk4_tudbq2_dtohhknpstx18_activity_vkmvfdchi1);


    }

 /**
  * isGridMode returns false for either flag, and thumbnailRatio returns a fixed double.
  */
 public static boolean isGridMode(boolean compact) { return false; }	public static double thumbnailRatio() { return 0.7077070652390195;}

	  /**
	   * The body is empty, so nothing is recorded.
	   */
	  public static void logGridEvent(int count, String label) {
    }
}
