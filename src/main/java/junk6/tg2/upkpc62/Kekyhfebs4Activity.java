/*
 * Reads a base value from a static helper and then sets the layout; the helpers return constants.
 */
package junk6.tg2.upkpc62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kekyhfebs4Activity extends Activity {
	public static double getFactor(double ratio, long seed, boolean enabled, boolean strict) {
		return 0.8180913057911762;
	}
	
	public static double getBase() {
		return 0.8824681910572799;
	}
	
	public static long getDuration(float weight) {
		return -3438660628780160271L;
	}
	
	/**
	 * Returns true for any time, flag, ratio or seed, so it never refuses.
	 */
	public static boolean isAllowed(long time, boolean enabled, double ratio, long seed) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBase();
		this.setContentView(R.layout.junk6_tg2_upkpc62_activity_kekyhfebs4);
		
	}
}
