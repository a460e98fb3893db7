/*
 * Inflates its layout and then calls flushCache, which has an empty body; readLevel is not called
 * here.
 */
package junk0.nggw3.oacueayadrhkjl20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ycggck7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_nggw3_oacueayadrhkjl20_activity_ycggck7);
		
		flushCache();

	}

	public static void flushCache() {
	}
	
	/**
	 * Returns the same float for any value and number.
	 */
	public static float readLevel(double value, long number) {
	
		float level = 0.44924498f;
		
		return level;
		
	}
	
}
