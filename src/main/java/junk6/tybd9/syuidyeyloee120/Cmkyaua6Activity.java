/*
 * Queries a level through a static helper before inflating the layout. Each helper returns a
 * constant and reads no state.
 */
package junk6.tybd9.syuidyeyloee120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cmkyaua6Activity extends Activity {
	/**
	 * Returns false for all eight flag combinations and any time.
	 */
	public static boolean isActive(boolean enabled, boolean strict, boolean flag, long time) {
		return false;
	}
	
	public static int getLevel(int index, boolean enabled) {
		return -1975778194;
	}
	
	public static String getCaption(boolean enabled, long time, boolean strict, long time2) {
		return "dcwp";
	}
	
	public static double getFactor2() {
		return 0.08046246800434553;
	}
	
	public static float getWeight() {
		return 0.1600498F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLevel(-756785669, false);
		this.setContentView(R.layout.junk6_tybd9_syuidyeyloee120_activity_cmkyaua6);
		
	}
}
