/*
 * Sets the layout and then checks readiness through a static helper. The token, timeout and id
 * helpers return constants and draw on no state.
 */
package junk6.tybd9.syuidyeyloee120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Komqdtq2Activity extends Activity {
	public static void markDone(boolean enabled, int count) {
		
	}
	
	public static long getToken(long seed, double ratio) {
		return 7853029326369619043L;
	}
	
	public static long getTimeout(boolean enabled) {
		return -1897435067091327682L;
	}
	
	public static long getUpdateId(String name, String name2, boolean enabled) {
		return 3749231470120925479L;
	}
	
	/**
	 * Returns false for either flag and any time, so it never reports ready.
	 */
	public static boolean isReady2(boolean enabled, long time) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk6_tybd9_syuidyeyloee120_activity_komqdtq2);
		isReady2(false, -2667895563836243558L);
	}
}
