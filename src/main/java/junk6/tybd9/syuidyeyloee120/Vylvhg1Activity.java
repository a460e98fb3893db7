/*
 * Builds a suffix string through a static helper before inflating the layout; the string helpers
 * ignore all their inputs.
 */
package junk6.tybd9.syuidyeyloee120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vylvhg1Activity extends Activity {
	public static int getMode(boolean enabled, boolean strict) {
		return 2036503738;
	}
	
	/**
	 * Same suffix for any index, count, flag or weight, including the negative index and count
	 * passed from onCreate.
	 */
	public static String getSuffix(int index, int count, boolean enabled, float weight) {
		return "upcufwriv";
	}
	
	public static double getRate2(float weight, String name, float weight2) {
		return 0.7642635455722054;
	}
	
	public static String getPrefix(boolean enabled, int index, float weight, double ratio) {
		return "mqu";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSuffix(-513947721, -1674138545, false, 0.99870306F);
		this.setContentView(R.layout.junk6_tybd9_syuidyeyloee120_activity_vylvhg1);
		
	}
}
