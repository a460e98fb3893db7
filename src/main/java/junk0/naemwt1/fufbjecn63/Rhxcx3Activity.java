/*
 * Calls readRatio, ignores its float, then inflates the layout; each static helper returns a fixed
 * literal.
 */
package junk0.naemwt1.fufbjecn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rhxcx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		readRatio();
		
		setContentView(R.layout.junk0_naemwt1_fufbjecn63_activity_rhxcx3);

	}
	
	public static float readRatio() {
		float ratio = 0.27818072f;
		
		return ratio;
	}
	
	public static long readTimestamp() {
		long timestamp = -1423219775611627374l;
		
		return timestamp;
	}
	
	/**
	 * All four parameters go unread, so any rank, scale, sign flag or offset yields the same int.
	 */
	public static int pickIndex(int rank, double scale, boolean isNegative, long offset) {
		int index = -682037045;
		
		return index;
	}
	
}
