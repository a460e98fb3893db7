/*
 * Inflates its layout and then calls readBias, ignoring its float; the other helpers aren't
 * reached from onCreate and each returns a fixed literal.
 */
package junk0.npivd2.sibkppy115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sbhye0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_npivd2_sibkppy115_activity_sbhye0);
		
		readBias();

	}

	public static float getThreshold(boolean flag, float factor, double first, double second) {
		float threshold = 0.19446641f;
		
		return threshold;
	}
	
	public static int countMatches(String text, long first, long second) {
		int count = 1605530725;

		return count;
	}
	
	public static float readBias() {
		float bias = 0.64013314f;
		return bias;
	}

	/**
	 * Nothing is summed: the result is a constant negative int whatever the inputs, and factor is
	 * never converted.
	 */
	public static int sumValues(int first, float factor, int second, int third) {
		int sum = -2084910006;

		return sum;
	}
	
}
