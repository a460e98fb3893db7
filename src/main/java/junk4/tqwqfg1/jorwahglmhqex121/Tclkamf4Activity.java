/*
 * Inflates one layout on create after calling homeTitle. The static helpers return constants or do
 * nothing.
 */
package junk4.tqwqfg1.jorwahglmhqex121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tclkamf4Activity extends Activity {

 /**
  * featuredLimit ignores enabled and the time range, and homeTitle gives the same string on every
  * call.
  */
 public static int featuredLimit(boolean enabled, long start, long end) { return -998732901; }public static String homeTitle() { return "ouoef";}

 /**
  * The body is empty, so nothing is logged.
  */
 public static void logBanner(String name, long time) { }
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
 homeTitle();setContentView(R.layout.junk4_tqwqfg1_jorwahglmhqex121_activity_tclkamf4);


    }

	  /**
	   * Returns a fixed int.
	   */
	  public static int homeColumns() {
        return 1498670164;
    }
}
