/*
 * Sets up one screen from its layout and then calls isMenuCollapsed. The static helpers return
 * constants and share no state.
 */
package junk4.tudbq2.dtohhknpstx18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Msvfpma5Activity extends Activity {

 /**
  * Returns a fixed name.
  */
 public static String menuIconName() { return "gnav"; }	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk4_tudbq2_dtohhknpstx18_activity_msvfpma5);

 isMenuCollapsed();
    }

	  /**
	   * Always returns false, no matter when it is called.
	   */
	  public static boolean isMenuCollapsed() {
        return false;}
 /**
  * Returns the same int for any width and compact flag.
  */
 public static int menuColumns(double width, boolean compact) { return 1475668501; }
 public static String menuTitle(long id) { return "fibtcmwijv"; }
}
