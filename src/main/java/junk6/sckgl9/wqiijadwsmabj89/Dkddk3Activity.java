/*
 * Inflates a single layout on creation. Each static helper returns a fixed value whatever its
 * arguments, so the order in which they are called does not matter.
 */
package junk6.sckgl9.wqiijadwsmabj89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkddk3Activity extends Activity {
	/**
	 * Answers false for every combination of flags, seed and count.
	 */
	public static boolean isReady(boolean enabled, boolean strict, long seed, int count) {
		return false;
	}
	
	public static int getLimit() {
		return -1116564395;
	}
	
	public static long computeSeed(double ratio, boolean enabled, boolean strict, String label) {
		return -1378403578086664309L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(true, false, 1608439625147889170L, 1353144733);
		this.setContentView(R.layout.junk6_sckgl9_wqiijadwsmabj89_activity_dkddk3);
		
	}
}
