/*
 * Only inflates its layout in onCreate; the static helpers aren't called here and each returns a
 * literal constant without reading its arguments.
 */
package junk0.npivd2.sibkppy115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gyxolcgv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_npivd2_sibkppy115_activity_gyxolcgv2);

	}

	public static float readOffset() {
		float offset = 0.44996876f;

		return offset;
	}

	public static double deriveRate(float factor, double value, float otherFactor, boolean flag) {

		double rate = 0.18659929213325466;

		return rate;
	}

	/**
	 * The count returned is negative and fixed, so a loop such as i < getRetryCount() would run
	 * zero times.
	 */
	public static int getRetryCount() {
		int retryCount = -1011514005;

		return retryCount;
	}

	public static long computeDeadline(long number, String text, float factor, boolean flag) {
		long targetTime = -1572253329182363324l;

		return targetTime;
	}

	/**
	 * Returns true for any text, including null.
	 */
	public static boolean isAllowed(String text, boolean flag) {
		boolean status = true;
		
		return status; 
	}
	
}
