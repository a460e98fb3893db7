/*
 * Fetches a weight value from a static helper and then inflates the layout; the helpers share no
 * counter or flag state.
 */
package junk6.tg2.upkpc62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sawvbbffp2Activity extends Activity {
	public static void resetCounter(int index) {
		
	}
	
	/**
	 * Returns false for any arguments, a null name included.
	 */
	public static boolean checkFlag(int index, String name, boolean enabled, int count) {
		return false;
	}
	
	public static float getRate() {
		return 0.64424497F;
	}
	
	public static float getWeightValue(long first, long second, int index) {
		return 0.5560986F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeightValue(2720632487219673872L, -1171645864313611608L, 892072390);
		this.setContentView(R.layout.junk6_tg2_upkpc62_activity_sawvbbffp2);
		
	}
}
