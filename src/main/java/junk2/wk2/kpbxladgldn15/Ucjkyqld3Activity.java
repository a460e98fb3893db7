/*
 * Calls computeMode before inflating its layout and keeps nothing from it. readMax, computeMode
 * and computeDelta each return a fixed constant and read none of their parameters.
 */
package junk2.wk2.kpbxladgldn15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ucjkyqld3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMode();
		setContentView(R.layout.junk2_wk2_kpbxladgldn15_activity_ucjkyqld3);
	}

	public static int readMax() {
		return -863942625;
	}

	public static float computeMode() {
		return 0.052248836F;
	}

	public static long computeDelta(double value, float ratio, long time) {
		return 5437102593229367775L;
	}
}
