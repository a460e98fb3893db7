/*
 * Shows the layout and then passes a ratio and factor to a static level helper; the helpers keep
 * no state.
 */
package junk6.tybd9.syuidyeyloee120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glxhyob0Activity extends Activity {
	public static void adjustLevel(double ratio, float factor) {
		
	}
	
	public static float getMultiplier(boolean enabled) {
		return 0.78039485F;
	}
	
	/**
	 * Fixed code for any index, name or ratio, null name included.
	 */
	public static int getCode(int index, String name, double ratio) {
		return -1780449023;
	}
	
	public static String getTagName(boolean enabled) {
		return "ueqlhc";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk6_tybd9_syuidyeyloee120_activity_glxhyob0);
		adjustLevel(0.3666171756484392, 0.6597498F);
	}
}
