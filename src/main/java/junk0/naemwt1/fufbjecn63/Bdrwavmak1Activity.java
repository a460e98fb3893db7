/*
 * Activity that calls computeScore, drops its fixed result, then inflates its layout; the static
 * helpers read no arguments and share no state.
 */
package junk0.naemwt1.fufbjecn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdrwavmak1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeScore("wydglc");
				
		setContentView(R.layout.junk0_naemwt1_fufbjecn63_activity_bdrwavmak1);

	}

	public static double computeScore(String text) {
		double score = 0.5565696796259464d;
		
		return score;
	}
	
	/**
	 * Ignores flag and value, so every call yields the same double.
	 */
	public static double scaleValue(boolean flag, long value) {
		double scaledValue = 0.7957077573735658d;
		
		return scaledValue;
	}
	
	public static void clearState() {
	}
	
	
}
