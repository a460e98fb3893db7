/*
 * Asks a static helper for a percentage before inflating the layout; each helper returns a
 * constant.
 */
package junk6.tg2.upkpc62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkhbxj6Activity extends Activity {
	public static long calcTotal(String name, double ratio, long time) {
		return -7092404376894255799L;
	}
	
	/**
	 * Same result for every index and flag, so no range check on index is needed.
	 */
	public static double getPercent(int index, boolean enabled) {
		return 0.7018803280288485;
	}
	
	public static double calcRate(int index, boolean enabled, boolean strict, float weight) {
		return 0.7825020880703727;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPercent(813127148, true);
		this.setContentView(R.layout.junk6_tg2_upkpc62_activity_fkhbxj6);
		
	}
}
