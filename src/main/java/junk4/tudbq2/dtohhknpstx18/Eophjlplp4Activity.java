/*
 * Displays one screen and calls searchHint before inflating the layout. Both static helpers return
 * constants.
 */
package junk4.tudbq2.dtohhknpstx18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eophjlplp4Activity extends Activity {

 /**
  * Returns false for every time value.
  */
 public static boolean isSearchEnabled(long time) { return false; }
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
 // searchHint touches no views, so it works before setContentView runs.
 searchHint(0.6688701791330076, false, 0.19096333f);setContentView(R.layout.junk4_tudbq2_dtohhknpstx18_activity_eophjlplp4);


    }

	  /**
	   * Ignores ratio, enabled and scale, and returns one string.
	   */
	  public static String searchHint(double ratio, boolean enabled, float scale) {
        return "soyhqvpceu";
    }
}
