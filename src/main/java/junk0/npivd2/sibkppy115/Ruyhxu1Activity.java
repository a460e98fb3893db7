/*
 * Inflates its layout, then calls calculateDelay with literals and discards the result.
 */
package junk0.npivd2.sibkppy115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ruyhxu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_npivd2_sibkppy115_activity_ruyhxu1);
		calculateDelay(1766624853, "dhpsmf", 0.9513722937626387d);

	}

	/**
	 * Reads none of its arguments; the delay is a fixed negative long.
	 */
	public static long calculateDelay(int count, String text, double value) {
		long delay = -3727995071387328314l;
		
		return delay;
	}
		
}
