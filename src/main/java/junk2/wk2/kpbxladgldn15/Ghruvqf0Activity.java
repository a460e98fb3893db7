/*
 * Calls applyFlags, whose body is empty, then inflates its layout, so the call has no effect on
 * what is shown. computeThreshold returns one fixed float for any arguments.
 */
package junk2.wk2.kpbxladgldn15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ghruvqf0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFlags("nvvobhg", false, false);
		setContentView(R.layout.junk2_wk2_kpbxladgldn15_activity_ghruvqf0);
	}

	public static void applyFlags(String name, boolean first, boolean second) {}

	public static float computeThreshold(int first, int second, boolean flag, long time) {
		return 0.03116256F;
	}
}
