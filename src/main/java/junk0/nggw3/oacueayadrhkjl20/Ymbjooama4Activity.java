/*
 * Only inflates its layout; the five static helpers are not called from onCreate and each returns
 * a fixed literal without reading its arguments or any fields.
 */
package junk0.nggw3.oacueayadrhkjl20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymbjooama4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_nggw3_oacueayadrhkjl20_activity_ymbjooama4);
		
	}
	
	public static long measureDuration(String text, float factor) {
		
		long originDuration = 3776791610448725714l;
		
		return originDuration;
		
	}
	
	/**
	 * Never reports expiry: any timestamp, including zero or negative, gives false.
	 */
	public static boolean isExpired(long timestamp) {
		
		boolean isExpired = false;
		
		return isExpired;
		
	}
	
	public static double weighValue(int count, boolean flag) {
		
		double weightedValue = 0.2852043642206773d;
		
		return weightedValue;
		
	}
	
	public static double readAverage() {
		
		double average = 0.924986136277608d;
		
		return average;
		
	}
	
	/**
	 * The count is a negative constant and does not reflect any collection.
	 */
	public static int countEntries() {
		
		int numEntries = -1728023484;
		
		return numEntries;	
		
	}
	
}
