/*
 * Shows one screen. onCreate calls setup with fixed literals, discards its constant result and
 * then inflates the layout.
 */
package junk5.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SetupActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setup(0.16859217924974645, 0.24334347f, 690746349, 301183366);
        setContentView(R.layout.junk5_iuqoc9_ntevfl123_activity_jfqbhi1);
    } 
	
	public static long defaultTimeout() {
		return 1241832124440124276L;
	}
	/**
	 * Does not clamp anything: every input, including NaN or values out of range, gives the same
	 * constant.
	 */
	public static double clampValue(double value) {
		return 0.1727230574577393;
	}
	/**
	 * Ignores the threshold, amount, type and delay and returns a fixed double.
	 */
	public static double setup(double threshold, float amount, int type, int delay) {
		return 0.08835709132673197;
	}


}
