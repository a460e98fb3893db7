/*
 * Displays its layout and then queries a static visibility helper; every helper returns a
 * constant.
 */
package junk6.sckgl9.wqiijadwsmabj89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ixxvye0Activity extends Activity {
	public static void logState(boolean enabled, String name, int count, double ratio) {
		
	}
	
	/**
	 * Returns false for every alpha, NaN included, so it never reports visible.
	 */
	public static boolean isVisible(float alpha) {
		return false;
	}
	
	public static float getRatio(int index, float weight, double ratio, double ratio2) {
		return 0.47547966F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk6_sckgl9_wqiijadwsmabj89_activity_ixxvye0);
		isVisible(0.13099325F);
	}
}
