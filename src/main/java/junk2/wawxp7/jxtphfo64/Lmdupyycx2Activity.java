/*
 * Calls applyWindow with fixed arguments before inflating its layout. applyWindow has an empty
 * body, so the call changes no state. computeLevel returns one fixed float for any value and time.
 */
package junk2.wawxp7.jxtphfo64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmdupyycx2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyWindow(4536296340227737906L, 0.3290929165779539, 0.10417430112940818, 0.08196688F);
		setContentView(R.layout.junk2_wawxp7_jxtphfo64_activity_lmdupyycx2);
	}

	public static void applyWindow(long time, double first, double second, float ratio) {}

	public static float computeLevel(double value, long time) {
		return 0.36883622F;
	}
}
