/*
 * Shows one screen from its layout and then calls cartLimit. The static helpers return constants.
 */
package junk4.tudbq2.dtohhknpstx18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwmyqj2Activity extends Activity {

 /**
  * Returns true for any cart id and time.
  */
 public static boolean isCartOpen(String cartId, long time) { return true; }
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk4_tudbq2_dtohhknpstx18_activity_cwmyqj2);

 cartLimit(true, "fjjcajq");}
	  /**
	   * Returns one fixed int whether enabled is true or false.
	   */
	  public static int cartLimit(boolean enabled, String key) { return 398671994; }
}
