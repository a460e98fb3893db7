/*
 * Calls computeTimeout with fixed arguments, drops the returned long, then inflates its layout.
 * computeTimeout reads neither flag nor the ratio and returns one constant.
 */
package junk2.wawxp7.jxtphfo64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nrqxaxmf0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimeout(false, 0.062110662F, false);
		setContentView(R.layout.junk2_wawxp7_jxtphfo64_activity_nrqxaxmf0);
	}

	public static long computeTimeout(boolean first, float ratio, boolean second) {
		return -2868948395250066209L;
	}
}
