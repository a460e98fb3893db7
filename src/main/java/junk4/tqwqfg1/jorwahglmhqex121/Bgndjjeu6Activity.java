/*
 * Shows one screen by inflating its layout in onCreate, and offers a static helper that needs no
 * instance.
 */
package junk4.tqwqfg1.jorwahglmhqex121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bgndjjeu6Activity extends Activity {



	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk4_tqwqfg1_jorwahglmhqex121_activity_bgndjjeu6);


    }
	  /**
	   * Ignores all three arguments and returns the same fixed long on every call.
	   */
	  public static long computeSeed(boolean useSeed, float baseSeed, double increment) {
        return 5476566321435129319L;
    }
}
