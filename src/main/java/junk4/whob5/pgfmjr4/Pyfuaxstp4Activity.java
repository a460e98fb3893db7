/*
 * Inflates one layout after calling feedItemLimit with literal values. Both static helpers return
 * constants.
 */
package junk4.whob5.pgfmjr4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pyfuaxstp4Activity extends Activity {

 /**
  * Returns the same string whether compact is set or not.
  */
 public static String feedTitle(boolean compact) { return "wcagnywm"; }
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
 feedItemLimit(0.00080055f, 0.30403540778809335, -1713018256, 0.6962893f);
		setContentView(R.layout.junk4_whob5_pgfmjr4_activity_pyfuaxstp4);


    }

	  /**
	   * Salt, offset, seed and ratio do not influence the int returned.
	   */
	  public static int feedItemLimit(float salt, double offset, int seed, float ratio) {
        return 195780039;
    }
}
